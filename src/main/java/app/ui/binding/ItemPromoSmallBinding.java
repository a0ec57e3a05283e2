/*
 * Connects the views of the item_promo_small layout, an image inside a card plus date and title
 * text, to typed fields. The inflate overloads end in bind, which looks up four children in order
 * and fails on the first one missing. The root field is not looked up; it is the root view cast to
 * ConstraintLayout. As a result, root, rootView and getRoot all refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPromoSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageLayout;

  /**
   * Same object as rootView and getRoot, not a child view; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private ItemPromoSmallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageView image, @NonNull CardView imageLayout, @NonNull ConstraintLayout root,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.imageLayout = imageLayout;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, identical to the public root field.
    return rootView;
  }

  @NonNull
  public static ItemPromoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params for that parent, and the
    // manual addView below then attaches it. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_promo_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoSmallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks to the code after this block, and id still holds the id that was not
    // found.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      // The image's container must be a CardView in the layout, or this cast throws
      // ClassCastException.
      CardView imageLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup, so id is not changed and no null check is needed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public root field, so
      // both arguments must refer to the same ConstraintLayout.
      return new ItemPromoSmallBinding((ConstraintLayout) rootView, date, image, imageLayout, root,
          title);
    }
    // For example, if date and image are found but image_layout is not, id holds R.id.image_layout
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

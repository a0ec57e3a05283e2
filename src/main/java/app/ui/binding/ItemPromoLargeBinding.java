/*
 * Binds a large promo item: a CardView-wrapped image, a title, a short description, a date and a
 * Chip call-to-action on a ConstraintLayout root. The three-argument inflate lets a parent supply
 * layout parameters without attaching, and then calls bind. bind resolves six children by id and
 * takes the root field from the root view itself. It returns the binding only when all six lookups
 * succeed; otherwise it throws, naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.fenvario.wooppayapplication.R;

public final class ItemPromoLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip callToAction;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  /**
   * bind finds image and image_layout separately by id, so both must be present and findable from
   * the root.
   */
  @NonNull
  public final CardView imageLayout;

  /**
   * Same object as getRoot(). bind sets it by casting the root, not by searching for an id, so
   * this field cannot be missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView shortDesc;

  @NonNull
  public final TextView title;

  private ItemPromoLargeBinding(@NonNull ConstraintLayout rootView, @NonNull Chip callToAction,
      @NonNull TextView date, @NonNull ImageView image, @NonNull CardView imageLayout,
      @NonNull ConstraintLayout root, @NonNull TextView shortDesc, @NonNull TextView title) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.date = date;
    this.image = image;
    this.imageLayout = imageLayout;
    this.root = root;
    this.shortDesc = shortDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so parent only provides layout parameters. addView
    // then attaches it only on request, and needs a non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.item_promo_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoLargeBinding bind(@NonNull View rootView) {
    int id;
    // The order is call_to_action, date, image, image_layout, then short_desc and title. The first
    // null exits with id still naming that child.
    missingId: {
      id = R.id.call_to_action;
      Chip callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // This cast happens before short_desc and title are searched, so a root that is not a
      // ConstraintLayout throws ClassCastException before those lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.short_desc;
      TextView shortDesc = ViewBindings.findChildViewById(rootView, id);
      if (shortDesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as root.
      return new ItemPromoLargeBinding((ConstraintLayout) rootView, callToAction, date, image,
          imageLayout, root, shortDesc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

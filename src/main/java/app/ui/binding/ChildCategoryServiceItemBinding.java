/*
 * Wraps a service-category list item: a CardView root containing an icon, a RelativeLayout and a
 * title. inflate creates the layout and passes its root to bind. bind looks up the three children
 * in a fixed order and either builds the binding or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class ChildCategoryServiceItemBinding implements ViewBinding {
  @NonNull
  private final CardView cardRoot;

  @NonNull
  public final ImageView categoryIcon;

  /**
   * This holds the child whose id is root, not the CardView; getRoot returns the card.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView title;

  private ChildCategoryServiceItemBinding(@NonNull CardView rootView,
      @NonNull ImageView categoryIcon, @NonNull RelativeLayout root, @NonNull TextView title) {
    this.cardRoot = rootView;
    this.categoryIcon = categoryIcon;
    this.content = root;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return cardRoot;
  }

  @NonNull
  public static ChildCategoryServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildCategoryServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params and attaching is done by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_category_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildCategoryServiceItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still set to the lookup that failed; for example, if the
    // icon and content exist but the title does not, id is R.id.title and the message names it.
    missingId: {
      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with another root type fails here with
      // ClassCastException.
      return new ChildCategoryServiceItemBinding((CardView) rootView, categoryIcon, content,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

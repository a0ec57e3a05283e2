/*
 * Binds a sub-category list item whose root is a CardView holding a RelativeLayout and a title
 * TextView. bind looks up the two ids in order and throws a NullPointerException naming the first
 * one it cannot find. The inflate overloads inflate the item layout, optionally attach it, and
 * then go through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class SubCategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The RelativeLayout found inside the card. It is not the CardView that getRoot returns, even
   * though both carry a root-like name.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  private SubCategoryItemBinding(@NonNull CardView rootView, @NonNull RelativeLayout root,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // If root is absent, title is never looked up and the message ends in ":id/root". If only
    // title is absent, the message ends in ":id/title".
    missingId: {
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, R.id.root);
      if (root == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The view passed to bind must be a CardView, or this cast throws ClassCastException after
      // both lookups succeed.
      return new SubCategoryItemBinding((CardView) rootView, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the next step so that the same view passed to bind is the one added to
    // parent.
    View root = inflater.inflate(R.layout.item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds the item_stories layout, rooted in a RelativeLayout, to typed references for a border
 * ImageView, a ShapeableImageView and the root layout itself. The inflate overloads inflate the
 * layout and pass it to bind, which checks border, then image. If either is missing, bind throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvario.wooppayapplication.R;

public final class ItemStoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Same object as the private rootView, set from the root in bind instead of by lookup.
   */
  @NonNull
  public final RelativeLayout imageLayout;

  private ItemStoriesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView border,
      @NonNull ShapeableImageView image, @NonNull RelativeLayout imageLayout) {
    this.rootView = rootView;
    this.border = border;
    this.image = image;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only supplies layout params, and the addView below attaches when
    // asked.
    View root = inflater.inflate(R.layout.item_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoriesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup here, so only two ids can reach the exception; a root that is not a
      // RelativeLayout fails this cast instead.
      RelativeLayout imageLayout = (RelativeLayout) rootView;

      return new ItemStoriesBinding((RelativeLayout) rootView, border, image, imageLayout);
    }
    // If both children are absent the message names border, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

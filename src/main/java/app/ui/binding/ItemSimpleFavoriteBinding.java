/*
 * Binds the item_simple_favorite layout: account and name texts, a divider and an image, an inner
 * favorite_view layout and a show_all button, all inside a ConstraintLayout root. The inflate
 * methods create the view and hand it to bind. bind looks up six children by id in order and
 * builds the binding only when none is null; otherwise it throws with the resource name of the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class ItemSimpleFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final TextView favoriteName;

  /**
   * An inner layout found by id favorite_view, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout favoriteView;

  /**
   * The root view again under a second name, filled in bind by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button showAll;

  private ItemSimpleFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull ImageView divider, @NonNull ImageView favoriteImage,
      @NonNull TextView favoriteName, @NonNull ConstraintLayout favoriteView,
      @NonNull ConstraintLayout rootLayout, @NonNull Button showAll) {
    this.root = rootView;
    this.account = account;
    this.divider = divider;
    this.favoriteImage = favoriteImage;
    this.favoriteName = favoriteName;
    this.favoriteView = favoriteView;
    this.container = rootLayout;
    this.showAll = showAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSimpleFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, the view is added with addView,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.item_simple_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleFavoriteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is account, divider, favorite_image, favorite_name, favorite_view, show_all. A break
    // leaves id on the first that returned null.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      // Fully qualified, but this is the same R class as the import, so the value equals
      // R.id.divider.
      id = com.fenvario.wooppayapplication.R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favorite_image;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.favorite_name;
      TextView favoriteName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteName == null) {
        break missingId;
      }

      id = R.id.favorite_view;
      ConstraintLayout favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      // Not a lookup: rootView itself is cast, so container and getRoot return the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.show_all;
      Button showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      return new ItemSimpleFavoriteBinding((ConstraintLayout) rootView, account, divider,
          favoriteImage, favoriteName, favoriteView, container, showAll);
    }
    // getResourceName expands the numeric id to its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_favorite layout, rooted in a CardView, to typed references for an account
 * TextView, an image, a name TextView and the root card itself. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves three child ids in order and throws a
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class ItemFavoriteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final TextView favoriteName;

  /**
   * Same object as the private rootView; bind fills it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final CardView rootLayout;

  private ItemFavoriteBinding(@NonNull CardView rootView, @NonNull TextView account,
      @NonNull ImageView favoriteImage, @NonNull TextView favoriteName,
      @NonNull CardView rootLayout) {
    this.rootView = rootView;
    this.account = account;
    this.favoriteImage = favoriteImage;
    this.favoriteName = favoriteName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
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

      // Taken from the root rather than looked up, so it can never hit the missing-id path; a root
      // that is not a CardView fails this cast with a ClassCastException.
      CardView rootLayout = (CardView) rootView;

      return new ItemFavoriteBinding((CardView) rootView, account, favoriteImage, favoriteName,
          rootLayout);
    }
    // Names the failing lookup; for example, a missing favorite_image gives a message ending in
    // id/favorite_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

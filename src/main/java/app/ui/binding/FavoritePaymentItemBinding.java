/*
 * Binds a favorite-payment list item to a ConstraintLayout root holding three TextViews, one
 * ImageView and one plain View. bind looks up the five ids in order and throws a
 * NullPointerException naming the first one it cannot find. The inflate overloads inflate the item
 * layout, optionally attach it, and then go through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class FavoritePaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final TextView favoriteName;

  /**
   * Typed only as View, so callers get no widget-specific methods from it. It is found under the
   * root rather than being the root, which getRoot returns separately.
   */
  @NonNull
  public final View rootLayout;

  private FavoritePaymentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull TextView amount, @NonNull ImageView favoriteImage, @NonNull TextView favoriteName,
      @NonNull View rootLayout) {
    this.rootView = rootView;
    this.account = account;
    this.amount = amount;
    this.favoriteImage = favoriteImage;
    this.favoriteName = favoriteName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritePaymentItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup being tried, so the message after the block names the
    // view that failed. With account and amount present but favorite_image absent, the message
    // ends in ":id/favorite_image".
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, R.id.account);
      if (account == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.favorite_image;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, R.id.favorite_image);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.favorite_name;
      TextView favoriteName = ViewBindings.findChildViewById(rootView, R.id.favorite_name);
      if (favoriteName == null) {
        break missingId;
      }

      id = R.id.root_layout;
      View rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all five
      // lookups have passed.
      return new FavoritePaymentItemBinding((ConstraintLayout) rootView, account, amount,
          favoriteImage, favoriteName, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FavoritePaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Callers that
    // attach the view later supply params through their own addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritePaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

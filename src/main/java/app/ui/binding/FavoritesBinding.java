/*
 * Binds the fragment_favorites layout under a LinearLayout root: a RelativeLayout container, a
 * RecyclerView for the list, a Lottie loading animation, a no-favorites LinearLayout with a
 * make-payment button, and a caption TextView. Callers either inflate through one of the inflate
 * methods or pass an existing view to bind; both routes check every child by id before the object
 * is built. This class sets no visibility, so the list, the animation and the no-favorites block
 * all exist together, and any switching between them is done through these fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout favoriteLayouts;

  @NonNull
  public final RecyclerView favoriteRecyclerView;

  /**
   * The field name differs from its layout id: this view is looked up as R.id.ivLoading.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout layoutNoFavorites;

  @NonNull
  public final MaterialButton makePayment;

  @NonNull
  public final TextView transferFavText;

  private FavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout favoriteLayouts, @NonNull RecyclerView favoriteRecyclerView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LinearLayout layoutNoFavorites,
      @NonNull MaterialButton makePayment, @NonNull TextView transferFavText) {
    this.rootView = rootView;
    this.favoriteLayouts = favoriteLayouts;
    this.favoriteRecyclerView = favoriteRecyclerView;
    this.loadingAnimation = loadingAnimation;
    this.layoutNoFavorites = layoutNoFavorites;
    this.makePayment = makePayment;
    this.transferFavText = transferFavText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true and parent is null,
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.favorite_layouts;
      RelativeLayout favoriteLayouts = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayouts == null) {
        break missingId;
      }

      id = R.id.favorite_recycler_view;
      RecyclerView favoriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecyclerView == null) {
        break missingId;
      }

      // The id here is ivLoading, so a missing animation is reported under that name, not under
      // loadingAnimation.
      id = R.id.ivLoading;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.layout_no_favorites;
      LinearLayout layoutNoFavorites = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFavorites == null) {
        break missingId;
      }

      id = R.id.make_payment;
      MaterialButton makePayment = ViewBindings.findChildViewById(rootView, id);
      if (makePayment == null) {
        break missingId;
      }

      id = R.id.transfer_fav_text;
      TextView transferFavText = ViewBindings.findChildViewById(rootView, id);
      if (transferFavText == null) {
        break missingId;
      }

      // All six children were found; the root must be a LinearLayout for this cast to succeed.
      return new FavoritesBinding((LinearLayout) rootView, favoriteLayouts, favoriteRecyclerView,
          loadingAnimation, layoutNoFavorites, makePayment, transferFavText);
    }
    // id is the last one assigned before the break, for example R.id.make_payment when only the
    // button is missing; the lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

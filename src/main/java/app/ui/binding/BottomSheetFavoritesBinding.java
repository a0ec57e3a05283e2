/*
 * Binds the bottom_sheet_favorites layout to typed fields: a close icon, a title, two linear
 * layouts, a list of services, a payment button and two app-specific component views. inflate
 * creates the layout and passes its root to bind. bind looks up all eight children by id in
 * field-name order and builds the binding only if every one is present. Otherwise it throws with
 * the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.BackgroundIconPropertyComponent;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

public final class BottomSheetFavoritesBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final ImageView bottomSheetClose;

  /**
   * Typed as an app component class rather than a platform widget, so the view with this id in the
   * layout must be of that class or a subclass.
   */
  @androidx.annotation.NonNull
  public final BackgroundIconPropertyComponent favorites;

  /**
   * Both layoutEmptyFavorites and layoutFavorites are required to exist together in the layout,
   * even if only one of them is visible at a time.
   */
  @androidx.annotation.NonNull
  public final LinearLayout layoutEmptyFavorites;

  @androidx.annotation.NonNull
  public final LinearLayout layoutFavorites;

  @androidx.annotation.NonNull
  public final MaterialButton makeFavoritePayment;

  @androidx.annotation.NonNull
  public final RecyclerView serviceRecyclerView;

  @androidx.annotation.NonNull
  public final SimpleIconPropertyComponent showAllFavorites;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * Only bind calls this, after checking every argument for null; nothing is checked again here.
   */
  private BottomSheetFavoritesBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView bottomSheetClose,
      @androidx.annotation.NonNull BackgroundIconPropertyComponent favorites,
      @androidx.annotation.NonNull LinearLayout layoutEmptyFavorites,
      @androidx.annotation.NonNull LinearLayout layoutFavorites,
      @androidx.annotation.NonNull MaterialButton makeFavoritePayment,
      @androidx.annotation.NonNull RecyclerView serviceRecyclerView,
      @androidx.annotation.NonNull SimpleIconPropertyComponent showAllFavorites,
      @androidx.annotation.NonNull TextView title) {
    this.root = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.favorites = favorites;
    this.layoutEmptyFavorites = layoutEmptyFavorites;
    this.layoutFavorites = layoutFavorites;
    this.makeFavoritePayment = makeFavoritePayment;
    this.serviceRecyclerView = serviceRecyclerView;
    this.showAllFavorites = showAllFavorites;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static BottomSheetFavoritesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BottomSheetFavoritesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root; attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BottomSheetFavoritesBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first lookup to return null decides the message. If, say, title and favorites are both
      // missing, favorites is reported, because it is looked up first.
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.favorites;
      // The generic lookup casts to the variable's type, so a view with this id but another class
      // fails with ClassCastException, not the missing-view exception.
      BackgroundIconPropertyComponent favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.layout_empty_favorites;
      LinearLayout layoutEmptyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyFavorites == null) {
        break missingId;
      }

      id = R.id.layout_favorites;
      LinearLayout layoutFavorites = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorites == null) {
        break missingId;
      }

      id = R.id.make_favorite_payment;
      MaterialButton makeFavoritePayment = ViewBindings.findChildViewById(rootView, id);
      if (makeFavoritePayment == null) {
        break missingId;
      }

      id = R.id.service_recycler_view;
      RecyclerView serviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.show_all_favorites;
      SimpleIconPropertyComponent showAllFavorites = ViewBindings.findChildViewById(rootView, id);
      if (showAllFavorites == null) {
        break missingId;
      }

      // The lookup searches below rootView, so it returns the title view inside this sheet, not a
      // view elsewhere that shares the same id.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView must be a LinearLayout for this
      // cast to pass.
      return new BottomSheetFavoritesBinding((LinearLayout) rootView, bottomSheetClose, favorites,
          layoutEmptyFavorites, layoutFavorites, makeFavoritePayment, serviceRecyclerView,
          showAllFavorites, title);
    }
    // getResourceName turns the last assigned id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bottom_sheet_news layout to typed final fields, one per required view plus the root.
 * inflate builds the view tree and hands its root to bind, which looks up eleven child views by ID
 * in a fixed order, casts the root to ConstraintLayout and passes everything to the private
 * constructor. The one-argument inflate delegates with no parent and no attachment. An instance
 * exists only if every required view was found, and its fields never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

/**
 * Instances can only be made through bind, since the constructor is private, so every reference
 * held here was checked as non-null before construction.
 */
public final class BottomSheetNewsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot(); bind casts it to ConstraintLayout, so a root of any
   * other class fails with ClassCastException before any object is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CardView banner;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView prepaidBackground;

  @NonNull
  public final CardView prepaidBanner;

  @NonNull
  public final LinearLayout prepaidContainer;

  @NonNull
  public final Button proceed;

  @NonNull
  public final NestedScrollView stockContent;

  @NonNull
  public final TextView text;

  /**
   * Stores references only and checks nothing, relying on bind to have rejected any missing view.
   */
  private BottomSheetNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull CardView banner, @NonNull ImageView bottomSheetClose,
      @NonNull LinearLayout container, @NonNull TextView newsTitle,
      @NonNull ImageView prepaidBackground, @NonNull CardView prepaidBanner,
      @NonNull LinearLayout prepaidContainer, @NonNull Button proceed,
      @NonNull NestedScrollView stockContent, @NonNull TextView text) {
    this.rootView = rootView;
    this.background = background;
    this.banner = banner;
    this.bottomSheetClose = bottomSheetClose;
    this.container = container;
    this.newsTitle = newsTitle;
    this.prepaidBackground = prepaidBackground;
    this.prepaidBanner = prepaidBanner;
    this.prepaidContainer = prepaidContainer;
    this.proceed = proceed;
    this.stockContent = stockContent;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container, and false keeps addView
    // from ever being called on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: with attachment on, LayoutInflater would return the
    // parent rather than the layout's root, and bind needs the root; the parent is passed only so
    // layout parameters can be built for the root.
    View root = inflater.inflate(R.layout.bottom_sheet_news, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // The label lets a failed lookup skip the return while id still holds the ID just tried; e.g.
    // if background and banner are found but bottom_sheet_close is not, id is
    // R.id.bottom_sheet_close at the break and the later eight views are never searched.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.banner;
      CardView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.prepaid_background;
      ImageView prepaidBackground = ViewBindings.findChildViewById(rootView, id);
      if (prepaidBackground == null) {
        break missingId;
      }

      id = R.id.prepaid_banner;
      CardView prepaidBanner = ViewBindings.findChildViewById(rootView, id);
      if (prepaidBanner == null) {
        break missingId;
      }

      id = R.id.prepaid_container;
      LinearLayout prepaidContainer = ViewBindings.findChildViewById(rootView, id);
      if (prepaidContainer == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.stock_content;
      NestedScrollView stockContent = ViewBindings.findChildViewById(rootView, id);
      if (stockContent == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new BottomSheetNewsBinding((ConstraintLayout) rootView, background, banner,
          bottomSheetClose, container, newsTitle, prepaidBackground, prepaidBanner,
          prepaidContainer, proceed, stockContent, text);
    }
    // getResourceName gives the full name, such as package:id/bottom_sheet_close, so the message
    // shows the layout ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

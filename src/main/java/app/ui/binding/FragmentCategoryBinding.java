/*
 * Binds the fragment_category layout to typed fields: two RecyclerViews, three TextViews, a
 * loading animation view, a NestedScrollView and a nested SearchItemBinding for the search item.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up each child by
 * id in a fixed order, wraps the search item in its own binding, and only then builds the holder.
 * The first missing id ends the call with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvario.wooppayapplication.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final TextView categoryPaymentsText;

  /**
   * A nested binding rather than a plain view, so the search item's own children are reached
   * through it.
   */
  @NonNull
  public final SearchItemBinding itemSearch;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView noDataRetry;

  @NonNull
  public final TextView popularPaymentsText;

  @NonNull
  public final RecyclerView topServiceRecycler;

  private FragmentCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull TextView categoryPaymentsText,
      @NonNull SearchItemBinding itemSearch, @NonNull LottieAnimationView ivLoading,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView noDataRetry,
      @NonNull TextView popularPaymentsText, @NonNull RecyclerView topServiceRecycler) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoryPaymentsText = categoryPaymentsText;
    this.itemSearch = itemSearch;
    this.ivLoading = ivLoading;
    this.nestedScroll = nestedScroll;
    this.noDataRetry = noDataRetry;
    this.popularPaymentsText = popularPaymentsText;
    this.topServiceRecycler = topServiceRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; the addView below does the attaching,
    // and parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Success returns from inside this block, so falling out of it always means some lookup
    // returned null.
    missingId: {
      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.category_payments_text;
      TextView categoryPaymentsText = ViewBindings.findChildViewById(rootView, id);
      if (categoryPaymentsText == null) {
        break missingId;
      }

      id = R.id.item_search;
      // Looked up as a plain View because it is handed whole to SearchItemBinding.bind instead of
      // being stored directly.
      View itemSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemSearch == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything SearchItemBinding.bind throws surfaces
      // before iv_loading and the later ids are checked.
      SearchItemBinding binditemSearch = SearchItemBinding.bind(itemSearch);

      id = R.id.iv_loading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.noDataRetry;
      TextView noDataRetry = ViewBindings.findChildViewById(rootView, id);
      if (noDataRetry == null) {
        break missingId;
      }

      id = R.id.popular_payments_text;
      TextView popularPaymentsText = ViewBindings.findChildViewById(rootView, id);
      if (popularPaymentsText == null) {
        break missingId;
      }

      id = R.id.top_service_recycler;
      RecyclerView topServiceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topServiceRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the search item is passed as its binding,
      // not its view.
      return new FragmentCategoryBinding((LinearLayout) rootView, categoriesRecyclerView,
          categoryPaymentsText, binditemSearch, ivLoading, nestedScroll, noDataRetry,
          popularPaymentsText, topServiceRecycler);
    }
    // id holds the last id tried, which is the one whose lookup failed; for example, with
    // nested_scroll absent the message ends in id/nested_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_service layout under a top RelativeLayout: back arrow, a ComposeView, two
 * headers and their container, a loading animation, a retry container, a search field, the
 * services list and the swipe-to-refresh wrapper. Two children are included layouts, so bind wraps
 * each in its own binding class by calling that class's bind on the found view. inflate feeds
 * bind, and bind either fills each field from a found view or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ComposeView bigScoreInfo;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Holds a nested binding built from the view found under include_suggest_service, not the raw
   * view itself.
   */
  @NonNull
  public final SuggestServiceCategoryBinding includeSuggestService;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final LinearLayout noDataRetry;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SearchView searchView;

  /**
   * Likewise a nested binding, wrapping the view found under service_search_no_elements.
   */
  @NonNull
  public final SearchServiceEmptyBinding serviceSearchNoElements;

  @NonNull
  public final RecyclerView services;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ServiceFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowBack,
      @NonNull ComposeView bigScoreInfo, @NonNull TextView header1, @NonNull TextView header2,
      @NonNull LinearLayout headerLayout, @NonNull SuggestServiceCategoryBinding includeSuggestService,
      @NonNull LottieAnimationView ivLoading, @NonNull LinearLayout noDataRetry,
      @NonNull RelativeLayout root, @NonNull SearchView searchView,
      @NonNull SearchServiceEmptyBinding serviceSearchNoElements, @NonNull RecyclerView services,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.bigScoreInfo = bigScoreInfo;
    this.header1 = header1;
    this.header2 = header2;
    this.headerLayout = headerLayout;
    this.includeSuggestService = includeSuggestService;
    this.ivLoading = ivLoading;
    this.noDataRetry = noDataRetry;
    this.root = root;
    this.searchView = searchView;
    this.serviceSearchNoElements = serviceSearchNoElements;
    this.services = services;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and attaching is done by addView below. That call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // A break leaves id at the lookup that failed, so the message below names the first missing
    // view in checking order, from arrow_back through swipe.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.big_score_info;
      ComposeView bigScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (bigScoreInfo == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.include_suggest_service;
      // The include is first found as a plain View and is passed to the nested bind only after the
      // null check. A missing child inside the include is thrown by that nested bind. Its error
      // names an id in the included layout and propagates unchanged, without going through the
      // handler below.
      View includeSuggestService = ViewBindings.findChildViewById(rootView, id);
      if (includeSuggestService == null) {
        break missingId;
      }
      SuggestServiceCategoryBinding binding_includeSuggestService = SuggestServiceCategoryBinding.bind(includeSuggestService);

      id = R.id.iv_loading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.noDataRetry;
      LinearLayout noDataRetry = ViewBindings.findChildViewById(rootView, id);
      if (noDataRetry == null) {
        break missingId;
      }

      // The root is cast between noDataRetry and search_view. A top view that is not a
      // RelativeLayout fails here with ClassCastException, before the remaining lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.service_search_no_elements;
      View serviceSearchNoElements = ViewBindings.findChildViewById(rootView, id);
      if (serviceSearchNoElements == null) {
        break missingId;
      }
      // A failure in this nested bind can only occur after every earlier lookup and the first
      // nested bind have succeeded.
      SearchServiceEmptyBinding binding_serviceSearchNoElements = SearchServiceEmptyBinding.bind(serviceSearchNoElements);

      id = R.id.services;
      RecyclerView services = ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // rootView is passed twice, once as the value of getRoot and once as the public root field.
      return new ServiceFragmentBinding((RelativeLayout) rootView, arrowBack, bigScoreInfo, header1,
          header2, headerLayout, binding_includeSuggestService, ivLoading, noDataRetry, root,
          searchView, binding_serviceSearchNoElements, services, swipe);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

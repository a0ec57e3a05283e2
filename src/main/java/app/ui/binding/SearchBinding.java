/*
 * Holds typed references to the views of the activity_search layout, under a ConstraintLayout
 * root. One of them is exposed as a nested SearchServiceEmptyBinding rather than as a View. The
 * inflate overloads build the tree from the layout and pass it to bind. bind resolves eight ids in
 * alphabetical order and throws NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recommendation;

  @NonNull
  public final TextView searchHistory;

  @NonNull
  public final RecyclerView searchHistoryRecyclerView;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * This field holds a binding object, not a view. Callers reach the included layout's children
   * through it, and its own root is the view found under the service_search_no_elements id.
   */
  @NonNull
  public final SearchServiceEmptyBinding serviceSearchNoElements;

  @NonNull
  public final CardView trySearchAgain;

  private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView recommendation, @NonNull TextView searchHistory,
      @NonNull RecyclerView searchHistoryRecyclerView,
      @NonNull RecyclerView searchResultsRecyclerView, @NonNull SearchView searchView,
      @NonNull SearchServiceEmptyBinding serviceSearchNoElements,
      @NonNull CardView trySearchAgain) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recommendation = recommendation;
    this.searchHistory = searchHistory;
    this.searchHistoryRecyclerView = searchHistoryRecyclerView;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
    this.searchView = searchView;
    this.serviceSearchNoElements = serviceSearchNoElements;
    this.trySearchAgain = trySearchAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here. The view is attached afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break exits to the error code below. id keeps the value of the lookup that failed, for
    // example R.id.search_view when the first five lookups succeed.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recommendation;
      TextView recommendation = ViewBindings.findChildViewById(rootView, id);
      if (recommendation == null) {
        break missingId;
      }

      id = R.id.search_history;
      TextView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_history_recycler_view;
      RecyclerView searchHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_results_recycler_view;
      RecyclerView searchResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.service_search_no_elements;
      // The container is fetched as a plain View so that any root class is accepted. Its type is
      // checked only when the nested binding wraps it.
      View serviceSearchNoElements = ViewBindings.findChildViewById(rootView, id);
      if (serviceSearchNoElements == null) {
        break missingId;
      }
      // The nested bind runs before try_search_again is looked up. Its checks of the included
      // layout therefore complete before the last outer lookup.
      SearchServiceEmptyBinding binding_serviceSearchNoElements = SearchServiceEmptyBinding.bind(serviceSearchNoElements);

      id = R.id.try_search_again;
      CardView trySearchAgain = ViewBindings.findChildViewById(rootView, id);
      if (trySearchAgain == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all eight lookups succeed.
      return new SearchBinding((ConstraintLayout) rootView, progressBar, recommendation,
          searchHistory, searchHistoryRecyclerView, searchResultsRecyclerView, searchView,
          binding_serviceSearchNoElements, trySearchAgain);
    }
    // id still names the missing view, and getResourceName turns it into the resource name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

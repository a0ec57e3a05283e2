/*
 * Wraps the content_payment_history layout so callers reach its error panel, error message,
 * empty-history panel, loader animation, payment button, history list and swipe-refresh container
 * through typed final fields instead of repeated lookups. Both inflate methods create the view
 * tree and end in bind, and bind can also be called on a view that already exists. bind resolves
 * all seven children by id before the private constructor runs, so an instance exists only when
 * every one was found. Otherwise it throws, naming the first missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class ContentPaymentHistoryBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout emptyHistoryLayout;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final MaterialButton makePayment;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ContentPaymentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorMessage,
      @NonNull LinearLayout layoutEmptyHistory, @NonNull LottieAnimationView loader,
      @NonNull MaterialButton makePayment, @NonNull RecyclerView recyclerViewHistory,
      @NonNull SwipeRefreshLayout swipe) {
    this.root = rootView;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.emptyHistoryLayout = layoutEmptyHistory;
    this.loader = loader;
    this.makePayment = makePayment;
    this.historyList = recyclerViewHistory;
    this.swipeRefresh = swipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is passed only so the root gets layout params
    // that suit it. Attaching is done by the addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPaymentHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was not found.
    // Views are checked in this fixed order, and only the first missing one is reported.
    missingId: {
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.layout_empty_history;
      LinearLayout emptyHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.make_payment;
      MaterialButton makePayment = ViewBindings.findChildViewById(rootView, id);
      if (makePayment == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, for example a view from another layout, this cast
      // throws ClassCastException instead of the NullPointerException below.
      return new ContentPaymentHistoryBinding((RelativeLayout) rootView, errorLayout, errorMessage,
          emptyHistoryLayout, loader, makePayment, historyList, swipeRefresh);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like Missing required view with ID: <package>:id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

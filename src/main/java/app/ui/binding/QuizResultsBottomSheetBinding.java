/*
 * Binds the quiz-results bottom sheet layout, rooted at a ConstraintLayout, to eight typed child
 * views resolved once. inflate builds the tree from the bottom_sheet_quiz_results layout and
 * delegates to bind, which checks each id in a fixed order and either builds the binding or throws
 * NullPointerException naming the first absent id. The children include the close icon, loader,
 * error layout, empty-history layout and result list; the binding only exposes them and changes
 * none of their state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuizResultsBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout layoutEmptyQuizHistory;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RecyclerView recyclerViewQuizResult;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Private so instances come only from bind, once every view has been found non-null.
   */
  private QuizResultsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetClose, @NonNull LinearLayout content,
      @NonNull LinearLayout errorLayout, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout layoutEmptyQuizHistory, @NonNull LottieAnimationView loader,
      @NonNull RecyclerView recyclerViewQuizResult, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.content = content;
    this.errorLayout = errorLayout;
    this.headerLayout = headerLayout;
    this.layoutEmptyQuizHistory = layoutEmptyQuizHistory;
    this.loader = loader;
    this.recyclerViewQuizResult = recyclerViewQuizResult;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizResultsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor inflated against parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizResultsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself; addView then attaches it,
    // and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_quiz_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizResultsBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out with id still holding the id it tried, and code after the block
    // runs only on that failure.
    missingId: {
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_empty_quiz_history;
      LinearLayout layoutEmptyQuizHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyQuizHistory == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler_view_quiz_result;
      RecyclerView recyclerViewQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuizResult == null) {
        break missingId;
      }

      // The last lookup; only after it succeeds are all eight views known and the binding
      // constructed.
      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new QuizResultsBottomSheetBinding((ConstraintLayout) rootView, bottomSheetClose,
          content, errorLayout, headerLayout, layoutEmptyQuizHistory, loader,
          recyclerViewQuizResult, swipe);
    }
    // Example: if the loader is absent, five lookups succeed, the sixth breaks, and the message
    // ends with package:id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the quiz item layout used in a shimmer list, which has no child views to look up. inflate
 * creates the LinearLayout root and bind wraps it, so getRoot is the only way to reach the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvario.wooppayapplication.R;

public final class ItemQuizForShimmerRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the root. The binding has no child fields.
   */
  private ItemQuizForShimmerRecyclerViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizForShimmerRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizForShimmerRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quiz_for_shimmer_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizForShimmerRecyclerViewBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on a null root, so this check is what rejects
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemQuizForShimmerRecyclerViewBinding((LinearLayout) rootView);
  }
}

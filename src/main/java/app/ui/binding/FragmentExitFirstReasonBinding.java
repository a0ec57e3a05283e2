/*
 * Binds the fragment_exit_first_reason layout, exposing three TextEndPropertyComponent rows, two
 * MaterialButtons, a ScrollView and a title TextView beneath a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks up the seven children in a fixed order. It either returns a
 * fully populated binding or throws on the first ID it cannot find. Because every field is final
 * and checked non-null, code holding an instance can use any view without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextEndPropertyComponent;

public final class FragmentExitFirstReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextEndPropertyComponent generalMaxSum;

  @NonNull
  public final TextEndPropertyComponent oneOperationMaxSum;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final MaterialButton returnToId;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextEndPropertyComponent storeMaxSum;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentExitFirstReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextEndPropertyComponent generalMaxSum,
      @NonNull TextEndPropertyComponent oneOperationMaxSum, @NonNull MaterialButton proceed,
      @NonNull MaterialButton returnToId, @NonNull ScrollView scrollView,
      @NonNull TextEndPropertyComponent storeMaxSum, @NonNull TextView title) {
    this.rootView = rootView;
    this.generalMaxSum = generalMaxSum;
    this.oneOperationMaxSum = oneOperationMaxSum;
    this.proceed = proceed;
    this.returnToId = returnToId;
    this.scrollView = scrollView;
    this.storeMaxSum = storeMaxSum;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitFirstReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitFirstReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. The explicit addView
    // attaches when requested and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_exit_first_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitFirstReasonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The lookup order decides which ID is reported when several views are missing. For example,
    // if both proceed and title are absent, id still holds R.id.proceed when the break fires, so
    // only proceed is named and title is never searched for.
    missingId: {
      id = R.id.general_max_sum;
      TextEndPropertyComponent generalMaxSum = ViewBindings.findChildViewById(rootView, id);
      if (generalMaxSum == null) {
        break missingId;
      }

      id = R.id.one_operation_max_sum;
      TextEndPropertyComponent oneOperationMaxSum = ViewBindings.findChildViewById(rootView, id);
      if (oneOperationMaxSum == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.return_to_id;
      MaterialButton returnToId = ViewBindings.findChildViewById(rootView, id);
      if (returnToId == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.store_max_sum;
      TextEndPropertyComponent storeMaxSum = ViewBindings.findChildViewById(rootView, id);
      if (storeMaxSum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root has another type, even
      // after all seven children were found.
      return new FragmentExitFirstReasonBinding((ConstraintLayout) rootView, generalMaxSum,
          oneOperationMaxSum, proceed, returnToId, scrollView, storeMaxSum, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the fragment_exit_second_reason layout and exposes its title, subtitle,
 * two property rows and two buttons as typed final fields. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated root to bind. Both paths
 * end in bind, which looks each view up by id under the root and builds the instance only when all
 * six are found. Once built, the fields never change, so they stay tied to that one root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextEndPropertyComponent;

public final class ExitSecondReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextEndPropertyComponent link;

  @NonNull
  public final TextEndPropertyComponent oneOperationMaxSum;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final MaterialButton returnToId;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ExitSecondReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextEndPropertyComponent link, @NonNull TextEndPropertyComponent oneOperationMaxSum,
      @NonNull MaterialButton proceed, @NonNull MaterialButton returnToId,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.link = link;
    this.oneOperationMaxSum = oneOperationMaxSum;
    this.proceed = proceed;
    this.returnToId = returnToId;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitSecondReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitSecondReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below. The parent still supplies the
    // root's layout params, while attachment stays under the flag's control.
    View root = inflater.inflate(R.layout.fragment_exit_second_reason, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitSecondReasonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.link;
      // Lookups run in field order. With both proceed and title absent, the error names proceed,
      // because its check comes first.
      TextEndPropertyComponent link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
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

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ExitSecondReasonBinding((ConstraintLayout) rootView, link, oneOperationMaxSum,
          proceed, returnToId, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_exit_sixth_reason, a ConstraintLayout holding a TextInputEditText, a
 * TextInputLayout, proceed and skip buttons, a linear progress indicator, and title and subtitle
 * texts. Both inflate overloads end in bind. bind searches for the seven children in a fixed
 * order, keeps in id the one it is currently looking for, and either builds the binding or throws
 * naming the missing id. No state is shared beyond the final fields set in the private
 * constructor.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenvario.wooppayapplication.R;

public final class FragmentExitSixthReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * feedback and feedbackArea come from separate ids and separate lookups, so each must be present
   * on its own for bind to succeed.
   */
  @NonNull
  public final TextInputEditText feedback;

  @NonNull
  public final TextInputLayout feedbackArea;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentExitSixthReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText feedback, @NonNull TextInputLayout feedbackArea,
      @NonNull MaterialButton proceed, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull MaterialButton skip, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.feedbackArea = feedbackArea;
    this.proceed = proceed;
    this.progressIndicator = progressIndicator;
    this.skip = skip;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitSixthReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitSixthReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false keeps the inflater from attaching the view itself;
    // attachment happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_exit_sixth_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitSixthReasonBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.feedback;
      TextInputEditText feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_area;
      // If feedback was found but this view was not, the thrown message names feedback_area, not
      // feedback.
      TextInputLayout feedbackArea = ViewBindings.findChildViewById(rootView, id);
      if (feedbackArea == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // Assignment casts the found view to LinearProgressIndicator, so a view of another type
      // under this id throws ClassCastException rather than being reported as missing.
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentExitSixthReasonBinding((ConstraintLayout) rootView, feedback, feedbackArea,
          proceed, progressIndicator, skip, subtitle, title);
    }
    // If every child except title is present, all six earlier lookups pass, id ends as R.id.title,
    // and the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

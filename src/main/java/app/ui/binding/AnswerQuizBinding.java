/*
 * Binds the answer_quiz layout: a ConstraintLayout root with two TextViews and a Material linear
 * progress indicator. inflate builds the views and passes the root to bind, which looks each one
 * up by id, stops at the first missing one and otherwise returns a holder with every field set.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fenvario.wooppayapplication.R;

public final class AnswerQuizBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView percentSelected;

  /**
   * A Material LinearProgressIndicator, not an android ProgressBar, so code driving it must use
   * that class's API.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  private AnswerQuizBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull TextView percentSelected, @NonNull LinearProgressIndicator progressBar) {
    this.rootView = rootView;
    this.answer = answer;
    this.percentSelected = percentSelected;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, so the root gets no layout
    // params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is returned; it is added to the
    // parent by hand only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three ids are checked in order: answer, percent_selected, progress_bar. If answer and
    // progress_bar exist but percent_selected does not, the break happens with id equal to
    // R.id.percent_selected and progress_bar is never looked up.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.percent_selected;
      TextView percentSelected = ViewBindings.findChildViewById(rootView, id);
      if (percentSelected == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new AnswerQuizBinding((ConstraintLayout) rootView, answer, percentSelected,
          progressBar);
    }
    // Only reached after a break; the message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

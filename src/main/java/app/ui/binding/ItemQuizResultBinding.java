/*
 * Binds the item_quiz_result layout. inflate builds the tree and passes its root to bind, which
 * finds a LinearLayout named answers and two TextViews, description and question, and returns them
 * with the root in one immutable object. A missing view stops bind with a NullPointerException
 * that names its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class ItemQuizResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * answers is a LinearLayout container bound as a single view. bind does not look up or check its
   * children.
   */
  @NonNull
  public final LinearLayout answers;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView question;

  private ItemQuizResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout answers,
      @NonNull TextView description, @NonNull TextView question) {
    this.rootView = rootView;
    this.answers = answers;
    this.description = description;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and id keeps the last one tried. If answers is found but
    // description is not, the message names description and question is never searched.
    missingId: {
      id = R.id.answers;
      LinearLayout answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups, so a wrong root type throws a
      // ClassCastException here instead of the missing-ID error.
      return new ItemQuizResultBinding((LinearLayout) rootView, answers, description, question);
    }
    // getResourceName turns the failed ID into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the quiz item layout, whose CardView root contains the answer area, a banner, an error
 * icon with title and message, a loader, and an update button. Callers inflate the layout here or
 * pass an existing root to bind. bind resolves the seven children in a fixed order and either
 * constructs the binding or throws with the first missing id. Each field keeps its view reference
 * for the binding's lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class QuizItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout answer;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView icQuizError;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final TextView titleError;

  @NonNull
  public final MaterialButton updateQuiz;

  /**
   * Private; bind is its only caller and supplies only views it has already found.
   */
  private QuizItemBinding(@NonNull CardView rootView, @NonNull LinearLayout answer,
      @NonNull ImageView banner, @NonNull ImageView icQuizError,
      @NonNull LottieAnimationView loader, @NonNull TextView messageError,
      @NonNull TextView titleError, @NonNull MaterialButton updateQuiz) {
    this.rootView = rootView;
    this.answer = answer;
    this.banner = banner;
    this.icQuizError = icQuizError;
    this.loader = loader;
    this.messageError = messageError;
    this.titleError = titleError;
    this.updateQuiz = updateQuiz;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the CardView root, not the parent, is returned. When attachToParent
    // is true, addView attaches it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // For example, a card missing both loader and update_quiz breaks at loader, the fourth check,
    // so id holds R.id.loader and update_quiz is never checked.
    missingId: {
      id = R.id.answer;
      LinearLayout answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ic_quiz_error;
      ImageView icQuizError = ViewBindings.findChildViewById(rootView, id);
      if (icQuizError == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.message_error;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.title_error;
      TextView titleError = ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      id = R.id.update_quiz;
      MaterialButton updateQuiz = ViewBindings.findChildViewById(rootView, id);
      if (updateQuiz == null) {
        break missingId;
      }

      // Cast only after all seven lookups succeed, so a root that is not a CardView throws
      // ClassCastException here.
      return new QuizItemBinding((CardView) rootView, answer, banner, icQuizError, loader,
          messageError, titleError, updateQuiz);
    }
    // id is the failed lookup, and getResourceName gives the entry name used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

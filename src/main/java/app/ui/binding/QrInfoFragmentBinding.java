/*
 * Binds the qr_info_fragment layout: a Lottie animation view, a continue button, two linear
 * layouts and a text view under a top ConstraintLayout. Creation runs through inflate into bind,
 * or straight into bind for a tree built elsewhere. bind checks the five children in turn and
 * builds the holder only when all of them exist. No field mirrors the root view, so getRoot is the
 * only way to reach it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is cast to this type on assignment in bind. A view of another class under
   * this id throws ClassCastException there rather than reaching the missing-view error.
   */
  @NonNull
  public final LottieAnimationView appCompatImageView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView9;

  private QrInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView appCompatImageView, @NonNull Button buttonContinue,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.buttonContinue = buttonContinue;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. The manual addView below is what attaches, and it
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qr_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrInfoFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Breaking out keeps id at the lookup that failed. The order is appCompatImageView,
    // button_continue, linearLayout4, linearLayout5, textView9, so only the first missing view is
    // ever reported.
    missingId: {
      id = R.id.appCompatImageView;
      LottieAnimationView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast is the only check on the top view. A top view that is not a ConstraintLayout
      // throws ClassCastException after all five lookups succeed.
      return new QrInfoFragmentBinding((ConstraintLayout) rootView, appCompatImageView, buttonContinue,
          linearLayout4, linearLayout5, textView9);
    }
    // Resolves the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the quiz include layout, whose LinearLayout root holds a loading animation, a content
 * container, a shimmer list and a result component. The inflate methods create the layout and
 * delegate to bind, which finds the four children in order and constructs the binding only when
 * every one is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

public final class IncludeQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final LinearLayout quizContent;

  @NonNull
  public final ShimmerRecyclerView quizRv;

  @NonNull
  public final SimpleIconPropertyComponent showQuizResult;

  /**
   * Private, so instances come only from bind after all four lookups return non-null.
   */
  private IncludeQuizBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView ivLoading,
      @NonNull LinearLayout quizContent, @NonNull ShimmerRecyclerView quizRv,
      @NonNull SimpleIconPropertyComponent showQuizResult) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.quizContent = quizContent;
    this.quizRv = quizRv;
    this.showQuizResult = showQuizResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; the optional
    // addView attaches it afterwards.
    View root = inflater.inflate(R.layout.include_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQuizBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // For example, if quiz_rv is absent, iv_loading and quiz_content pass, the block breaks with
    // id set to R.id.quiz_rv, and show_quiz_result is never looked up.
    missingId: {
      id = R.id.iv_loading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.quiz_content;
      LinearLayout quizContent = ViewBindings.findChildViewById(rootView, id);
      if (quizContent == null) {
        break missingId;
      }

      id = R.id.quiz_rv;
      ShimmerRecyclerView quizRv = ViewBindings.findChildViewById(rootView, id);
      if (quizRv == null) {
        break missingId;
      }

      id = R.id.show_quiz_result;
      SimpleIconPropertyComponent showQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (showQuizResult == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view message.
      return new IncludeQuizBinding((LinearLayout) rootView, ivLoading, quizContent, quizRv,
          showQuizResult);
    }
    // Only a break reaches this line; id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

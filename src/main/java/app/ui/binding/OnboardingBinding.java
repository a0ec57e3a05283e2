/*
 * Binds an onboarding screen under a ConstraintLayout root. inflate builds the layout, and bind
 * finds a TabLayout indicator, proceed and skip buttons, and a ViewPager by id. The
 * fragmentContainer field is not looked up; it is the root view itself, so it and getRoot return
 * the same object. bind checks dots_indicator, proceed, skip and view_pager in that order and
 * stops at the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TabLayout dotsIndicator;

  /**
   * This is the same object as the root; no separate view is searched for.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final ViewPager viewPager;

  private OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout dotsIndicator,
      @NonNull ConstraintLayout fragmentContainer, @NonNull MaterialButton proceed,
      @NonNull MaterialButton skip, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.dotsIndicator = dotsIndicator;
    this.fragmentContainer = fragmentContainer;
    this.proceed = proceed;
    this.skip = skip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only after inflating, so attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.dots_indicator;
      TabLayout dotsIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // This value is taken from the root without a lookup, so it can never lead to the missing-id
      // path. The cast fails with ClassCastException if the root is another type.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = R.id.proceed;
      MaterialButton proceed = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new OnboardingBinding((ConstraintLayout) rootView, dotsIndicator, fragmentContainer,
          proceed, skip, viewPager);
    }
    // This line is reached only through a break, with id set to the failed lookup. For example, if
    // both skip and view_pager are absent, skip is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

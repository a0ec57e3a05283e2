/*
 * Binds the activity_identification_onboarding screen: a ViewPager with a TabLayout used as a dots
 * indicator, an info component, a link text and proceed and skip buttons. inflate builds the tree
 * from that layout and passes it to bind. bind looks up six children by ID, reuses the root as
 * fragmentContainer, and throws on the first missing ID. A built binding therefore has all seven
 * public fields set.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

public final class IdentificationOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout dotsIndicator;

  /**
   * Not found by ID: bind assigns the root itself, so this is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final SimpleIconPropertyComponent idInfo;

  @NonNull
  public final TextView link;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final MaterialButton skip;

  /**
   * Looked up last, so if both it and an earlier ID such as dots_indicator are missing, only the
   * earlier one is reported.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Two parameters are ConstraintLayouts that bind passes the same object for: rootView and
   * fragmentContainer. The two MaterialButtons, proceed and skip, can be swapped without a compile
   * error.
   */
  private IdentificationOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout dotsIndicator,
      @NonNull ConstraintLayout fragmentContainer, @NonNull SimpleIconPropertyComponent idInfo,
      @NonNull TextView link, @NonNull MaterialButton proceed, @NonNull MaterialButton skip,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.fragmentContainer = fragmentContainer;
    this.idInfo = idInfo;
    this.link = link;
    this.proceed = proceed;
    this.skip = skip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the screen detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. addView attaches the view when attachToParent is
    // true, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_identification_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view. The order is dots_indicator,
    // id_info, link, proceed, skip, view_pager.
    missingId: {
      id = R.id.dots_indicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // This cast comes after the dots_indicator lookup. With a root that is not a
      // ConstraintLayout, a missing dots_indicator is reported first; otherwise ClassCastException
      // is thrown before the other lookups.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = R.id.id_info;
      SimpleIconPropertyComponent idInfo = ViewBindings.findChildViewById(rootView, id);
      if (idInfo == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.proceed;
      // R.id.proceed is typed as MaterialButton here. RestoreBinding binds the same ID as a plain
      // Button, so each binding casts to its own type.
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root a second time; it is the same object already held as fragmentContainer.
      return new IdentificationOnboardingBinding((ConstraintLayout) rootView, dotsIndicator, fragmentContainer,
          idInfo, link, proceed, skip, viewPager);
    }
    // The name of the first missing ID goes into the NullPointerException message. For example, a
    // missing skip button reports a name ending in id/skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated entry-screen layout in a typed holder whose public fields point straight at
 * its header text, header layout, support button, tab strip, tab card, pager and wallet icon.
 * Callers either use one of the two inflate overloads, both of which end in bind, or pass an
 * already inflated view to bind. bind looks up each required child in a fixed order and throws at
 * the first one that is absent, naming it. A constructed instance therefore never holds a null
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.fenvario.wooppayapplication.R;

public final class ActivityEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton support;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CardView tabView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView walletIcon;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityEntryBinding(@NonNull ConstraintLayout rootView_, @NonNull TextView header,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton support, @NonNull TabLayout tabLayout, @NonNull CardView tabView,
      @NonNull ViewPager2 viewPager, @NonNull ImageView walletIcon) {
    this.rootView_ = rootView_;
    this.header = header;
    this.headerLayout = headerLayout;
    this.rootView = rootView;
    this.support = support;
    this.tabLayout = tabLayout;
    this.tabView = tabView;
    this.viewPager = viewPager;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attach is always
    // false. Attaching is done by the addView below so that bind always receives the layout root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before it searches and breaks out on null, so the code after this block
    // runs only after such a break. For example, if tab_layout is absent, id still holds
    // R.id.tab_layout and the message names that view.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);
      if (headerLayout == null) {
        break missingId;
      }

      // The root itself serves as the layout. This cast throws ClassCastException if the inflated
      // root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.support;
      MaterialButton support = ViewBindings.findChildViewById(rootView, R.id.support);
      if (support == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_view;
      CardView tabView = ViewBindings.findChildViewById(rootView, R.id.tab_view);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, R.id.wallet_icon);
      if (walletIcon == null) {
        break missingId;
      }

      // rootLayout is passed twice: once as the private root and once as the public rootView
      // field.
      return new ActivityEntryBinding(rootLayout, header, headerLayout, rootLayout, support,
          tabLayout, tabView, viewPager, walletIcon);
    }
    // Turns the numeric id into its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

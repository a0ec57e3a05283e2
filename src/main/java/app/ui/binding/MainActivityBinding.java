/*
 * Binds the activity_main layout: a RelativeLayout root holding a bottom navigation bar, a
 * FrameLayout content area and two ComposeView hosts. bind finds the four children by id, in a
 * fixed order, and only then builds the instance through the private constructor. drawerLayout is
 * not looked up but is the root itself, so it and getRoot return the same object. A missing child
 * stops binding with a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenvario.wooppayapplication.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout contentView;

  /**
   * Not a separate child: bind stores the root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final ComposeView onboardingForNewUsers;

  @NonNull
  public final ComposeView onboardingTransfers;

  private MainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout contentView,
      @NonNull RelativeLayout drawerLayout, @NonNull ComposeView onboardingForNewUsers,
      @NonNull ComposeView onboardingTransfers) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.contentView = contentView;
    this.drawerLayout = drawerLayout;
    this.onboardingForNewUsers = onboardingForNewUsers;
    this.onboardingTransfers = onboardingTransfers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes have no parent to produce layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the activity root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the return with id still naming the child that was not
    // found.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast instead. id
      // is not updated here, and a root of another type throws ClassCastException rather than the
      // missing-view message.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.onboarding_for_new_users;
      ComposeView onboardingForNewUsers = ViewBindings.findChildViewById(rootView, id);
      if (onboardingForNewUsers == null) {
        break missingId;
      }

      id = R.id.onboarding_transfers;
      ComposeView onboardingTransfers = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTransfers == null) {
        break missingId;
      }

      // rootView and drawerLayout end up as the same RelativeLayout instance, cast twice.
      return new MainActivityBinding((RelativeLayout) rootView, bottomNavigationView, contentView,
          drawerLayout, onboardingForNewUsers, onboardingTransfers);
    }
    // Names the first absent child in lookup order; with both ComposeView hosts missing, only
    // onboarding_for_new_users is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_change_email_or_password layout: a LinearLayout root that holds a FrameLayout
 * and an included toolbar. bind finds the frame and then the toolbar view. It hands the toolbar
 * view to BlackArrowToolbarBinding.bind and stores the nested binding it gets back, so callers
 * reach the toolbar's children through that binding. A failed lookup throws a NullPointerException
 * naming the missing id; no partly built binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class ChangeEmailOrPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout changeEmailOrPasswordFrame;

  /**
   * Holds a nested binding rather than a view; it is built from the child found under
   * R.id.toolbar.
   */
  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  private ChangeEmailOrPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout changeEmailOrPasswordFrame, @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.changeEmailOrPasswordFrame = changeEmailOrPasswordFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeEmailOrPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEmailOrPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing false makes the inflater return the inflated
    // root instead of the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_change_email_or_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeEmailOrPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.change_email_or_password_frame;
      FrameLayout changeEmailOrPasswordFrame = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailOrPasswordFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because its typed wrapper is created by the nested bind call after
      // the null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      return new ChangeEmailOrPasswordBinding((LinearLayout) rootView, changeEmailOrPasswordFrame,
          binding_toolbar);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

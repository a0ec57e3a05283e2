/*
 * Binds the forgot-password layout, whose root is a ConstraintLayout, to typed fields for a
 * LinearLayout, a WebView and a nested toolbar binding. Either inflate overload builds the layout
 * and hands its root to bind. bind looks up each required child by id in a fixed order and builds
 * the binding only when all of them are found. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardAttachFrameLayout;

  @NonNull
  public final WebView frame;

  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardAttachFrameLayout, @NonNull WebView frame,
      @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cardAttachFrameLayout = cardAttachFrameLayout;
    this.frame = frame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. The
   * inflater is always told not to attach, so its result is the inflated root itself, while a
   * non-null parent still supplies the layout parameters.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.card_attach_frame_layout;
      LinearLayout cardAttachFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardAttachFrameLayout == null) {
        break missingId;
      }

      id = R.id.frame;
      WebView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own binding, so the toolbar field holds that binding
      // rather than the raw view.
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView,
          cardAttachFrameLayout, frame, binding_toolbar);
    }
    // Example: if frame is absent, id still holds R.id.frame here, so the message ends with that
    // resource's name in package:id/frame form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

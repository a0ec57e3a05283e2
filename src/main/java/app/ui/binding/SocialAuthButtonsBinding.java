/*
 * Binds social_auth_butons, a LinearLayout row of six sign-in icons, one per provider field. bind
 * checks the icons in the order apple, facebook, google, mailru, ok, vk. It returns a binding only
 * when all six exist, so a layout variant that leaves out any one icon cannot be bound. For a
 * missing icon it throws a NullPointerException with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class SocialAuthButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appleAuth;

  @NonNull
  public final ImageView facebookAuth;

  @NonNull
  public final ImageView googleAuth;

  @NonNull
  public final ImageView mailruAuth;

  @NonNull
  public final ImageView okAuth;

  @NonNull
  public final ImageView vkAuth;

  private SocialAuthButtonsBinding(@NonNull LinearLayout rootView, @NonNull ImageView appleAuth,
      @NonNull ImageView facebookAuth, @NonNull ImageView googleAuth, @NonNull ImageView mailruAuth,
      @NonNull ImageView okAuth, @NonNull ImageView vkAuth) {
    this.rootView = rootView;
    this.appleAuth = appleAuth;
    this.facebookAuth = facebookAuth;
    this.googleAuth = googleAuth;
    this.mailruAuth = mailruAuth;
    this.okAuth = okAuth;
    this.vkAuth = vkAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialAuthButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialAuthButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is spelled social_auth_butons and must match the resource exactly. The
    // parent is used only for layout params here.
    View root = inflater.inflate(R.layout.social_auth_butons, parent, false);
    if (attachToParent) {
      // Manual attachment happens only after a successful inflate and requires a non-null parent
      // when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialAuthButtonsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // For example, if google_auth is absent, apple and facebook are found, the break happens at
    // the third lookup, and the message names google_auth. The last three lookups are never made.
    missingId: {
      id = R.id.apple_auth;
      ImageView appleAuth = ViewBindings.findChildViewById(rootView, id);
      if (appleAuth == null) {
        break missingId;
      }

      id = R.id.facebook_auth;
      ImageView facebookAuth = ViewBindings.findChildViewById(rootView, id);
      if (facebookAuth == null) {
        break missingId;
      }

      id = R.id.google_auth;
      ImageView googleAuth = ViewBindings.findChildViewById(rootView, id);
      if (googleAuth == null) {
        break missingId;
      }

      id = R.id.mailru_auth;
      ImageView mailruAuth = ViewBindings.findChildViewById(rootView, id);
      if (mailruAuth == null) {
        break missingId;
      }

      id = R.id.ok_auth;
      ImageView okAuth = ViewBindings.findChildViewById(rootView, id);
      if (okAuth == null) {
        break missingId;
      }

      id = R.id.vk_auth;
      ImageView vkAuth = ViewBindings.findChildViewById(rootView, id);
      if (vkAuth == null) {
        break missingId;
      }

      // Every icon has passed its null check by this point, so all six fields are set and
      // non-null.
      return new SocialAuthButtonsBinding((LinearLayout) rootView, appleAuth, facebookAuth,
          googleAuth, mailruAuth, okAuth, vkAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

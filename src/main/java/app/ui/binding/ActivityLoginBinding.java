/*
 * Gives the login screen's code typed, non-null references to the views of the activity_login
 * layout, so it needs no per-view lookups. Both inflate overloads build the layout and pass its
 * root to bind. bind finds each required child by id in a fixed order, wraps the social-auth
 * sub-layout in its own binding and hands everything to the private constructor. Every field is
 * final and set once, so the binding only exposes what bind found. If a required child is absent,
 * bind stops at the first one and throws instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.fenvario.wooppayapplication.R;

/**
 * The root is private and reached through getRoot, while the child views are public fields that
 * callers read directly.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final Button createWallet;

  @androidx.annotation.NonNull
  public final LinearLayout downLayout;

  @androidx.annotation.NonNull
  public final Button forgotPassword;

  @androidx.annotation.NonNull
  public final LinearLayout headerLayout;

  @androidx.annotation.NonNull
  public final ImageView hidePass;

  @androidx.annotation.NonNull
  public final ImageView logo;

  @androidx.annotation.NonNull
  public final ConstraintLayout mainConstraint;

  @androidx.annotation.NonNull
  public final AppCompatEditText passwordField;

  @androidx.annotation.NonNull
  public final RelativeLayout passwordFieldLayout;

  @androidx.annotation.NonNull
  public final TextView passwordLabel;

  @androidx.annotation.NonNull
  public final RelativeLayout passwordLayout;

  @androidx.annotation.NonNull
  public final MaskedEditText phoneField;

  @androidx.annotation.NonNull
  public final RelativeLayout phoneFieldLayout;

  @androidx.annotation.NonNull
  public final TextView phoneLabel;

  @androidx.annotation.NonNull
  public final RelativeLayout phoneLayout;

  @androidx.annotation.NonNull
  public final RecyclerView popupRecycler;

  @androidx.annotation.NonNull
  public final TextView prefix;

  @androidx.annotation.NonNull
  public final Button proceed;

  @androidx.annotation.NonNull
  public final TextView registrationHeader;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout3;

  @androidx.annotation.NonNull
  public final ImageSwitcher showHide;

  @androidx.annotation.NonNull
  public final ImageView showPass;

  /**
   * Holds a binding for a sub-layout rather than a view; its own views are reached through this
   * object, not through fields here.
   */
  @androidx.annotation.NonNull
  public final SocialAuthButtonsBinding socialAuthButonsLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself checks nothing.
   */
  private ActivityLoginBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull Button createWallet, @androidx.annotation.NonNull LinearLayout downLayout,
      @androidx.annotation.NonNull Button forgotPassword,
      @androidx.annotation.NonNull LinearLayout headerLayout, @androidx.annotation.NonNull ImageView hidePass,
      @androidx.annotation.NonNull ImageView logo, @androidx.annotation.NonNull ConstraintLayout mainConstraint,
      @androidx.annotation.NonNull AppCompatEditText passwordField,
      @androidx.annotation.NonNull RelativeLayout passwordFieldLayout,
      @androidx.annotation.NonNull TextView passwordLabel, @androidx.annotation.NonNull RelativeLayout passwordLayout,
      @androidx.annotation.NonNull MaskedEditText phoneField,
      @androidx.annotation.NonNull RelativeLayout phoneFieldLayout, @androidx.annotation.NonNull TextView phoneLabel,
      @androidx.annotation.NonNull RelativeLayout phoneLayout, @androidx.annotation.NonNull RecyclerView popupRecycler,
      @androidx.annotation.NonNull TextView prefix, @androidx.annotation.NonNull Button proceed,
      @androidx.annotation.NonNull TextView registrationHeader,
      @androidx.annotation.NonNull RelativeLayout relativeLayout3, @androidx.annotation.NonNull ImageSwitcher showHide,
      @androidx.annotation.NonNull ImageView showPass,
      @androidx.annotation.NonNull SocialAuthButtonsBinding socialAuthButonsLayout) {
    this.root = rootView;
    this.createWallet = createWallet;
    this.downLayout = downLayout;
    this.forgotPassword = forgotPassword;
    this.headerLayout = headerLayout;
    this.hidePass = hidePass;
    this.logo = logo;
    this.mainConstraint = mainConstraint;
    this.passwordField = passwordField;
    this.passwordFieldLayout = passwordFieldLayout;
    this.passwordLabel = passwordLabel;
    this.passwordLayout = passwordLayout;
    this.phoneField = phoneField;
    this.phoneFieldLayout = phoneFieldLayout;
    this.phoneLabel = phoneLabel;
    this.phoneLayout = phoneLayout;
    this.popupRecycler = popupRecycler;
    this.prefix = prefix;
    this.proceed = proceed;
    this.registrationHeader = registrationHeader;
    this.relativeLayout3 = relativeLayout3;
    this.showHide = showHide;
    this.showPass = showPass;
    this.socialAuthButonsLayout = socialAuthButonsLayout;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout because bind casts it to
   * that class.
   */
  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no container, so no parent supplies layout params for the root and nothing is
   * attached.
   */
  @androidx.annotation.NonNull
  public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params for that root, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups see the same subtree whether or not it was
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. rootView must be a LinearLayout, because
   * the successful path casts it to that class.
   */
  @androidx.annotation.NonNull
  public static ActivityLoginBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field-name order, and id is reassigned before each one. If several views
      // are missing, the error names only the first in this order: with logo and proceed both
      // absent, logo's id is reported.
      id = R.id.create_wallet;
      // The result's type is inferred from the variable. A view that has this id but a different
      // class therefore fails with ClassCastException here, not with the missing-view exception.
      Button createWallet = ViewBindings.findChildViewById(rootView, id);
      if (createWallet == null) {
        break missingId;
      }

      id = R.id.down_layout;
      LinearLayout downLayout = ViewBindings.findChildViewById(rootView, id);
      if (downLayout == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      Button forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.hide_pass;
      ImageView hidePass = ViewBindings.findChildViewById(rootView, id);
      if (hidePass == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main_constraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.passwordField;
      AppCompatEditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.password_field_layout;
      RelativeLayout passwordFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordFieldLayout == null) {
        break missingId;
      }

      id = R.id.password_label;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.password_layout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phone_field;
      MaskedEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.phone_field_layout;
      RelativeLayout phoneFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneFieldLayout == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.popup_recycler;
      RecyclerView popupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popupRecycler == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.registrationHeader;
      TextView registrationHeader = ViewBindings.findChildViewById(rootView, id);
      if (registrationHeader == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.show_hide;
      ImageSwitcher showHide = ViewBindings.findChildViewById(rootView, id);
      if (showHide == null) {
        break missingId;
      }

      id = R.id.show_pass;
      ImageView showPass = ViewBindings.findChildViewById(rootView, id);
      if (showPass == null) {
        break missingId;
      }

      id = R.id.social_auth_butons_layout;
      // Kept as a plain View because it is only the root of the sub-layout that the nested binding
      // takes over.
      View socialAuthButonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialAuthButonsLayout == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind is never handed a missing
      // view.
      SocialAuthButtonsBinding binding_socialAuthButonsLayout = SocialAuthButtonsBinding.bind(socialAuthButonsLayout);

      // Reached only when all 23 lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout, matching the type of the root field.
      return new ActivityLoginBinding((LinearLayout) rootView, createWallet, downLayout,
          forgotPassword, headerLayout, hidePass, logo, mainConstraint, passwordField,
          passwordFieldLayout, passwordLabel, passwordLayout, phoneField, phoneFieldLayout,
          phoneLabel, phoneLayout, popupRecycler, prefix, proceed, registrationHeader,
          relativeLayout3, showHide, showPass, binding_socialAuthButonsLayout);
    }
    // id still holds the value set just before the failed lookup, so this is that view's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view fail at bind time, rather than later
    // when code uses a field that would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

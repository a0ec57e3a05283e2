/*
 * Binds the activity_safety layout under a LinearLayout root: a toolbar include, header texts, a
 * switch with its touch id text and layout, several SimpleIconPropertyComponent rows and an
 * archive button. bind checks thirteen children in a fixed order and turns the toolbar include
 * into its own BlackArrowToolbarBinding before building the object. A missing view stops the
 * sequence and throws with that view's resource name. Callers reach the views through final public
 * fields and the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton archiveAccount;

  @NonNull
  public final SwitchCompat buttonSwitch;

  /**
   * One of five SimpleIconPropertyComponent fields, along with changePassword, changePin,
   * createPin and setLockTimer; only their ids tell them apart, so an id bound to the wrong field
   * would raise no error.
   */
  @NonNull
  public final SimpleIconPropertyComponent changeEmail;

  @NonNull
  public final SimpleIconPropertyComponent changePassword;

  @NonNull
  public final SimpleIconPropertyComponent changePin;

  @NonNull
  public final SimpleIconPropertyComponent createPin;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final LinearLayout safetyLayout;

  @NonNull
  public final SimpleIconPropertyComponent setLockTimer;

  @NonNull
  public final TextView textTouchId;

  /**
   * A nested binding for the toolbar include rather than a View.
   */
  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout touchIdLayout;

  /**
   * Private; bind supplies all thirteen values, and each has already been checked as non-null.
   */
  private SafetyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton archiveAccount,
      @NonNull SwitchCompat buttonSwitch, @NonNull SimpleIconPropertyComponent changeEmail,
      @NonNull SimpleIconPropertyComponent changePassword,
      @NonNull SimpleIconPropertyComponent changePin,
      @NonNull SimpleIconPropertyComponent createPin, @NonNull TextView header1,
      @NonNull TextView header2, @NonNull LinearLayout safetyLayout,
      @NonNull SimpleIconPropertyComponent setLockTimer, @NonNull TextView textTouchId,
      @NonNull BlackArrowToolbarBinding toolbar, @NonNull ConstraintLayout touchIdLayout) {
    this.rootView = rootView;
    this.archiveAccount = archiveAccount;
    this.buttonSwitch = buttonSwitch;
    this.changeEmail = changeEmail;
    this.changePassword = changePassword;
    this.changePin = changePin;
    this.createPin = createPin;
    this.header1 = header1;
    this.header2 = header2;
    this.safetyLayout = safetyLayout;
    this.setLockTimer = setLockTimer;
    this.textTouchId = textTouchId;
    this.toolbar = toolbar;
    this.touchIdLayout = touchIdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false, so the returned View is the layout's own root, which bind then
    // casts to LinearLayout; parent only shapes the layout params unless attachToParent asks for
    // addView.
    View root = inflater.inflate(R.layout.activity_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.archive_account;
      MaterialButton archiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (archiveAccount == null) {
        break missingId;
      }

      // The switch, the touch id text and the touch id layout are three separate lookups; this
      // class links no state between them.
      id = R.id.button_switch;
      SwitchCompat buttonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitch == null) {
        break missingId;
      }

      id = R.id.change_email;
      SimpleIconPropertyComponent changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.change_password;
      SimpleIconPropertyComponent changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.change_pin;
      SimpleIconPropertyComponent changePin = ViewBindings.findChildViewById(rootView, id);
      if (changePin == null) {
        break missingId;
      }

      id = R.id.create_pin;
      SimpleIconPropertyComponent createPin = ViewBindings.findChildViewById(rootView, id);
      if (createPin == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.safety_layout;
      LinearLayout safetyLayout = ViewBindings.findChildViewById(rootView, id);
      if (safetyLayout == null) {
        break missingId;
      }

      id = R.id.set_lock_timer;
      SimpleIconPropertyComponent setLockTimer = ViewBindings.findChildViewById(rootView, id);
      if (setLockTimer == null) {
        break missingId;
      }

      id = R.id.text_touch_id;
      TextView textTouchId = ViewBindings.findChildViewById(rootView, id);
      if (textTouchId == null) {
        break missingId;
      }

      // Found as a plain View because it is an include; its type is whatever the root of the
      // included layout is.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound before touch_id_layout is checked, so if this call throws, that id is
      // never looked up.
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      id = R.id.touch_id_layout;
      ConstraintLayout touchIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchIdLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly: several
      // neighbouring parameters share a type, so a swap would still compile.
      return new SafetyBinding((LinearLayout) rootView, archiveAccount, buttonSwitch, changeEmail,
          changePassword, changePin, createPin, header1, header2, safetyLayout, setLockTimer,
          textTouchId, binding_toolbar, touchIdLayout);
    }
    // Example: if every view except set_lock_timer exists, id is R.id.set_lock_timer here, and
    // text_touch_id, toolbar and touch_id_layout were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

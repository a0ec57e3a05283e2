/*
 * Holds typed references to the fragment_social_confirm_phone layout, whose root is a
 * RelativeLayout. The views include buttons, three LinearLayouts, text views, a logo ImageView, an
 * EditCodeView code field, a RecyclerView and a nested RelativeLayout. Both inflate overloads end
 * in bind, which looks up each view by id in a fixed order. It either builds the binding through
 * the private constructor or throws, naming the first id it cannot find. The constructor only
 * stores what bind found and returns nothing else.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigbangbutton.editcodeview.EditCodeView;
import com.fenvario.wooppayapplication.R;

/**
 * Only bind creates instances, so all fields are non-null and fixed once an instance exists.
 */
public final class FragmentSocialConfirmPhoneBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the received view to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final EditCodeView confirmPhoneField;

  @NonNull
  public final Button confirmPhoneProceed;

  @NonNull
  public final TextView confirmPhoneText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView popupRecycler;

  @NonNull
  public final RelativeLayout registration;

  @NonNull
  public final TextView registrationHeader;

  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final Button resendSmsButton;

  @NonNull
  public final TextView resendSmsText;

  /**
   * Stores arguments purely by position. Three Buttons, three LinearLayouts and three TextViews
   * appear among the parameters, so a reordered argument in bind would compile and quietly swap
   * fields, for example back and confirmPhoneProceed.
   */
  private FragmentSocialConfirmPhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button back,
      @NonNull LinearLayout buttonLayout, @NonNull EditCodeView confirmPhoneField,
      @NonNull Button confirmPhoneProceed, @NonNull TextView confirmPhoneText,
      @NonNull LinearLayout headerLayout, @NonNull ImageView logo,
      @NonNull RecyclerView popupRecycler, @NonNull RelativeLayout registration,
      @NonNull TextView registrationHeader, @NonNull LinearLayout resendLayout,
      @NonNull Button resendSmsButton, @NonNull TextView resendSmsText) {
    this.rootView = rootView;
    this.back = back;
    this.buttonLayout = buttonLayout;
    this.confirmPhoneField = confirmPhoneField;
    this.confirmPhoneProceed = confirmPhoneProceed;
    this.confirmPhoneText = confirmPhoneText;
    this.headerLayout = headerLayout;
    this.logo = logo;
    this.popupRecycler = popupRecycler;
    this.registration = registration;
    this.registrationHeader = registrationHeader;
    this.resendLayout = resendLayout;
    this.resendSmsButton = resendSmsButton;
    this.resendSmsText = resendSmsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no layout params are built for the root and it stays detached.
   */
  @NonNull
  public static FragmentSocialConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always skips attachment and the root is added by hand when asked. This way bind
    // gets the RelativeLayout root and not the parent, which attaching inflation would return and
    // which the cast in bind would reject.
    View root = inflater.inflate(R.layout.fragment_social_confirm_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialConfirmPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labeled block and skips the return. Only
    // the first absent id is reported; if both logo and resend_layout were missing, the message
    // would name logo.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.confirm_phone_field;
      EditCodeView confirmPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneField == null) {
        break missingId;
      }

      id = R.id.confirm_phone_proceed;
      Button confirmPhoneProceed = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneProceed == null) {
        break missingId;
      }

      id = R.id.confirm_phone_text;
      TextView confirmPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.popup_recycler;
      RecyclerView popupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popupRecycler == null) {
        break missingId;
      }

      id = R.id.registration;
      RelativeLayout registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      id = R.id.registrationHeader;
      TextView registrationHeader = ViewBindings.findChildViewById(rootView, id);
      if (registrationHeader == null) {
        break missingId;
      }

      id = R.id.resend_layout;
      LinearLayout resendLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.resend_sms_button;
      Button resendSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (resendSmsButton == null) {
        break missingId;
      }

      id = R.id.resend_sms_text;
      TextView resendSmsText = ViewBindings.findChildViewById(rootView, id);
      if (resendSmsText == null) {
        break missingId;
      }

      // Requires the bound view to be a RelativeLayout. Another root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new FragmentSocialConfirmPhoneBinding((RelativeLayout) rootView, back, buttonLayout,
          confirmPhoneField, confirmPhoneProceed, confirmPhoneText, headerLayout, logo,
          popupRecycler, registration, registrationHeader, resendLayout, resendSmsButton,
          resendSmsText);
    }
    // Only a break reaches this point, with id still holding the failed lookup. getResourceName
    // turns it into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

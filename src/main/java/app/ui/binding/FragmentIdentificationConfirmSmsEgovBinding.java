/*
 * Typed access for an SMS confirmation screen under a ConstraintLayout root: description and label
 * text, a proceed button, a resend button, and an EditCodeView for entering the code. bind looks
 * the children up in the order description, label, proceed, resend_sms and sms_code_field, and
 * throws at the first absent one with its resource name.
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

import com.bigbangbutton.editcodeview.EditCodeView;
import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class FragmentIdentificationConfirmSmsEgovBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final MaterialButton resendSms;

  /**
   * The EditCodeView is required like the other children, so bind fails if the layout omits it.
   */
  @NonNull
  public final EditCodeView smsCodeField;

  private FragmentIdentificationConfirmSmsEgovBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView label, @NonNull MaterialButton proceed,
      @NonNull MaterialButton resendSms, @NonNull EditCodeView smsCodeField) {
    this.rootView = rootView;
    this.description = description;
    this.label = label;
    this.proceed = proceed;
    this.resendSms = resendSms;
    this.smsCodeField = smsCodeField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentificationConfirmSmsEgovBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentificationConfirmSmsEgovBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_identification_confirm_s_m_s_egov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentificationConfirmSmsEgovBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step records its id before the null check, so a break leaves id naming exactly the view
    // that was not found.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, R.id.proceed);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.resend_sms;
      MaterialButton resendSms = ViewBindings.findChildViewById(rootView, R.id.resend_sms);
      if (resendSms == null) {
        break missingId;
      }

      id = R.id.sms_code_field;
      EditCodeView smsCodeField = ViewBindings.findChildViewById(rootView, R.id.sms_code_field);
      if (smsCodeField == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentIdentificationConfirmSmsEgovBinding((ConstraintLayout) rootView, description,
          label, proceed, resendSms, smsCodeField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

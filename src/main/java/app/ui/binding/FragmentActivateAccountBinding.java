/*
 * Holds typed references to the fragment_activate_account layout's views: two buttons, five text
 * views and an EditCodeView code field. Both inflate overloads end in bind. bind finds each view
 * by id in a fixed order and either builds the binding or throws a NullPointerException that names
 * the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigbangbutton.editcodeview.EditCodeView;
import com.fenvario.wooppayapplication.R;

public final class FragmentActivateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button activateAccount;

  @NonNull
  public final TextView attempts;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView noAttemptsLeft;

  @NonNull
  public final Button resendSms;

  @NonNull
  public final EditCodeView smsCodeField;

  @NonNull
  public final TextView smsInfo;

  /**
   * Assigns each argument to the field at the same position. The parameter noAttempsLeft feeds the
   * field noAttemptsLeft, so renaming either one must keep that pairing.
   */
  private FragmentActivateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activateAccount, @NonNull TextView attempts, @NonNull TextView error,
      @NonNull TextView header, @NonNull TextView noAttempsLeft, @NonNull Button resendSms,
      @NonNull EditCodeView smsCodeField, @NonNull TextView smsInfo) {
    this.root = rootView;
    this.activateAccount = activateAccount;
    this.attempts = attempts;
    this.error = error;
    this.header = header;
    this.noAttemptsLeft = noAttempsLeft;
    this.resendSms = resendSms;
    this.smsCodeField = smsCodeField;
    this.smsInfo = smsInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by addView after inflation, not inside the inflater, so bind always
    // receives the layout's root view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_activate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activate_account;
      Button activateAccount = ViewBindings.findChildViewById(rootView, id);
      if (activateAccount == null) {
        break missingId;
      }

      id = R.id.attempts;
      TextView attempts = ViewBindings.findChildViewById(rootView, id);
      if (attempts == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The lookup uses the resource id no_attemps_left exactly. Renaming only the Java field
      // leaves this line unchanged, while renaming the id in the layout makes this constant fail
      // to compile.
      id = R.id.no_attemps_left;
      TextView noAttempsLeft = ViewBindings.findChildViewById(rootView, id);
      if (noAttempsLeft == null) {
        break missingId;
      }

      id = R.id.resend_sms;
      Button resendSms = ViewBindings.findChildViewById(rootView, id);
      if (resendSms == null) {
        break missingId;
      }

      id = R.id.sms_code_field;
      EditCodeView smsCodeField = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeField == null) {
        break missingId;
      }

      id = R.id.sms_info;
      TextView smsInfo = ViewBindings.findChildViewById(rootView, id);
      if (smsInfo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // all lookups have passed.
      return new FragmentActivateAccountBinding((ConstraintLayout) rootView, activateAccount,
          attempts, error, header, noAttempsLeft, resendSms, smsCodeField, smsInfo);
    }
    // Only a break gets here. The id is the first lookup that returned null, and views after it in
    // the sequence are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the phone number identification layout: two MaterialButtons,
 * two TextFieldComponents, the sms_limit_layout container and a text view. inflate builds the tree
 * from fragment_identification_phone_number_egov and hands it to bind. bind resolves the six
 * children in declaration order and stops at the first one absent, reporting its resource name in
 * a NullPointerException. getRoot returns the LinearLayout root for the caller to place on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class FragmentIdentificationPhoneNumberEgovBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final TextFieldComponent iin;

  @NonNull
  public final TextFieldComponent phoneNumber;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final LinearLayout smsLimitLayout;

  @NonNull
  public final TextView textView3;

  private FragmentIdentificationPhoneNumberEgovBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton back, @NonNull TextFieldComponent iin,
      @NonNull TextFieldComponent phoneNumber, @NonNull MaterialButton proceed,
      @NonNull LinearLayout smsLimitLayout, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.back = back;
    this.iin = iin;
    this.phoneNumber = phoneNumber;
    this.proceed = proceed;
    this.smsLimitLayout = smsLimitLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentificationPhoneNumberEgovBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentificationPhoneNumberEgovBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params; a null parent combined with
    // attachToParent true makes the addView call below throw.
    View root = inflater.inflate(R.layout.fragment_identification_phone_number_egov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentificationPhoneNumberEgovBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iin;
      // findChildViewById is generic, so this assignment carries an implicit cast. A view with id
      // iin that is not a TextFieldComponent throws ClassCastException here rather than returning
      // null.
      TextFieldComponent iin = ViewBindings.findChildViewById(rootView, id);
      if (iin == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextFieldComponent phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.sms_limit_layout;
      LinearLayout smsLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLimitLayout == null) {
        break missingId;
      }

      // Lookup order decides the message: if both sms_limit_layout and textView3 are missing, the
      // exception names sms_limit_layout, because bind leaves the block at that earlier check.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentIdentificationPhoneNumberEgovBinding((LinearLayout) rootView, back, iin,
          phoneNumber, proceed, smsLimitLayout, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

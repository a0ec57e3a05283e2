/*
 * Binds the fragment_create_password layout, whose root is a ScrollView, to typed fields for its
 * eight required children: two password fields, a button, header views, requirement texts and an
 * icon. Callers get an instance from inflate, which inflates and then delegates, or from bind when
 * they already hold the view tree. bind checks children in a fixed order and stops at the first
 * absent one, so the error names only that ID even when several are missing. All fields are final
 * once the binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreatePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button createWallet;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextFieldComponent inputViewConfirmPassword;

  @NonNull
  public final TextFieldComponent inputViewNewPassword;

  @NonNull
  public final TextView requirements;

  @NonNull
  public final TextView requirementsHeader;

  @NonNull
  public final ImageView walletIcon;

  /**
   * Private, so that instances come only from bind after every reference has been checked for
   * null.
   */
  private CreatePasswordBinding(@NonNull ScrollView rootView, @NonNull Button createWallet,
      @NonNull TextView header, @NonNull ConstraintLayout headerLayout,
      @NonNull TextFieldComponent inputViewConfirmPassword,
      @NonNull TextFieldComponent inputViewNewPassword, @NonNull TextView requirements,
      @NonNull TextView requirementsHeader, @NonNull ImageView walletIcon) {
    this.rootView = rootView;
    this.createWallet = createWallet;
    this.header = header;
    this.headerLayout = headerLayout;
    this.inputViewConfirmPassword = inputViewConfirmPassword;
    this.inputViewNewPassword = inputViewNewPassword;
    this.requirements = requirements;
    this.requirementsHeader = requirementsHeader;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's own root layout parameters are not applied; the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the explicit
    // check below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookup order decides which ID gets reported: with both header and requirements missing, the
    // break happens at header.
    missingId: {
      id = R.id.create_wallet;
      Button createWallet = ViewBindings.findChildViewById(rootView, id);
      if (createWallet == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.input_view_confirm_password;
      TextFieldComponent inputViewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputViewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.input_view_new_password;
      TextFieldComponent inputViewNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputViewNewPassword == null) {
        break missingId;
      }

      id = R.id.requirements;
      TextView requirements = ViewBindings.findChildViewById(rootView, id);
      if (requirements == null) {
        break missingId;
      }

      id = R.id.requirements_header;
      TextView requirementsHeader = ViewBindings.findChildViewById(rootView, id);
      if (requirementsHeader == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here.
      return new CreatePasswordBinding((ScrollView) rootView, createWallet, header, headerLayout,
          inputViewConfirmPassword, inputViewNewPassword, requirements, requirementsHeader,
          walletIcon);
    }
    // Resolves the numeric ID to its resource name, so the message reads, for example,
    // package:id/wallet_icon instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

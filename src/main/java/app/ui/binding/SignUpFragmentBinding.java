/*
 * Wraps the fragment_sign_up layout in a typed holder whose root is a ScrollView. inflate loads
 * the layout and passes the root to bind, which resolves six child views by id, among them two
 * TextFieldComponent inputs, a terms-of-use text and check box and a proceed button, and then
 * builds the instance. A missing child aborts binding with a NullPointerException naming its
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class SignUpFragmentBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ScrollView root;

  @androidx.annotation.NonNull
  public final TextFieldComponent accountInput;

  @androidx.annotation.NonNull
  public final TextFieldComponent emailInput;

  /**
   * Bound from the id linearLayout3; its declared type is ConstraintLayout regardless of that id's
   * wording.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final Button proceedButton;

  @androidx.annotation.NonNull
  public final TextView termsOfUse;

  @androidx.annotation.NonNull
  public final MaterialCheckBox termsOfUseCheckBox;

  /**
   * Parameter order after the root matches the lookup order in bind.
   */
  private SignUpFragmentBinding(@androidx.annotation.NonNull ScrollView rootView,
      @androidx.annotation.NonNull TextFieldComponent accountInput,
      @androidx.annotation.NonNull TextFieldComponent emailInput,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull Button proceedButton, @androidx.annotation.NonNull TextView termsOfUse,
      @androidx.annotation.NonNull MaterialCheckBox termsOfUseCheckBox) {
    this.root = rootView;
    this.accountInput = accountInput;
    this.emailInput = emailInput;
    this.contentLayout = contentLayout;
    this.proceedButton = proceedButton;
    this.termsOfUse = termsOfUse;
    this.termsOfUseCheckBox = termsOfUseCheckBox;
  }

  @Override
  @androidx.annotation.NonNull
  public ScrollView getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static SignUpFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SignUpFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root; attachToRoot is false
    // so the ScrollView root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SignUpFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is updated before every lookup; on a break it still holds the id whose view was null,
    // which the code after this block reports.
    missingId: {
      id = R.id.input_view_account;
      // findChildViewById is generic, so a view with this id but a different class is only caught
      // by the cast at this assignment, as a ClassCastException rather than the missing-view
      // error.
      TextFieldComponent accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.input_view_email;
      TextFieldComponent emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.terms_of_use_check_box;
      MaterialCheckBox termsOfUseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseCheckBox == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout root is not a ScrollView.
      return new SignUpFragmentBinding((ScrollView) rootView, accountInput, emailInput, contentLayout,
          proceedButton, termsOfUse, termsOfUseCheckBox);
    }
    // The resource name text, not the integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

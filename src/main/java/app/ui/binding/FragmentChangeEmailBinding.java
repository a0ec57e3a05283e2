/*
 * Typed view access for an email-change form under a RelativeLayout root: two headings, three
 * TextFieldComponent inputs for the current email, the new email and the password, and a change
 * button. bind resolves the six children in the order change_email, header_1, header_2, then the
 * three inputs. It throws naming the first missing one, so a returned binding always has every
 * field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton changeEmail;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final TextFieldComponent inputViewCurrentEmail;

  @NonNull
  public final TextFieldComponent inputViewNewEmail;

  @NonNull
  public final TextFieldComponent inputViewPassword;

  /**
   * Private, so instances are made only through bind, after all six children were found.
   */
  private FragmentChangeEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton changeEmail, @NonNull TextView header1, @NonNull TextView header2,
      @NonNull TextFieldComponent inputViewCurrentEmail,
      @NonNull TextFieldComponent inputViewNewEmail,
      @NonNull TextFieldComponent inputViewPassword) {
    this.rootView = rootView;
    this.changeEmail = changeEmail;
    this.header1 = header1;
    this.header2 = header2;
    this.inputViewCurrentEmail = inputViewCurrentEmail;
    this.inputViewNewEmail = inputViewNewEmail;
    this.inputViewPassword = inputViewPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is done by addView below. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // For example, if input_view_new_email is absent, id was last set to it before its null check.
    // The break then leaves id on that value, so the message names input_view_new_email rather
    // than an earlier view.
    missingId: {
      id = R.id.change_email;
      MaterialButton changeEmail = ViewBindings.findChildViewById(rootView, R.id.change_email);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, R.id.header_1);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, R.id.header_2);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.input_view_current_email;
      TextFieldComponent inputViewCurrentEmail = ViewBindings.findChildViewById(rootView, R.id.input_view_current_email);
      if (inputViewCurrentEmail == null) {
        break missingId;
      }

      id = R.id.input_view_new_email;
      TextFieldComponent inputViewNewEmail = ViewBindings.findChildViewById(rootView, R.id.input_view_new_email);
      if (inputViewNewEmail == null) {
        break missingId;
      }

      id = R.id.input_view_password;
      TextFieldComponent inputViewPassword = ViewBindings.findChildViewById(rootView, R.id.input_view_password);
      if (inputViewPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentChangeEmailBinding((RelativeLayout) rootView, changeEmail, header1,
          header2, inputViewCurrentEmail, inputViewNewEmail, inputViewPassword);
    }
    // Converts the id into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_login layout, whose root is a ScrollView. The root holds the forgotPassword
 * TextView, two TextFieldComponent inputs (inputViewAccount and inputViewPassword) and a login
 * Button. Inflation goes through bind, which finds the four children in order and returns a
 * binding only if all exist. Otherwise it throws with the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextFieldComponent inputViewAccount;

  @NonNull
  public final TextFieldComponent inputViewPassword;

  @NonNull
  public final Button login;

  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull TextView forgotPassword,
      @NonNull TextFieldComponent inputViewAccount,
      @NonNull TextFieldComponent inputViewPassword, @NonNull Button login) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.inputViewAccount = inputViewAccount;
    this.inputViewPassword = inputViewPassword;
    this.login = login;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which requires a non-null parent when
    // attachToParent is true. A null parent with false simply returns a detached root.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // forgot_password is checked first. If it and login are both absent, the message names
      // forgot_password and login is never searched.
      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.input_view_account;
      TextFieldComponent inputViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (inputViewAccount == null) {
        break missingId;
      }

      id = R.id.input_view_password;
      TextFieldComponent inputViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputViewPassword == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if the bound root is a different view
      // type, such as a ConstraintLayout.
      return new FragmentLoginBinding((ScrollView) rootView, forgotPassword, inputViewAccount,
          inputViewPassword, login);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the change-password layout, rooted at a RelativeLayout, to eight typed child views
 * resolved once. inflate builds the tree and delegates to bind, which checks the eight ids in a
 * fixed order and either constructs the binding or throws NullPointerException naming the first
 * absent id. Every field holds the child view itself; this layout has no nested bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton changePassword;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final TextFieldComponent newPasswordLayout;

  @NonNull
  public final TextFieldComponent oldPasswordLayout;

  @NonNull
  public final TextFieldComponent repeatNewPasswordLayout;

  @NonNull
  public final TextView requirements;

  @NonNull
  public final TextView requirementsHeader;

  /**
   * Private so instances come only from bind, after every view has been found non-null.
   */
  private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton changePassword, @NonNull TextView header1, @NonNull TextView header2,
      @NonNull TextFieldComponent newPasswordLayout,
      @NonNull TextFieldComponent oldPasswordLayout,
      @NonNull TextFieldComponent repeatNewPasswordLayout, @NonNull TextView requirements,
      @NonNull TextView requirementsHeader) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.header1 = header1;
    this.header2 = header2;
    this.newPasswordLayout = newPasswordLayout;
    this.oldPasswordLayout = oldPasswordLayout;
    this.repeatNewPasswordLayout = repeatNewPasswordLayout;
    this.requirements = requirements;
    this.requirementsHeader = requirementsHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and has no parent layout params to inflate
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself; attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block with id unchanged, skipping every later lookup; the
    // only way past the block is that error path.
    missingId: {
      id = R.id.change_password;
      // A null result means no view with this id was found under rootView, and the check below
      // breaks out.
      MaterialButton changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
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

      id = R.id.new_password_layout;
      TextFieldComponent newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.old_password_layout;
      TextFieldComponent oldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.repeat_new_password_layout;
      TextFieldComponent repeatNewPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatNewPasswordLayout == null) {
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

      return new FragmentChangePasswordBinding((RelativeLayout) rootView, changePassword, header1,
          header2, newPasswordLayout, oldPasswordLayout, repeatNewPasswordLayout, requirements,
          requirementsHeader);
    }
    // Example: if header_2 is absent, the first two lookups succeed, the third breaks, and the
    // message ends with package:id/header_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_enter_pin layout: a ConstraintLayout root with a header TextView, a
 * MaterialButton and two included layouts. Each included layout is found as a plain View and bound
 * by its own binding class, ContentPinBinding or ContentPinDotBinding, whose bindings are stored
 * here in place of the raw views. inflate always goes through bind, which stops at the first id it
 * can't find and throws a NullPointerException naming it.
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

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class FragmentEnterPinBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * The binding of the included pin layout; its child views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final ContentPinBinding includePin;

  @NonNull
  public final ContentPinDotBinding includePinDot;

  @NonNull
  public final MaterialButton login;

  /**
   * Private, so instances come only from bind after both direct views and both included roots were
   * found.
   */
  private FragmentEnterPinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull ContentPinBinding includePin, @NonNull ContentPinDotBinding includePinDot,
      @NonNull MaterialButton login) {
    this.rootView = rootView;
    this.header = header;
    this.includePin = includePin;
    this.includePinDot = includePinDot;
    this.login = login;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes from the XML give it no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root itself is returned; it is added to the parent only
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.include_pin;
      View includePin = ViewBindings.findChildViewById(rootView, id);
      if (includePin == null) {
        break missingId;
      }
      // ContentPinBinding.bind runs before include_pin_dot is looked up, so anything it throws
      // surfaces before the later ids are checked.
      ContentPinBinding binding_includePin = ContentPinBinding.bind(includePin);

      id = R.id.include_pin_dot;
      View includePinDot = ViewBindings.findChildViewById(rootView, id);
      if (includePinDot == null) {
        break missingId;
      }
      // ContentPinDotBinding.bind is handed the included root View; its own children are looked up
      // there, not here.
      ContentPinDotBinding binding_includePinDot = ContentPinDotBinding.bind(includePinDot);

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentEnterPinBinding((ConstraintLayout) rootView, header, binding_includePin,
          binding_includePinDot, login);
    }
    // For example, if the header and both includes are found but login is not, id equals
    // R.id.login here and the message ends in ":id/login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_create_pin layout: a header TextView plus two included sub-layouts, each
 * wrapped in its own binding object, ContentPinBinding and ContentPinDotBinding. inflate creates
 * the ConstraintLayout tree and passes it to bind. bind finds each child by id; for the two
 * includes it hands the found subtree to the nested binding's bind before building this object.
 * Views inside the included layouts are reached through those nested bindings rather than through
 * fields here.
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

import com.fenvario.wooppayapplication.R;

public final class CreatePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * Holds the binding built from the subtree under include_pin, not the raw View.
   */
  @NonNull
  public final ContentPinBinding includePin;

  @NonNull
  public final ContentPinDotBinding includePinDot;

  private CreatePinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull ContentPinBinding includePin, @NonNull ContentPinDotBinding includePinDot) {
    this.rootView = rootView;
    this.header = header;
    this.includePin = includePin;
    this.includePinDot = includePinDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that container;
    // attaching with addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.include_pin;
      // Looked up as a plain View; the null check must come before ContentPinBinding.bind, which
      // takes this subtree as its root.
      View includePin = ViewBindings.findChildViewById(rootView, R.id.include_pin);
      if (includePin == null) {
        break missingId;
      }
      ContentPinBinding binding_includePin = ContentPinBinding.bind(includePin);

      id = R.id.include_pin_dot;
      View includePinDot = ViewBindings.findChildViewById(rootView, R.id.include_pin_dot);
      if (includePinDot == null) {
        break missingId;
      }
      ContentPinDotBinding binding_includePinDot = ContentPinDotBinding.bind(includePinDot);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new CreatePinBinding((ConstraintLayout) rootView, header, binding_includePin,
          binding_includePinDot);
    }
    // The order header, include_pin, include_pin_dot decides which id is reported when several are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

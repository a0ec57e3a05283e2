/*
 * Binds a screen layout with a ConstraintLayout root and a single FrameLayout child,
 * registration_frame. inflate builds the tree and bind looks up that one child, returning the
 * binding or throwing with the id's resource name when the child is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class RegistrationBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Apart from the root, this is the only view referenced; the class adds no children to it.
   */
  @NonNull
  public final FrameLayout registrationFrame;

  private RegistrationBinding2(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout registrationFrame) {
    this.rootView = rootView;
    this.registrationFrame = registrationFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the layout are not resolved against
    // any container until the view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false; attaching happens only through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.registration_frame;
      FrameLayout registrationFrame = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrame == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new RegistrationBinding2((ConstraintLayout) rootView, registrationFrame);
    }
    // Only registration_frame can be reported here, since it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

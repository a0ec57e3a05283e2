/*
 * Binds the input view layout, whose root is a TextFieldLayoutWrapper holding one required
 * TextInputLayout. inflate creates the tree and hands the root to bind. bind finds the input
 * layout by id, or throws an exception naming that id. getRoot returns the wrapper typed as
 * itself, so callers need no cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldLayoutWrapper;

public final class InputViewBinding implements ViewBinding {
  @NonNull
  private final TextFieldLayoutWrapper rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Called only by bind, once the input layout has been found.
   */
  private InputViewBinding(@NonNull TextFieldLayoutWrapper rootView,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public TextFieldLayoutWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static InputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root. That is done by addView, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block can only come from the single lookup, so the message always names
    // input_layout.
    missingId: {
      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a TextFieldLayoutWrapper.
      return new InputViewBinding((TextFieldLayoutWrapper) rootView, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the component_action_bar layout. inflate builds the tree and passes its root
 * to bind, which finds the image with ID icon and the text with ID text and returns them with the
 * root. The root ConstraintLayout is stored twice, as rootView and as the public layout field. A
 * missing child makes bind throw a NullPointerException that names the ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class ComponentActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView label;

  /**
   * The text parameter becomes the label field and root becomes layout, so the parameter names
   * differ from the field names.
   */
  private ComponentActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = root;
    this.label = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only supplies layout params. Attaching is done by
    // hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.component_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActionBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // layout is the root itself, not a looked-up child, so it needs no ID and no null check. A
      // root that is not a ConstraintLayout fails here with a ClassCastException, after icon is
      // found but before text is looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The view with ID text fills the label field.
      id = R.id.text;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ComponentActionBarBinding((ConstraintLayout) rootView, icon, layout, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

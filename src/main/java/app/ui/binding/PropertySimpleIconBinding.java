/*
 * Binds the simple icon property row layout, a ConstraintLayout root with start and end icons, two
 * text labels and a divider, exposing each as a final field. Callers inflate through one of the
 * overloads or bind an existing view. bind checks the five children in order and throws with the
 * resource name of the first one it cannot find.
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

public final class PropertySimpleIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  private PropertySimpleIconBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView iconEnd, @NonNull ImageView iconStart, @NonNull TextView label1,
      @NonNull TextView label2) {
    this.root = rootView;
    this.divider = divider;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PropertySimpleIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into layout
    // params and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySimpleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.fenvario.wooppayapplication.R.layout.property_simple_icon_view,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySimpleIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order divider, iconEnd, iconStart, label1, label2. If divider and
      // label1 are both missing, only the divider ID appears in the message, because the first
      // break leaves the block.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.icon_end;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.icon_start;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so every field of the new binding is non-null;
      // the cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PropertySimpleIconBinding((ConstraintLayout) rootView, divider, iconEnd, iconStart,
          label1, label2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

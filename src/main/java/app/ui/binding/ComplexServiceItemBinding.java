/*
 * Binds the service item layout to typed references. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required child by id in a fixed order and stores
 * it in a public final field, next to the ConstraintLayout root that getRoot returns. If any child
 * is absent, no binding is created, and an exception names the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class ComplexServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextFieldComponent customViewEditText;

  @NonNull
  public final ImageView customViewImage;

  @NonNull
  public final SwitchCompat customViewSwitch;

  @NonNull
  public final TextView customViewText;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance, and every field holds a view that was
   * found under the root.
   */
  private ComplexServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextFieldComponent customViewEditText, @NonNull ImageView customViewImage,
      @NonNull SwitchCompat customViewSwitch, @NonNull TextView customViewText,
      @NonNull LinearLayout label, @NonNull View view) {
    this.rootView = rootView;
    this.customViewEditText = customViewEditText;
    this.customViewImage = customViewImage;
    this.customViewSwitch = customViewSwitch;
    this.customViewText = customViewText;
    this.label = label;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater never attaches the root itself, while a non-null
    // parent still supplies layout params. Attaching happens below, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.complex_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexServiceItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the first missing view.
    int id;
    // Any break jumps past the return to the throw below. For example, if custom_view_image and
    // label are both absent, the lookup stops at the image, so id still holds
    // R.id.custom_view_image and the message names only that view.
    missingId: {
      id = R.id.custom_view_edit_text;
      TextFieldComponent customViewEditText = ViewBindings.findChildViewById(rootView, id);
      if (customViewEditText == null) {
        break missingId;
      }

      id = R.id.custom_view_image;
      ImageView customViewImage = ViewBindings.findChildViewById(rootView, id);
      if (customViewImage == null) {
        break missingId;
      }

      id = R.id.custom_view_switch;
      SwitchCompat customViewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (customViewSwitch == null) {
        break missingId;
      }

      id = R.id.custom_view_text;
      TextView customViewText = ViewBindings.findChildViewById(rootView, id);
      if (customViewText == null) {
        break missingId;
      }

      id = R.id.label;
      LinearLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new ComplexServiceItemBinding((ConstraintLayout) rootView, customViewEditText,
          customViewImage, customViewSwitch, customViewText, label, view);
    }
    // Turns the numeric id back into its full resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

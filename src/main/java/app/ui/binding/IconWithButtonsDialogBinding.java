/*
 * Binds the dialog_fragment_icon_with_buttons layout: an icon, a title, a body text and a positive
 * and a negative button. inflate builds that view tree and passes it to bind. bind finds the five
 * children by ID and throws on the first that is absent, so the constructor only ever receives
 * found views. getRoot returns the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class IconWithButtonsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView icon;

  /**
   * negativeButton and positiveButton share the MaterialButton type. Only their IDs in bind tell
   * them apart, so swapping those IDs would swap the buttons without any error.
   */
  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final TextView title;

  /**
   * title and body are both TextViews, and the two buttons share a type. A reordered argument in
   * the call from bind would compile and bind the wrong view.
   */
  private IconWithButtonsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull ImageView icon, @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.icon = icon;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconWithButtonsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog content is created detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconWithButtonsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent shape the layout params without attaching. With
    // attachToParent true, parent must not be null, because addView runs on it.
    View root = inflater.inflate(R.layout.dialog_fragment_icon_with_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconWithButtonsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks body, icon, negative_button, positive_button and title in that order. A break leaves
    // id at the failing ID, which the code after the block reports.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.icon;
      // A view with R.id.icon that is not an ImageView throws ClassCastException at this
      // assignment rather than the missing-view error.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.negative_button;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups have passed.
      return new IconWithButtonsDialogBinding((LinearLayout) rootView, body, icon, negativeButton,
          positiveButton, title);
    }
    // getResourceName gives the full name of the first missing ID, which the NullPointerException
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

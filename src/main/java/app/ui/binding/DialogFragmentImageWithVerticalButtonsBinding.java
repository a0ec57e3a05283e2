/*
 * Binds the dialog layout, which has an image, a title, a body and a positive and a negative
 * button, to typed references. The inflate overloads create the view tree and delegate to bind.
 * bind finds each required child by id in a fixed order and either returns a binding with all of
 * them set or throws an exception naming the first missing id. getRoot exposes the LinearLayout
 * root for use as the dialog's content view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenvario.wooppayapplication.R;

public final class DialogFragmentImageWithVerticalButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private DialogFragmentImageWithVerticalButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView body, @NonNull ShapeableImageView icon,
      @NonNull MaterialButton negativeButton, @NonNull MaterialButton positiveButton,
      @NonNull TextView title) {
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
  public static DialogFragmentImageWithVerticalButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentImageWithVerticalButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachToParent is true, addView below does
    // it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_image_with_vertical_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentImageWithVerticalButtonsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the first missing view.
    int id;
    // The lookup order sets which id is reported. If both negative_button and title are missing,
    // the break happens at negative_button, and that is the only name in the message.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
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

      // Assumes the root view is a LinearLayout. Any other root type fails with
      // ClassCastException.
      return new DialogFragmentImageWithVerticalButtonsBinding((LinearLayout) rootView, body, icon,
          negativeButton, positiveButton, title);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

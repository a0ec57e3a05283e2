/*
 * Binds the dialog_fragment_icon_with_vertical_buttons layout under a LinearLayout root: an icon,
 * title and body text, and two MaterialButtons for the positive and negative actions. Inflation
 * and binding are split, so the same lookup in bind serves both fresh inflation and a view
 * inflated elsewhere. A binding is returned only when all five children are present.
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

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogIconButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way in, and every stored view has already been checked as
   * non-null.
   */
  private DialogIconButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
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
  public static DialogIconButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIconButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is dialog_fragment_icon_with_vertical_buttons, so that file decides
    // whether bind can find its five ids.
    View root = inflater.inflate(R.layout.dialog_fragment_icon_with_vertical_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIconButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing: if both buttons
      // are absent, negative_button is named, because it is checked first.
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

      // rootView must be a LinearLayout; nothing checks its type before the cast.
      return new DialogIconButtonsBinding((LinearLayout) rootView, body, icon, negativeButton,
          positiveButton, title);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

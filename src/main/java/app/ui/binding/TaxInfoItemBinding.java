/*
 * Wraps a tax information item whose LinearLayout root holds a text field component, an image, an
 * info container, a label, a radio button and a plain view. inflate builds the tree and calls
 * bind, which looks the children up one by one and throws on the first missing id. Unlike the
 * other fields, root is not looked up: it is the passed root view itself, so root and getRoot()
 * return the same object.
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
import androidx.appcompat.widget.AppCompatRadioButton;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaxInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * bind fails with ClassCastException if the view with id custom_view_edit_text is not this
   * component.
   */
  @NonNull
  public final TextFieldComponent customViewEditText;

  @NonNull
  public final ImageView customViewImage;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatRadioButton select;

  @NonNull
  public final View view;

  private TaxInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextFieldComponent customViewEditText, @NonNull ImageView customViewImage,
      @NonNull LinearLayout info, @NonNull TextView label, @NonNull LinearLayout root,
      @NonNull AppCompatRadioButton select, @NonNull View view) {
    this.rootLayout = rootView;
    this.customViewEditText = customViewEditText;
    this.customViewImage = customViewImage;
    this.info = info;
    this.label = label;
    this.root = root;
    this.select = select;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TaxInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, with parent only supplying layout params, so a true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.tax_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // On a miss, id still holds the id of the lookup that failed; for example, if label is absent,
    // the first three views were found and the message names R.id.label.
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

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged, so a later miss is still reported by its
      // own id. A root that is not a LinearLayout fails this cast before select is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.select;
      AppCompatRadioButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new TaxInfoItemBinding((LinearLayout) rootView, customViewEditText, customViewImage,
          info, label, root, select, view);
    }
    // getResourceName turns the int id into a readable name, such as ...:id/select, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

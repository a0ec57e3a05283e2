/*
 * Binds a reusable input view whose RelativeLayout root holds a plain edit text, a masked edit
 * text, an error text, a title and an inner LinearLayout. bind checks each child id in turn and
 * builds the binding when all of them are present. A missing child raises a NullPointerException
 * with its resource name. The root is exposed twice, through getRoot and through the container
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DataInputViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView error;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final MaskedEditText maskedEditText;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  /**
   * The parameter named root fills the container field; it and rootView receive the same view.
   */
  private DataInputViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull TextView error,
      @NonNull LinearLayout inputLayout, @NonNull MaskedEditText maskedEditText,
      @NonNull RelativeLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.error = error;
    this.inputLayout = inputLayout;
    this.maskedEditText = maskedEditText;
    this.container = root;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.masked_edit_text;
      MaskedEditText maskedEditText = ViewBindings.findChildViewById(rootView, id);
      if (maskedEditText == null) {
        break missingId;
      }

      // The root is not searched for by id but cast and stored as the container, so this step has
      // no missing-id check.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The first argument and container are the same cast view. A root that is not a
      // RelativeLayout already fails at the cast above with ClassCastException, before title is
      // looked up.
      return new DataInputViewBinding((RelativeLayout) rootView, editText, error, inputLayout,
          maskedEditText, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

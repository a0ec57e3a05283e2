/*
 * Gives typed access to a small dialog layout with a title, a name text-field component, and
 * confirm and cancel buttons. inflate produces the view tree and delegates to bind. bind fetches
 * the four children by id and returns an instance only when all of them are present; otherwise it
 * throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class DialogFavoriteAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton confirm;

  /**
   * Typed as the custom TextFieldComponent, so the view carrying name_layout must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextFieldComponent nameLayout;

  @NonNull
  public final TextView title;

  private DialogFavoriteAddBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton cancel, @NonNull MaterialButton confirm,
      @NonNull TextFieldComponent nameLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.nameLayout = nameLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoriteAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoriteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that parent only lends layout parameters.
    // Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_favorite_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoriteAddBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run cancel, confirm, name_layout, title. A layout lacking both buttons reports
    // cancel, because the block exits at the first null.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.name_layout;
      TextFieldComponent nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast requires a RelativeLayout root; a different root type throws ClassCastException
      // after all four lookups have passed.
      return new DialogFavoriteAddBinding((RelativeLayout) rootView, cancel, confirm, nameLayout,
          title);
    }
    // Converts the last attempted id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_update_available layout: a ConstraintLayout root with a title, two headers, a
 * description, an image and two buttons, skip and update. Callers use an inflate overload or bind;
 * either way bind resolves each view by id in a fixed order. It returns only when all seven are
 * present, and otherwise throws a NullPointerException naming the first absent id. One field's
 * name differs from its id: imageView holds the view whose id is imageView3.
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

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class UpdateAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  /**
   * Holds the view with id imageView3; the field drops the numeric suffix.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * The imageView3 parameter is stored in the imageView field, matching the layout id rather than
   * the field name.
   */
  private UpdateAvailableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull TextView header1, @NonNull TextView header2, @NonNull ImageView imageView3,
      @NonNull MaterialButton skip, @NonNull TextView title, @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.description = description;
    this.header1 = header1;
    this.header2 = header2;
    this.imageView = imageView3;
    this.skip = skip;
    this.title = title;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; only when attachToParent is true is the root added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_update_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAvailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      // The local variable is named imageView, but the lookup uses the imageView3 id, so a missing
      // image is reported under that name.
      id = R.id.imageView3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_button;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all seven lookups have
      // succeeded.
      return new UpdateAvailableBinding((ConstraintLayout) rootView, description, header1, header2,
          imageView, skip, title, updateButton);
    }
    // For example, if only skip and title were missing, id would still be the skip id here,
    // because the checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

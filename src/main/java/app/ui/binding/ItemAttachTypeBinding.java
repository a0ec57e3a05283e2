/*
 * Binds the item_attach_type layout. inflate builds the tree and passes its root to bind, which
 * finds an ImageView under ID imageView2 and a TextView under ID textView and returns them with
 * the root. The root ConstraintLayout also fills the layout field, so layout and getRoot return
 * the same view.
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

public final class ItemAttachTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView label;

  /**
   * The parameters imageView2, root and textView fill the icon, layout and label fields in that
   * order. The field names follow each view's role, not its layout ID.
   */
  private ItemAttachTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout root, @NonNull TextView textView) {
    this.rootView = rootView;
    this.icon = imageView2;
    this.layout = root;
    this.label = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_attach_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The icon field is read from ID imageView2.
      id = R.id.imageView2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is needed here: layout is the root cast to ConstraintLayout. Another root type
      // throws a ClassCastException at this point, before textView is looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The view with ID textView fills the label field.
      id = R.id.textView;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemAttachTypeBinding((ConstraintLayout) rootView, icon, layout, label);
    }
    // The message names whichever ID was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

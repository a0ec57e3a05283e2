/*
 * Binds a list item layout with a circular service icon and a title under a ConstraintLayout root.
 * inflate builds the item from its layout resource, and bind resolves the two children by id,
 * throwing on the first one missing. The root field is the root view itself, so root and getRoot()
 * return one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBookmakersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView serviceIcon;

  @NonNull
  public final TextView title;

  private ItemBookmakersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull CircleImageView serviceIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.root = root;
    this.serviceIcon = serviceIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmakersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A caller passing false gets a detached view carrying the parent's layout params. Passing
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_bookmakers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmakersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting up front means a root of another type throws ClassCastException before any child
      // lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.service_icon;
      CircleImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      // Order matters only for reporting: if both children are missing, service_icon is the one
      // named.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBookmakersBinding((ConstraintLayout) rootView, root, serviceIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

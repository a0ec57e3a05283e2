/*
 * Inflates or binds the collapsed_header layout and exposes its root LinearLayout and four child
 * views as fields. inflate always goes through bind, which looks up each required child by id and
 * either builds the binding or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

/** Binding for collapsed_header, the header of fragment_wallet shown while its app bar is collapsed. */
public final class CollapsedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View collapsedTitle;

  @NonNull
  public final View scanButton;

  @NonNull
  public final View scanFab;

  @NonNull
  public final View searchButton;

  private CollapsedHeaderBinding(@NonNull LinearLayout rootView, @NonNull View collapsedTitle, @NonNull View scanButton, @NonNull View scanFab, @NonNull View searchButton) {
    this.rootView = rootView;
    this.collapsedTitle = collapsedTitle;
    this.scanButton = scanButton;
    this.scanFab = scanFab;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets the parent supply layout params; the later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.collapsed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this block leaves it holding the id of the
    // missing view; lookups stop at the first miss.
    missingId: {
      id = R.id.collapsed_title;
      View collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.scan_button;
      View scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scan_fab;
      View scanFab = ViewBindings.findChildViewById(rootView, id);
      if (scanFab == null) {
        break missingId;
      }

      id = R.id.search_button;
      View searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new CollapsedHeaderBinding((LinearLayout) rootView, collapsedTitle, scanButton, scanFab, searchButton);
    }
    // getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

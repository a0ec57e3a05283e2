/*
 * Binds a toolbar layout whose root view is itself a Toolbar. inflate builds the view tree and
 * passes it to bind, which finds the title TextView among the root's descendants. The root object
 * fills both the private root and the public toolbar field, so getRoot and toolbar return the same
 * view. DocumentsBinding and SuggestBinding call bind on an included view found by id, so a
 * missing title there is reported under this layout's title id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlackArrowToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar root;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private BlackArrowToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static BlackArrowToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackArrowToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it.
    // Attaching happens separately below, and when attachToParent is true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.toolbar_black_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackArrowToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the toolbar. The cast throws
      // ClassCastException if the layout root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new BlackArrowToolbarBinding((Toolbar) rootView, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

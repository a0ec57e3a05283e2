/*
 * Wraps the dialog_fragment_transfer_error layout, a RelativeLayout with an icon, a title, a
 * message and an ok button, in a typed holder. inflate loads the layout and passes the root to
 * bind, which resolves the four children by id in alphabetical field order and builds the
 * instance, or throws a NullPointerException naming the first child not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class TransferErrorDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView message;

  @androidx.annotation.NonNull
  public final Button ok;

  @androidx.annotation.NonNull
  public final TextView title;

  private TransferErrorDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView icon, @androidx.annotation.NonNull TextView message,
      @androidx.annotation.NonNull Button ok, @androidx.annotation.NonNull TextView title) {
    this.root = rootView;
    this.icon = icon;
    this.message = message;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static TransferErrorDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TransferErrorDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the dialog root; it is added to parent
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_transfer_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TransferErrorDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // Ids like icon and title also appear in other layouts; the lookup only searches below
      // rootView, so those other views are never matched.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new TransferErrorDialogBinding((RelativeLayout) rootView, icon, message, ok, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the labeled block only when one of the four lookups broke out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_transfer_success layout, a RelativeLayout root with errorCode, favorite and
 * receipt text views and an ok button, to final fields. The inflate overloads build the tree and
 * delegate to bind. bind resolves the four views by id in the order errorCode, favorite, ok,
 * receipt. It constructs the binding only when all four are present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvario.wooppayapplication.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTransferSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final TextView favorite;

  /**
   * Typed as Button, while the other three child fields are TextViews.
   */
  @NonNull
  public final Button ok;

  @NonNull
  public final TextView receipt;

  private DialogTransferSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorCode, @NonNull TextView favorite, @NonNull Button ok,
      @NonNull TextView receipt) {
    this.rootView = rootView;
    this.errorCode = errorCode;
    this.favorite = favorite;
    this.ok = ok;
    this.receipt = receipt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it after
   * inflation and before bind.
   */
  @NonNull
  public static DialogTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_transfer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferSuccessBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.errorCode;
      TextView errorCode = ViewBindings.findChildViewById(rootView, id);
      if (errorCode == null) {
        break missingId;
      }

      id = R.id.favorite;
      TextView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.ok;
      // findChildViewById is generic, so its result is cast to Button by the assignment. A view
      // with this id of another type fails here with a ClassCastException rather than a
      // NullPointerException.
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.receipt;
      TextView receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      return new DialogTransferSuccessBinding((RelativeLayout) rootView, errorCode, favorite, ok,
          receipt);
    }
    // This is reached only through a break, with id still holding the view that was not found. For
    // example, a missing receipt yields a name ending in id/receipt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

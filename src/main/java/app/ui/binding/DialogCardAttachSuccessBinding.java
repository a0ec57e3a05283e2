/*
 * Gives typed access to the card container, error text and button of the card-attach dialog
 * layout, so callers use fields instead of repeated id lookups. Both inflate overloads lead into
 * bind. bind checks card_layout, then error, then ok, and throws NullPointerException naming the
 * first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class DialogCardAttachSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView error;

  @NonNull
  public final Button ok;

  private DialogCardAttachSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull TextView error, @NonNull Button ok) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.error = error;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardAttachSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardAttachSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params for the root; attaching is done by the addView
    // below, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_card_attach_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardAttachSuccessBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views; the root itself must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new DialogCardAttachSuccessBinding((LinearLayout) rootView, cardLayout, error, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

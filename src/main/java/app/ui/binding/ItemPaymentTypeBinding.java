/*
 * Binds the item_payment_type layout: a LinearLayout root, an itemCard LinearLayout child and a
 * where TextView. bind resolves itemCard, reuses the root for the root field, then resolves where.
 * An instance therefore exposes the same LinearLayout both as root and through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class ItemPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemCard;

  /**
   * Same object as rootView; it is set from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView where;

  private ItemPaymentTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemCard,
      @NonNull LinearLayout root, @NonNull TextView where) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.root = root;
    this.where = where;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only addView attaches, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // If item_card is missing, the message names item_card even when where is missing too,
      // because where has not been searched yet.
      id = R.id.item_card;
      LinearLayout itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it never triggers the missing-view exception. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.where;
      TextView where = ViewBindings.findChildViewById(rootView, id);
      if (where == null) {
        break missingId;
      }

      return new ItemPaymentTypeBinding((LinearLayout) rootView, itemCard, root, where);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

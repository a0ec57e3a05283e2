/*
 * Binds the item_favorite_quick_transfer_button layout: a ConstraintLayout root with a
 * make-transfer button and a transfer title. Inflation hands the root to bind, which resolves both
 * children by id in a fixed order and throws a NullPointerException naming the first one missing.
 * A successful result has both fields filled.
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

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class FavoriteQuickTransferButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton makeTransfer;

  @NonNull
  public final TextView transferTitle;

  private FavoriteQuickTransferButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton makeTransfer, @NonNull TextView transferTitle) {
    this.rootView = rootView;
    this.makeTransfer = makeTransfer;
    this.transferTitle = transferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteQuickTransferButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteQuickTransferButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflater's parent argument shapes the layout params here; attachment is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_favorite_quick_transfer_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteQuickTransferButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw, which is why id is
    // declared before the block.
    missingId: {
      id = R.id.make_transfer;
      MaterialButton makeTransfer = ViewBindings.findChildViewById(rootView, id);
      if (makeTransfer == null) {
        break missingId;
      }

      id = R.id.transfer_title;
      TextView transferTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither argument is null.
      return new FavoriteQuickTransferButtonBinding((ConstraintLayout) rootView, makeTransfer,
          transferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

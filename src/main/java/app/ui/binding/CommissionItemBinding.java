/*
 * Binds a list item that has a commission text and an icon, under a ConstraintLayout root. inflate
 * creates the item layout, optionally adds it to a parent, and then calls bind. bind looks up both
 * children by id, text first and icon second. If both are missing, only the text id is named in
 * the thrown NullPointerException.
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

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView commission;

  @NonNull
  public final ImageView commissionIcon;

  private CommissionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commission,
      @NonNull ImageView commissionIcon) {
    this.root = rootView;
    this.commission = commission;
    this.commissionIcon = commissionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params come from it. The view is added only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.commission;
      TextView commission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commission_icon;
      ImageView commissionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commissionIcon == null) {
        break missingId;
      }

      // Both lookups have passed their null checks by this point. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new CommissionItemBinding((ConstraintLayout) rootView, commission, commissionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

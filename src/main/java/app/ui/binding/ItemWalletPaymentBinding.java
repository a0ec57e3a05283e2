/*
 * Binds the item_wallet_payment layout, rooted in a ConstraintLayout, to an icon, a wallet name, a
 * balance text and the root itself. bind looks up the three children by ID in order and throws for
 * the first one missing. The root needs no lookup, so it is never reported as missing.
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

public final class ItemWalletPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Refers to the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView walletName;

  @NonNull
  public final TextView walletBalance;

  /**
   * Parameter names follow layout IDs: imageView2 becomes icon, root becomes container, and
   * textView becomes walletName.
   */
  private ItemWalletPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout root, @NonNull TextView textView,
      @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.icon = imageView2;
    this.container = root;
    this.walletName = textView;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The container is the root view cast directly, not searched by ID, so it cannot be missing
      // and needs no id assignment first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView walletName = ViewBindings.findChildViewById(rootView, id);
      if (walletName == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as container.
      return new ItemWalletPaymentBinding((ConstraintLayout) rootView, icon, container, walletName,
          walletBalance);
    }
    // Only the three searched IDs can reach here; for example, a missing balance gives
    // package:id/wallet_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

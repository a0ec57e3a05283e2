/*
 * Binds the balance card layout to typed views. inflate() produces the tree, and bind() finds the
 * balance text, a logo image, three further texts and the replenish image by id, in that order.
 * The top-level view must be a CardView and also fills the balanceCardView field, so the root is
 * reachable two ways. A missing id ends the labeled block and is reported by its resource name in
 * a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BalanceViewBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView balance;

  /**
   * The same object as the private root: bind fills it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final CardView balanceCardView;

  @NonNull
  public final ImageView icWpLogo;

  @NonNull
  public final TextView loadBalanceErrorNoInternet;

  @NonNull
  public final TextView loadBalanceErrorServerError;

  @NonNull
  public final TextView loadBalanceRepeat;

  @NonNull
  public final ImageView replenish;

  private BalanceViewBinding(@NonNull CardView rootView, @NonNull TextView balance,
      @NonNull CardView balanceCardView, @NonNull ImageView icWpLog,
      @NonNull TextView loadBalanceErrorNoInternet,
      @NonNull TextView loadBalanceErrorServerError, @NonNull TextView loadBalanceRepeat,
      @NonNull ImageView replenish) {
    this.root = rootView;
    this.balance = balance;
    this.balanceCardView = balanceCardView;
    this.icWpLogo = icWpLog;
    this.loadBalanceErrorNoInternet = loadBalanceErrorNoInternet;
    this.loadBalanceErrorServerError = loadBalanceErrorServerError;
    this.loadBalanceRepeat = loadBalanceRepeat;
    this.replenish = replenish;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static BalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only lends layout params. Attaching is left to
    // the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // This cast runs after the balance lookup but before the rest. A non-CardView root therefore
      // throws ClassCastException only once balance is found, and id is not updated since no
      // lookup happens.
      CardView balanceCardView = (CardView) rootView;

      id = R.id.ic_wp_log;
      ImageView icWpLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icWpLogo == null) {
        break missingId;
      }

      id = R.id.load_balance_error_no_internet;
      TextView loadBalanceErrorNoInternet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadBalanceErrorNoInternet == null) {
        break missingId;
      }

      id = R.id.load_balance_error_server_error;
      TextView loadBalanceErrorServerError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadBalanceErrorServerError == null) {
        break missingId;
      }

      id = R.id.load_balance_repeat;
      TextView loadBalanceRepeat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadBalanceRepeat == null) {
        break missingId;
      }

      id = R.id.replenish;
      ImageView replenish = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (replenish == null) {
        break missingId;
      }

      // rootView goes in twice, as root and as balanceCardView, each cast to CardView.
      return new BalanceViewBinding((CardView) rootView, balance, balanceCardView, icWpLogo,
          loadBalanceErrorNoInternet, loadBalanceErrorServerError, loadBalanceRepeat, replenish);
    }
    // Example: if replenish is missing, the five earlier lookups have succeeded and id equals
    // R.id.replenish, so the message names that resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

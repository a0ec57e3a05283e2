/*
 * Wraps the dialog_confirm_transfer layout, a RelativeLayout holding eight text views, two
 * buttons, two plain views and an image. Callers reach each of them through a final field. inflate
 * creates the tree and passes it to bind. bind looks up the thirteen ids in declaration order,
 * throws at the first absent one, and otherwise builds an instance that never changes afterwards.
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

public final class DialogConfirmTransferBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as RelativeLayout.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final TextView account;

  @androidx.annotation.NonNull
  public final TextView accountField;

  @androidx.annotation.NonNull
  public final TextView amount;

  @androidx.annotation.NonNull
  public final TextView amountField;

  @androidx.annotation.NonNull
  public final TextView balance;

  @androidx.annotation.NonNull
  public final TextView balanceField;

  @androidx.annotation.NonNull
  public final Button cancel;

  @androidx.annotation.NonNull
  public final Button confirm;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * The field drops the underscore of its id: bind fills it from R.id.title_2.
   */
  @androidx.annotation.NonNull
  public final TextView title2;

  /**
   * Typed as plain View, so any widget class under view1 or view2 satisfies the lookup; no
   * ClassCastException can arise for these two.
   */
  @androidx.annotation.NonNull
  public final View view1;

  @androidx.annotation.NonNull
  public final View view2;

  @androidx.annotation.NonNull
  public final ImageView walletIcon;

  /**
   * Private; bind is the only caller, and the arguments are stored without checks because bind has
   * already rejected nulls.
   */
  private DialogConfirmTransferBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView account, @androidx.annotation.NonNull TextView accountField,
      @androidx.annotation.NonNull TextView amount, @androidx.annotation.NonNull TextView amountField,
      @androidx.annotation.NonNull TextView balance, @androidx.annotation.NonNull TextView balanceField,
      @androidx.annotation.NonNull Button cancel, @androidx.annotation.NonNull Button confirm,
      @androidx.annotation.NonNull TextView title, @androidx.annotation.NonNull TextView title2,
      @androidx.annotation.NonNull View view1, @androidx.annotation.NonNull View view2,
      @androidx.annotation.NonNull ImageView walletIcon) {
    this.root = rootView;
    this.account = account;
    this.accountField = accountField;
    this.amount = amount;
    this.amountField = amountField;
    this.balance = balance;
    this.balanceField = balanceField;
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
    this.title2 = title2;
    this.view1 = view1;
    this.view2 = view2;
    this.walletIcon = walletIcon;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static DialogConfirmTransferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogConfirmTransferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; inflating
    // with true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_confirm_transfer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogConfirmTransferBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The lookup order decides which missing view is reported: if both cancel and confirm are
    // absent, the error names cancel.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_field;
      TextView accountField = ViewBindings.findChildViewById(rootView, id);
      if (accountField == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_field;
      TextView amountField = ViewBindings.findChildViewById(rootView, id);
      if (amountField == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_field;
      TextView balanceField = ViewBindings.findChildViewById(rootView, id);
      if (balanceField == null) {
        break missingId;
      }

      id = R.id.cancel;
      // Assigning to a Button local throws ClassCastException when the view under cancel is not a
      // Button or a subclass of it.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type passed to bind directly throws
      // ClassCastException here.
      return new DialogConfirmTransferBinding((RelativeLayout) rootView, account, accountField,
          amount, amountField, balance, balanceField, cancel, confirm, title, title2, view1, view2,
          walletIcon);
    }
    // Reached only by a break, with id holding the failed lookup's value. That value is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

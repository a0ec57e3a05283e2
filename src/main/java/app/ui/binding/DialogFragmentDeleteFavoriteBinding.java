/*
 * Binds the dialog_fragment_delete_favorite layout: a RelativeLayout root with five TextViews and
 * two Buttons, held as final fields. inflate builds the tree and passes it to bind. bind resolves
 * the seven children by id in declaration order and constructs the binding only when every one is
 * present; otherwise it throws a NullPointerException naming the first id that was absent. Callers
 * read the views straight from the public fields and reach the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class DialogFragmentDeleteFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountField;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountField;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView favoriteName;

  /**
   * Private, so the only way to get an instance is through bind, which checks that none of these
   * arguments is null before calling it.
   */
  private DialogFragmentDeleteFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView account, @NonNull TextView accountField, @NonNull TextView amount,
      @NonNull TextView amountField, @NonNull Button cancel, @NonNull Button confirm,
      @NonNull TextView favoriteName) {
    this.rootView = rootView;
    this.account = account;
    this.accountField = accountField;
    this.amount = amount;
    this.amountField = amountField;
    this.cancel = cancel;
    this.confirm = confirm;
    this.favoriteName = favoriteName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDeleteFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDeleteFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it,
    // while adding the view to parent is left to the next lines.
    View root = inflater.inflate(R.layout.dialog_fragment_delete_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDeleteFavoriteBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.account;
      // The generic lookup is cast to TextView on assignment, so a child with this id but of
      // another view type throws ClassCastException instead of producing null.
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

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.favorite_name;
      TextView favoriteName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteName == null) {
        break missingId;
      }

      return new DialogFragmentDeleteFavoriteBinding((RelativeLayout) rootView, account,
          accountField, amount, amountField, cancel, confirm, favoriteName);
    }
    // Lookups stop at the first gap. If both account and confirm were missing, the message names
    // only account, because id never advanced past it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

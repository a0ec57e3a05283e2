/*
 * Binds the views of the item_card_payment layout to typed fields, so callers reach the bank name,
 * card number, logo, icon and card container without repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind can also wrap a tree inflated elsewhere. It
 * checks every required child before building the holder, and a missing child stops binding with
 * an exception that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardPaymentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, since bind passes
   * rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout root;

  private CardPaymentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bankName,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView cardLogo,
      @NonNull TextView cardNumber, @NonNull ImageView icon, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.cardLayout = cardLayout;
    this.cardLogo = cardLogo;
    this.cardNumber = cardNumber;
    this.icon = icon;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's own root layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so the result is the
    // inflated view and not the parent. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPaymentItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. The
    // error below therefore names the first missing view in the order checked: bank_name,
    // card_layout, card_logo, card_number, icon.
    missingId: {
      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_logo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself. The cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new CardPaymentItemBinding((LinearLayout) rootView, bankName, cardLayout, cardLogo,
          cardNumber, icon, root);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the card-entry layout to typed fields: three text-field components for card number, expiry
 * date and CVV, a switch, a RelativeLayout row, and two LinearLayout sections. inflate creates the
 * layout and delegates to bind. bind checks each required view in a fixed order and stops at the
 * first one missing. The binding only stores references and never reads or changes what the views
 * show.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class CardFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextFieldComponent cardExpiryDateLayout;

  @NonNull
  public final TextFieldComponent cardNumberLayout;

  @NonNull
  public final LinearLayout cardOpenForTransactionInfo;

  /**
   * The SwitchCompat found under checkbox_attach_card. The similarly named
   * checkboxAttachCardLayout is a separate field, so the switch's checked state and the row's
   * visibility are reached through different references.
   */
  @NonNull
  public final SwitchCompat checkboxAttachCard;

  @NonNull
  public final RelativeLayout checkboxAttachCardLayout;

  @NonNull
  public final TextFieldComponent cvvLayout;

  @NonNull
  public final LinearLayout requiredSpecificsCard;

  private CardFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull TextFieldComponent cardExpiryDateLayout,
      @NonNull TextFieldComponent cardNumberLayout,
      @NonNull LinearLayout cardOpenForTransactionInfo,
      @NonNull SwitchCompat checkboxAttachCard,
      @NonNull RelativeLayout checkboxAttachCardLayout,
      @NonNull TextFieldComponent cvvLayout,
      @NonNull LinearLayout requiredSpecificsCard) {
    this.root = rootView;
    this.cardExpiryDateLayout = cardExpiryDateLayout;
    this.cardNumberLayout = cardNumberLayout;
    this.cardOpenForTransactionInfo = cardOpenForTransactionInfo;
    this.checkboxAttachCard = checkboxAttachCard;
    this.checkboxAttachCardLayout = checkboxAttachCardLayout;
    this.cvvLayout = cvvLayout;
    this.requiredSpecificsCard = requiredSpecificsCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because inflation never attaches. Adding to the
    // parent happens afterwards, so the returned binding always wraps the inflated
    // item_card_fields root rather than the parent.
    View root = inflater.inflate(R.layout.item_card_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: expiry, number, info section, switch, switch row, CVV, specifics
    // section. Say card_number_layout is absent. The expiry lookup succeeds, the number lookup
    // breaks out with id still set to card_number_layout, and the views after it are never looked
    // up.
    missingId: {
      id = R.id.card_expiry_date_layout;
      TextFieldComponent cardExpiryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryDateLayout == null) {
        break missingId;
      }

      id = R.id.card_number_layout;
      TextFieldComponent cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.card_open_for_transaction_info;
      LinearLayout cardOpenForTransactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenForTransactionInfo == null) {
        break missingId;
      }

      id = R.id.checkbox_attach_card;
      SwitchCompat checkboxAttachCard = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAttachCard == null) {
        break missingId;
      }

      id = R.id.checkbox_attach_card_layout;
      RelativeLayout checkboxAttachCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAttachCardLayout == null) {
        break missingId;
      }

      id = R.id.cvv_layout;
      TextFieldComponent cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.required_specifics_card;
      LinearLayout requiredSpecificsCard = ViewBindings.findChildViewById(rootView, id);
      if (requiredSpecificsCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CardFieldsBinding((LinearLayout) rootView, cardExpiryDateLayout, cardNumberLayout,
          cardOpenForTransactionInfo, checkboxAttachCard, checkboxAttachCardLayout, cvvLayout,
          requiredSpecificsCard);
    }
    // getResourceName turns the numeric ID into its full package:type/name string, so the message
    // shows a readable resource name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind only ever returns a binding whose seven
    // view fields are all set, as their @NonNull annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

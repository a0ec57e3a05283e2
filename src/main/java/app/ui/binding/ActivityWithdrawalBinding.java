/*
 * Binds the withdrawal layout, rooted in a ScrollView, to thirteen typed fields. These are the
 * card holder, card number and amount fields, the commission views, two headers, a proceed button,
 * and nested bindings for a payment-type item and the toolbar. inflate builds the view tree and
 * passes its root to bind, which resolves every child by id in declaration order. The binding is
 * constructed only after all thirteen are found; the first absent id stops the lookup and is
 * reported by name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextFieldComponent cardHolder;

  @NonNull
  public final TextFieldComponent cardNumber;

  @NonNull
  public final TextView commission;

  @NonNull
  public final ImageView commissionInfo;

  @NonNull
  public final RelativeLayout commissionLayout;

  @NonNull
  public final ProgressBar commissionProgress;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final TextFieldComponent inputAmount;

  /**
   * Holds a binding object built from the payment-type child view, not the view itself.
   */
  @NonNull
  public final ItemPaymentTypeBinding itemPaymentType;

  @NonNull
  public final ButtonComponent proceed;

  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view or binding for
   * every parameter.
   */
  private ActivityWithdrawalBinding(@NonNull ScrollView rootView,
      @NonNull TextFieldComponent cardHolder, @NonNull TextFieldComponent cardNumber,
      @NonNull TextView commission, @NonNull ImageView commissionInfo,
      @NonNull RelativeLayout commissionLayout, @NonNull ProgressBar commissionProgress,
      @NonNull TextView commissionText, @NonNull TextView header1, @NonNull TextView header2,
      @NonNull TextFieldComponent inputAmount, @NonNull ItemPaymentTypeBinding itemPaymentType,
      @NonNull ButtonComponent proceed, @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.cardNumber = cardNumber;
    this.commission = commission;
    this.commissionInfo = commissionInfo;
    this.commissionLayout = commissionLayout;
    this.commissionProgress = commissionProgress;
    this.commissionText = commissionText;
    this.header1 = header1;
    this.header2 = header2;
    this.inputAmount = inputAmount;
    this.itemPaymentType = itemPaymentType;
    this.proceed = proceed;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the other inflate paths: parent must be non-null when attachToParent is true,
   * because addView is called on it. The inflater never attaches, so its result is the layout
   * root, which bind then expects to be a ScrollView.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before searching, so whichever check breaks out leaves exactly that
    // view's id for the error message. The checks run in a fixed order, so if both card_number and
    // proceed are missing, only card_number is reported.
    missingId: {
      id = R.id.card_holder;
      TextFieldComponent cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextFieldComponent cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commission_info;
      ImageView commissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (commissionInfo == null) {
        break missingId;
      }

      id = R.id.commission_layout;
      RelativeLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.commission_progress;
      ProgressBar commissionProgress = ViewBindings.findChildViewById(rootView, id);
      if (commissionProgress == null) {
        break missingId;
      }

      id = R.id.commission_text;
      TextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.input_amount;
      TextFieldComponent inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.item_payment_type;
      View itemPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentType == null) {
        break missingId;
      }
      // The payment-type view is wrapped as soon as it is found, before the remaining checks. This
      // nested bind therefore runs even if a later view such as proceed turns out to be missing.
      ItemPaymentTypeBinding binding_itemPaymentType = ItemPaymentTypeBinding.bind(itemPaymentType);

      id = R.id.proceed;
      ButtonComponent proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      // The cast requires the inflated root to be a ScrollView. Any other root type throws
      // ClassCastException here, after all children were already found.
      return new ActivityWithdrawalBinding((ScrollView) rootView, cardHolder, cardNumber, commission,
          commissionInfo, commissionLayout, commissionProgress, commissionText, header1, header2,
          inputAmount, binding_itemPaymentType, proceed, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the saved integer id into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

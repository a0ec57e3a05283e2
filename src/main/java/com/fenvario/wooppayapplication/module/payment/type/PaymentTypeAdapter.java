/*
 * Binds a list of PaymentType items into RecyclerView rows and reports the item of a tapped row to
 * a PaymentTypeCallback. Each row is a CardComponent. The item's type picks one of three looks: a
 * saved card, the wallet with the account login formatted as a phone number, or the new-card
 * entry. setItems stores the caller's list and the adapter reads it directly, so after changing it
 * the caller must call the RecyclerView notify methods. The app component fills profileKeeper in
 * the constructor, and only wallet rows read it.
 */
package com.fenvario.wooppayapplication.module.payment.type;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.component.CardComponent;
import com.fenvario.wooppayapplication.model.Card;
import com.fenvario.wooppayapplication.model.CardPaymentType;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.util.PhoneFormatter;

import java.util.List;

import javax.inject.Inject;

public class PaymentTypeAdapter extends RecyclerView.Adapter<PaymentTypeAdapter.CardViewHolder> {

  @Inject ProfileKeeper profileKeeper;
  /**
   * Null until setItems is called. getItemCount treats null as an empty list, but getItem and
   * onBindViewHolder expect it to be set.
   */
  protected List<PaymentType> paymentTypes;
  protected final Context context;
  protected final PaymentTypeCallback callback;
  /**
   * Set when a saved-card row binds and never reset in this class. bindNewCardItem reads it to
   * pick the label: "from new card" once any card row has bound before it, "from bank card"
   * otherwise.
   */
  protected boolean fromNewCard;

  /**
   * The application context must be a FenvarioApp; profileKeeper is injected here, before any row
   * is bound.
   */
  public PaymentTypeAdapter(Context context, PaymentTypeCallback callback) {
    this.context = context;
    this.callback = callback;
    ((FenvarioApp) context.getApplicationContext()).getAppComponent().injectPaymentTypeSelectorView(this);
  }

  @Override
  public int getItemViewType(int position) {
    // The item's own type is used as the view type, so a holder is recycled only among rows of the
    // same look. An out-of-range position falls back to RecyclerView's default type 0.
    return getItem(position) != null ? getItem(position).getType() : super.getItemViewType(position);
  }

  private void onItemClick(final PaymentType paymentType, View itemView) {
    callback.onPaymentTypeSelected(paymentType);
  }

  /**
   * The second label shows the login formatted as a phone number, and is made visible only when an
   * account exists and its login without letters is non-empty.
   */
  private void bindWalletItem(CardComponent item) {
    if (profileKeeper.getAccount() != null &&
        !TextUtils.isEmpty(profileKeeper.getAccount().getLoginWithoutLetters())) {
      item.getLabel2().setVisibility(View.VISIBLE);
      item.getLabel2().setText(PhoneFormatter.normalizePhone(profileKeeper.getAccount().getLoginWithoutLetters()));
    }
    item.getIconStart().setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_wallet_blue, null));
    item.getCardType().setVisibility(View.GONE);
    item.getLabel1().setText(R.string.fenvario_wallet);
    item.getLabel1().setVisibility(View.VISIBLE);
    item.getDivider().setVisibility(View.VISIBLE);
  }

  public PaymentType getItem(int position) {
    // Returns null outside 0..size-1. For example, with three items, position 3 gives null because
    // 3 > 2.
    return position < 0 || paymentTypes.size() - 1 < position ? null : paymentTypes.get(position);
  }

  @Override
  public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
    // A position at or past the list size binds nothing, so the holder keeps what it showed
    // before.
    if (paymentTypes.size() <= position) {
      return;
    }
    CardComponent component = holder.getComponent();

    final PaymentType card = paymentTypes.get(position);
    // Saved card rows are cast to CardPaymentType, so a TYPE_CARD_PAYMENT item of any other class
    // would throw here.
    if (holder.getItemViewType() == PaymentType.TYPE_CARD_PAYMENT) {
      fromNewCard = true;
      bindCardItem((CardPaymentType) card, component);
    } else if (holder.getItemViewType() == PaymentType.TYPE_WALLET_PAYMENT) {
      bindWalletItem(component);
    } else {
      bindNewCardItem(component);
    }
    // The listener captures this row's item, and each bind installs a new one, so a recycled
    // holder never reports the item of its previous row.
    component.setOnClickListener(itemView -> onItemClick(card, itemView));
  }

  @NonNull
  @Override
  public CardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    CardComponent itemView = new CardComponent(viewGroup.getContext());
    itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return new CardViewHolder(itemView);
  }

  public void setItems(List<PaymentType> cards) {
    this.paymentTypes = cards;
  }

  protected void bindCardItem(final Card card, CardComponent item) {
    item.setCardData(card);
    item.getDivider().setVisibility(View.VISIBLE);
  }

  protected void bindNewCardItem(CardComponent item) {
    if (fromNewCard) {
      item.getLabel1().setText(context.getString(R.string.from_new_card));
    } else {
      item.getLabel1().setText(context.getString(R.string.from_bank_card));
    }
    item.getLabel2().setVisibility(View.GONE);
    item.getIconStart().setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_attach_new_card, null));
    item.getCardType().setVisibility(View.GONE);
    item.getDivider().setVisibility(View.GONE);
  }

  @Override
  public int getItemCount() {
    // A null list reports zero rows, so the adapter can be attached to a RecyclerView before
    // setItems runs.
    return this.paymentTypes == null ? 0 : this.paymentTypes.size();
  }

  public static class CardViewHolder extends RecyclerView.ViewHolder {

    private final CardComponent component;

    public CardViewHolder(@NonNull CardComponent itemView) {
      super(itemView);
      this.component = itemView;
    }

    public CardComponent getComponent() {
      return this.component;
    }
  }
}

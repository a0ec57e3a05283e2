/*
 * Wraps Card data as a PaymentType whose getType always reports TYPE_CARD_PAYMENT.
 * convertCardListToPaymentType first filters the given list in place, then copies each remaining
 * card field by field into a new CardPaymentType.
 */
package com.fenvario.wooppayapplication.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CardPaymentType extends Card implements PaymentType {

    private int type = TYPE_CARD_PAYMENT;

    public static List<CardPaymentType> convertCardListToPaymentType(List<Card> cards) {
        removeUnapprovedCards(cards);
        List<CardPaymentType> paymentTypeList = new ArrayList<>();
        for (Card card : cards) {
            CardPaymentType cardPaymentType = new CardPaymentType();
            cardPaymentType.setCardPayment(card);
            paymentTypeList.add(cardPaymentType);
        }
        return paymentTypeList;
    }

    /**
     * Removes every card whose approve flag is true and keeps those with false, changing the
     * caller's list through its iterator.
     */
    private static void removeUnapprovedCards(List<Card> cardList) {
        Iterator<Card> iterator = cardList.iterator();
        while (iterator.hasNext()) {
            Card card = iterator.next();
            if (card.isApprove()) iterator.remove();
        }
    }

    @Override
    public int getType() {
        return type;
    }

    public void setCardPayment(Card card) {
        setId(card.getId());
        setBank(card.getBank());
        setCardMask(card.getCardMask());
        setApprove(card.isApprove());
        setReference(card.getReference());
    }
}

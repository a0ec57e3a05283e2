/*
 * Simple predicates on payment history entries: a non-empty description, an incoming direction
 * matched case-insensitively, and a type code equal to 304 or 334.
 */
package com.fenvario.wooppayapplication.util;

public class PaymentHistoryUtils {

    public static boolean hasDescription(String descriptionPaymentHistory) {
        return descriptionPaymentHistory != null && !descriptionPaymentHistory.equals("");
    }

    public static boolean isIncoming(String direction) {
        return "incoming".equalsIgnoreCase(direction);
    }

    public static boolean isSpecialType(int typePaymentHistory) {
        return typePaymentHistory == 304 || typePaymentHistory == 334;
    }

}

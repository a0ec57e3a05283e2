/*
 * Holds static card-number validation for the card forms.
 */
package com.fenvario.wooppayapplication.common;

/**
 * Card number checks for the card forms.
 */
public final class CardUtils {

    private CardUtils() {
    }

    /**
     * The Luhn checksum of the digits; spaces and other separators of a masked entry are skipped.
     */
    public static boolean isValidCardNumber(String cardNumber) {
        // Every non-digit is removed, so "4111 1111-1111 1111" is checked as 16 digits. Null or
        // digit-free text is invalid.
        String digits = cardNumber == null ? "" : cardNumber.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            // Index i counts from the rightmost digit, so every second digit from the right is
            // doubled.
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                // A doubled digit above 9 has 9 subtracted. For example, 7 becomes 14, then 5.
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        // Example: "18". 8 is kept and 1 is doubled to 2, giving 10, which is valid.
        return sum % 10 == 0;
    }
}

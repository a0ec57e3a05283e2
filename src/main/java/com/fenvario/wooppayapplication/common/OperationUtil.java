/*
 * Holds two static helpers with no shared state: wrapId builds the id list for operation status
 * requests, and isValidCardNumber runs a local checksum on a typed card number before it is sent.
 */
package com.fenvario.wooppayapplication.common;

import java.util.Collections;
import java.util.List;

/**
 * Helpers for operation requests and card input.
 */
public final class OperationUtil {

    private OperationUtil() {
    }

    /** Operation status requests take a list of operation ids; this wraps a single one (none while unset). */
    public static List<Long> wrapId(Long operationId) {
        // A null id gives an empty immutable list rather than a list holding null.
        return operationId == null ? Collections.<Long>emptyList() : Collections.singletonList(operationId);
    }

    /** Luhn check of a card number; spaces are ignored, anything else non-numeric fails. */
    public static boolean isValidCardNumber(String number) {
        if (number == null) {
            return false;
        }
        String digits = number.replace(" ", "");
        // A string that is empty after removing spaces, or that has any character other than 0 to
        // 9, is rejected.
        if (digits.isEmpty() || !digits.matches("\\d+")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // Walks from the rightmost digit and doubles every second one. For example, with "59" the
        // 9 is added as is, and the 5 is doubled to 10 and reduced to 1, giving a sum of 10, so
        // the number passes.
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    // Subtracting 9 from a doubled digit above 9 equals adding its two digits, as
                    // in 14 becoming 5.
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}

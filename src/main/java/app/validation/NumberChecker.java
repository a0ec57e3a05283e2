/*
 * Null and empty return false; otherwise BigDecimal's parser decides, so "-3" and "1e3" pass while
 * " 3" fails.
 */
package app.validation;

import java.math.BigDecimal;

/**
 * Whether a text is a decimal number, such as "1250" or "1250.50".
 */
public final class NumberChecker {

    private NumberChecker() {
    }

    public static boolean isNumber(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        try {
            new BigDecimal(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}

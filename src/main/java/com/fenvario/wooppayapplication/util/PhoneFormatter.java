/*
 * Formats phone numbers for display. normalizePhone drops one leading letter before exactly eleven
 * digits, formats values starting with 7 that have 10 or 11 characters as +7 ### ### ## ##, cuts
 * other values longer than 14 characters to 14 plus an ellipsis, and returns everything else
 * unchanged. applyMask places the characters for both formats, and stripCountryPrefix removes the
 * first digit of 11-character values so the mask's own +7 is not followed by a second 7.
 */
package com.fenvario.wooppayapplication.util;

public class PhoneFormatter {
    private static final String PHONE_REGEX = "^[A-Za-z]\\d{11}$";
    private static final String LETTERS_REGEX = "[a-zA-Z]";

    public static String normalizePhone(String contactNumber) {
        if (contactNumber != null) {
            if (contactNumber.matches(PHONE_REGEX)) {
                contactNumber = contactNumber.substring(1);
            }
            // matches tests the whole string, so the letter check here only excludes a value that
            // is one single letter.
            if (contactNumber.startsWith("7") && !contactNumber.matches(LETTERS_REGEX)) {
                if (contactNumber.length() == 10 || contactNumber.length() == 11) {
                    // 77011234567 becomes 7011234567 and is shown as +7 701 123 45 67; the
                    // 10-digit 7011234567 gives the same.
                    return applyMask("+7 ### ### ## ##", stripCountryPrefix(contactNumber));
                }
                return contactNumber;
            } else if (!contactNumber.startsWith("7") && contactNumber.length() > 14 && !contactNumber.matches(LETTERS_REGEX)) {
                // A 16-character value keeps its first 14 characters and gains three dots.
                return applyMask("##############...", contactNumber);
            } else {
                return contactNumber;
            }
        }
        // Null becomes an empty string.
        return "";
    }

    /**
     * Walks the mask once: each # takes the next value character, and output stops when the value
     * runs out; every other mask character is copied as is.
     */
    public static String applyMask(String mask, String value) {
        StringBuilder result = new StringBuilder();
        int maxIndex = value.length() - 1;
        int valueIndex = 0;
        for (int i = 0; i < mask.length(); i++) {
            // '#' marks a position filled from the value
            char maskChar = mask.charAt(i);
            if (maskChar == '#') {
                if (valueIndex > maxIndex) {
                    //if end of string reached
                    break;
                }
                result.append(value.charAt(valueIndex));
                // next char
                valueIndex++;
            } else {
                result.append(maskChar);
                // A literal also consumes a value character when the value holds that literal at
                // the same index and its prefix equals the output so far, so an already formatted
                // value is not formatted twice.
                if(maxIndex >= i && ((value.charAt(i) == maskChar && value.substring(0, result.length()).equals(result.toString())))) {
                    valueIndex++;
                }
            }
        }
        return result.toString();
    }

    public static String stripCountryPrefix(String contactNumber) {
        return contactNumber.length() == 11 ? contactNumber.substring(1) : contactNumber;
    }
}

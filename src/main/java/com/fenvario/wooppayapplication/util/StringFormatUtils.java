/*
 * Single-argument wrappers over String.format. A pattern whose specifier does not fit the argument
 * throws IllegalFormatException.
 */
package com.fenvario.wooppayapplication.util;

public class StringFormatUtils {

    public static String formatWithInt(String text, int value) {
        return String.format(text, value);
    }

    public static String formatWithString(String text, String value) {
        return String.format(text, value);
    }

}

/*
 * Converts phone numbers between the digits-only and display forms. The static methods strip
 * non-digits or read a number from a contact pick. The instance methods need a libphonenumber
 * PhoneNumberUtil, and so a Context.
 */
package com.fenvario.wooppayapplication.module.login;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import phone.ContactPhone;

/**
 * Phone numbers as the server takes them (digits only, e.g. "77012345678") and as the screens show
 * them ("+7 701 234 5678").
 */
public class AccountFormatter {
    private final PhoneNumberUtil phoneNumberUtil;

    public AccountFormatter(Context context) {
        phoneNumberUtil = PhoneNumberUtil.createInstance(context);
    }

    /** The login sent to the server: the digits of the typed text. */
    public static String format(String text) {
        // Null gives an empty string. For example, "+7 (701) 234-56-78" becomes "77012345678".
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    /**
     * normalize, normalizePhone and removeMask return exactly what format returns.
     */
    public static String normalize(String text) {
        return format(text);
    }

    public static String normalizePhone(String text) {
        return format(text);
    }

    public static String removeMask(String text) {
        return format(text);
    }

    /** The number of the contact picked from the phone book (ACTION_PICK result), or null. */
    public static String readPhone(Context context, Intent data) {
        if (data == null || data.getData() == null) return null;
        // Only the NUMBER column is requested, so column 0 is the number. Try-with-resources
        // closes the cursor, and an empty result gives null.
        try (Cursor cursor = context.getContentResolver().query(data.getData(),
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * readContactPhone and extractPhone both pass their arguments to ContactPhone.read unchanged.
     */
    public static String readContactPhone(Context context, Intent data) {
        return ContactPhone.read(context, data);
    }

    public static String extractPhone(Context context, Intent data) {
        return ContactPhone.read(context, data);
    }

    public String formatPhone(String phone) {
        String digits = format(phone);
        try {
            // The "+" makes the parser take the leading digits as the country calling code, so no
            // default region is needed. For example, "77012345678" gives "+7 701 234 5678".
            return phoneNumberUtil.format(phoneNumberUtil.parse("+" + digits, null),
                    PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            // Digits that do not parse come back as "+" followed by the digits.
            return "+" + digits;
        }
    }

    public String formatForDisplay(String phone) {
        // formatForDisplay and mask return the same as formatPhone.
        return formatPhone(phone);
    }

    public String mask(String phone) {
        return formatPhone(phone);
    }

    /** The region of the number ("KZ", "RU", ...), or null when it does not parse. */
    public String resolveCountryCode(String phone) {
        try {
            return phoneNumberUtil.getRegionCodeForNumber(phoneNumberUtil.parse("+" + format(phone), null));
        } catch (NumberParseException e) {
            return null;
        }
    }
}

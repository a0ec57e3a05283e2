/*
 * Reads the number column of the row that a contact-picker result URI points at. It returns an
 * empty string when there is no intent, no URI, no cursor or no row.
 */
package phone;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The phone number of a contact picked from the address book (the result of the contact picker
 * the phone fields open), as stored there; the callers strip the mask.
 */
public final class ContactPhone {

    private ContactPhone() {
    }

    public static String read(Context context, Intent data) {
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            return "";
        }
        // Try-with-resources closes the cursor on every return path. A null cursor is allowed
        // there, and its close is then skipped.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? String.valueOf(cursor.getString(0)) : "";
        }
    }
}

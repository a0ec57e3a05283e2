/*
 * Turns a numeric error code string into a localized message by building a string resource name
 * from the code and looking that name up among the app's resources. A code that is not an integer,
 * or has no matching string resource, falls back to the generic error string.
 */
package com.fenvario.wooppayapplication.util;

import android.app.Activity;
import android.content.res.Resources;

import com.fenvario.wooppayapplication.R;

public class ErrorMessages {

    private static final String TAG = "GetErrorFromResources";

    public static String getErrorMessage(String code, Activity activity) {
        int errorCode;
        try {
            errorCode = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            if (e.getMessage() != null)
                e.getMessage();
            return activity.getString(R.string.error);
        }
        // getIdentifier returns 0 when no such string exists, and getString(0) then throws
        // NotFoundException, which lands in the fallback below.
        int id = activity.getResources().getIdentifier(getErrorResourceName(errorCode), "string",
                activity.getPackageName());
        String message;
        try {
            message = activity.getString(id);
        } catch (Resources.NotFoundException notFoundException) {
            notFoundException.printStackTrace();
            message = activity.getString(R.string.error);
        }
        return message;
    }

    private static String getErrorResourceName(int code) {
        String prefix = "e_", res;
        // Resource names cannot hold a minus sign, so -5 becomes e_negative5, while 404 becomes
        // e_404.
        if (code < 0) {
            res = prefix + "negative" + Math.abs(code);
        } else res = prefix + code;
        new StringBuilder().append("getErrorFromResourcesByCode: error code ").append(code);
        new StringBuilder().append("getErrorFromResourcesByCode: error id ").append(res);
        return res;
    }

}

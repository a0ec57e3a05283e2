/*
 * Small helpers over billing data: a case-insensitive check for the address_transfer service name,
 * and a read of the sender_fio entry that tolerates nulls.
 */
package com.fenvario.wooppayapplication.util;

import android.text.TextUtils;

import java.util.Map;

public class BillingUtils {

    public static boolean isAddressTransfer(String serviceName) {
        return "address_transfer".equalsIgnoreCase(serviceName);
    }

    public static String getSenderFio(Map<String, Object> billingInfo) {
        String senderFio = "";
        // A null map or an absent key gives an empty string.
        if (billingInfo  != null && billingInfo.get("sender_fio") != null) {
            senderFio = billingInfo.get("sender_fio").toString();
        }
        if (!TextUtils.isEmpty(senderFio)) {
            return senderFio;
        } else {
            return "";
        }
    }
}

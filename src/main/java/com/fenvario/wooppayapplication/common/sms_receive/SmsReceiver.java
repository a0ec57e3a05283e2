/*
 * Turns SMS Retriever broadcasts into OtpListener calls. onReceive reads the status extra from an
 * SMS_RETRIEVED intent and dispatches on its code. The error codes pass a readable code string to
 * onOtpError, success passes the message text to onSmsReceived, and timeout calls onTimeout. The
 * listener is set through setOtpListener and may be absent, in which case results are dropped.
 */
package com.fenvario.wooppayapplication.common.sms_receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SmsReceiver extends BroadcastReceiver {

    private static final String TAG = "SmsReceiver";
    private OtpListener otpListener;

    public void setOtpListener(OtpListener otpListener) {
        this.otpListener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = null;
            if (extras != null) {
                status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            }
            // Without a status there is nothing to dispatch. Reaching the switch also means extras
            // is non-null, which the success branch relies on.
            if (status == null) return;

            String errorMessage = CommonStatusCodes.getStatusCodeString(status.getStatusCode());

            // Status codes other than the five listed are ignored.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.NETWORK_ERROR:
                case CommonStatusCodes.ERROR:
                case CommonStatusCodes.API_NOT_CONNECTED:
                    if (otpListener != null) {
                        otpListener.onOtpError(errorMessage);
                    }
                    break;

                case CommonStatusCodes.SUCCESS:
                    String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    if (otpListener != null) {
                        otpListener.onSmsReceived(message);
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    if (otpListener != null) {
                        otpListener.onTimeout();
                    }
                    break;
            }
        }
    }
}

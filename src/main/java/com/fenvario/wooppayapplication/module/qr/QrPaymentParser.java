/*
 * Turns scanned QR text into a payment start. handleQrString routes by content: JSON text is
 * mapped onto QrService with Gson, URLs are read from their query parameters, and text containing
 * the "TOO SMARTCARD" marker goes to QrServiceNameRequest, which fetches a service name and then
 * calls back into buildQrService and startPayment. buildQrService reads the payload as
 * tag-length-value fields, taking the amount from tag 54 and the order id from sub-field 01 nested
 * inside tag 62. Each successful path ends in startPayment, which stores the QrService in
 * ProfileKeeper and opens PaymentActivity.
 */
package com.fenvario.wooppayapplication.module.qr;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.QrService;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;

import java.util.HashMap;

public class QrPaymentParser {

    private static final String AMOUNT_TAG = "54";
    private static final String ADDITIONAL_DATA_TAG = "62";
    private static final String QR_SERVICE_KEY = "qr_service";

    // Parses tag-length-value fields: two-char tag, two-digit length, then the value.
    private static HashMap<String, String> parseQrFields(String qrCode) {
        HashMap<String, String> resultMap = new HashMap<>();
        try {
            StringBuilder tagBuilder = new StringBuilder();
            StringBuilder lengthBuilder = new StringBuilder();
            StringBuilder valueBuilder = new StringBuilder();
            int length = 0;
            // Each character goes to the tag buffer until it holds two, then to the length buffer
            // until it holds two; the next character parses the length and it and the following
            // ones fill the value until the count reaches zero, when the field is stored and all
            // buffers reset. For "5405100.0" this yields {"54" -> "100.0"}. A trailing field cut
            // short is never stored, and a later field with the same tag replaces the earlier one.
            for (int x = 0; x < qrCode.length(); x++) {
                if (tagBuilder.length() == 2) {
                    if (lengthBuilder.length() < 2) {
                        lengthBuilder.append(qrCode.charAt(x));
                    } else {
                        if (lengthBuilder.length() == 2) {
                            if (length == 0) {
                                length = Integer.parseInt(lengthBuilder.toString());
                            }
                            if (length != 0) {
                                valueBuilder.append(qrCode.charAt(x));
                                length--;
                                if (length == 0) {
                                    resultMap.put(tagBuilder.toString(), valueBuilder.toString());
                                    tagBuilder.setLength(0);
                                    lengthBuilder.setLength(0);
                                    valueBuilder.setLength(0);
                                }
                            }
                        }
                    }

                } else {
                    tagBuilder.append(qrCode.charAt(x));
                }
            }
        } catch (Exception e) {
            // A non-numeric length throws NumberFormatException, and the caller then gets null
            // rather than the fields read so far.
            e.printStackTrace();
            return null;
        }

        return resultMap;
    }

    public static QrService buildQrService(String qrCode, String service) throws IllegalArgumentException {
        QrService qrService = new QrService();
        try {
            HashMap<String, String> qrFields = parseQrFields(qrCode);

            // Both tags must be present; a null map from a bad length fails the same check.
            if (qrFields == null || (!qrFields.containsKey(AMOUNT_TAG) || !qrFields.containsKey(
                    ADDITIONAL_DATA_TAG)
            )) {
                throw new IllegalArgumentException("Empty map from qr");
            }
            qrService.setAmount(Double.valueOf(qrFields.get(AMOUNT_TAG)));
            // Tag 62 holds its own TLV list, so it is parsed again and sub-field "01" becomes the
            // order id; if that sub-field is absent the order id is null.
            qrService.setOrderId(parseQrFields(qrFields.get(ADDITIONAL_DATA_TAG)).get("01"));
        } catch (Exception e) {
            // Every failure, including the missing-tag check above and a non-numeric amount,
            // leaves as IllegalArgumentException carrying only the original message.
            throw new IllegalArgumentException(e.getMessage());
        }
        qrService.setServiceName(service);
        return qrService;
    }

    public static void startPayment(QrService qrService, Activity activity, ProfileKeeper keeper) {
        // The regular service is cleared before the QR one is stored, so the keeper holds only the
        // QR service for this payment.
        keeper.setService(null);
        keeper.setQrService(qrService);
        // Amount and order id travel both in the keeper and as intent extras, and FROM_QR marks
        // the QR origin for PaymentActivity.
        activity.startActivity(PaymentActivity.Companion.createIntent(activity, qrService.getServiceName(), false, false, null)
                .putExtra("FROM_QR", true)
                .putExtra("amount", qrService.getAmount())
                .putExtra("order_id", qrService.getOrderId()));
    }

    private static void handleJsonQr(String qr, ProfileKeeper profileKeeper, Activity activity) {
        QrService qrService;
        try {
            qrService = new Gson().fromJson(qr, QrService.class);
        } catch (Exception e) {
            new StringBuilder().append("json qr recognize throwable ").append(e);
            Toast.makeText(activity, R.string.qr_read_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // A JSON object without a service name is dropped with no toast.
        if (qrService.getServiceName() != null) {
            startPayment(qrService, activity, profileKeeper);
        }
    }

    private static void handleHttpQr(String qr, ProfileKeeper profileKeeper, Activity activity) {
        String parameterValue;
        String parameterName;
        QrService qrService = new QrService();
        try {
            Uri uri = Uri.parse(qr);
            // A URL with no query gives null here and the split then throws; that and a parameter
            // without "=" both land in the catch and show the read error.
            String queryString = uri.getQuery();
            String[] queryParameters = queryString.split("&");
            for (String queryParameter : queryParameters) {
                parameterName = queryParameter.split("=")[0];
                parameterValue = queryParameter.split("=")[1];
                // Unrecognized names are ignored, and a repeated name keeps its last value.
                switch (parameterName) {
                    case "order_id":
                        qrService.setOrderId(parameterValue);
                        break;
                    case "service_name":
                        qrService.setServiceName(parameterValue);
                        break;
                    case "amount":
                        qrService.setAmount(Double.valueOf(parameterValue));
                        break;
                }
            }
            if (qrService.getServiceName() == null) {
                throw new NullPointerException("Service name cannot be null");
            }

            startPayment(qrService, activity, profileKeeper);
        } catch (Exception throwable) {
            new StringBuilder().append("http qr recognize throwable ").append(throwable);
            Toast.makeText(activity, R.string.qr_read_error, Toast.LENGTH_SHORT).show();
        }
    }

    public static void handleQrString(String qrCode, ProfileKeeper profileKeeper, BaseActivity activity) throws NumberFormatException {

        if (qrCode != null) {
            // The checks are separate ifs, not else-if: text that starts with "http" and also
            // contains the marker runs both handlers, and text matching none of them is ignored
            // with no message.
            if (qrCode.startsWith("{")) {
                handleJsonQr(qrCode, profileKeeper, activity);
            }
            if (qrCode.startsWith("http")) {
                handleHttpQr(qrCode, profileKeeper, activity);
            }
            if (qrCode.contains("TOO SMARTCARD")) {
                QrServiceNameRequest qrServiceNameRequest = new QrServiceNameRequest(activity, null, qrCode);
                qrServiceNameRequest.requestServiceName();
            }
        } else {
            Toast.makeText(activity, R.string.qr_read_error, Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * getCheck simply delegates, so each call builds a fresh ServicePaymentCheck from the form's
 * current contents.
 */
package app.fields.callback;

import com.fenvario.wooppayapplication.model.ServicePaymentCheck;

/**
 * Builds the payment check request from what the form holds.
 */
public interface ConstructCheckRequestCallback {
    ServicePaymentCheck buildServicePaymentCheck();

    default ServicePaymentCheck getCheck() {
        return buildServicePaymentCheck();
    }
}

/*
 * Holds the reply to creating a card operation: where and how to submit a form, the current user,
 * card and operation identifiers, optional mobile scripts, and a nested
 * NativeCreateOperationFields with the form's values. Gson maps the snake_case keys onto camelCase
 * fields and builds the nested object from "fields".
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

public class NativeCreateOperationResponse {

    @SerializedName("form_action")
    private String formAction;
    /**
     * Read from "form-method" with a hyphen, unlike the underscored keys around it; a
     * "form_method" key would leave this null.
     */
    @SerializedName("form-method")
    private String formMethod;
    @SerializedName("current_user")
    private String currentUser;
    @SerializedName("card_operation_id")
    private String cardOperationId;
    /**
     * A primitive long, so a missing "payment_operation" reads as 0 rather than null, unlike the
     * string cardOperationId.
     */
    @SerializedName("payment_operation")
    private long paymentOperation;
    @SerializedName("mobile_scripts")
    private String mobileScripts;
    @SerializedName("card_id")
    private String cardId;
    @SerializedName("fields")
    private NativeCreateOperationFields fields;

    public String getCardId() {
        return cardId;
    }

    public String getCardOperationId() {
        return cardOperationId;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public NativeCreateOperationFields getFields() {
        return fields;
    }

    public String getFormAction() {
        return formAction;
    }

    public String getFormMethod() {
        return formMethod;
    }

    public String getMobileScripts() {
        return mobileScripts;
    }

    public long getPaymentOperation() {
        return paymentOperation;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardOperationId(String cardOperationId) {
        this.cardOperationId = cardOperationId;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public void setFields(NativeCreateOperationFields fields) {
        this.fields = fields;
    }

    public void setFormAction(String formAction) {
        this.formAction = formAction;
    }

    public void setFormMethod(String formMethod) {
        this.formMethod = formMethod;
    }

    public void setMobileScripts(String mobileScripts) {
        this.mobileScripts = mobileScripts;
    }

    public void setPaymentOperation(long paymentOperation) {
        this.paymentOperation = paymentOperation;
    }

    @Override
    public String toString() {
        // Every field except paymentOperation is printed; fields goes through
        // NativeCreateOperationFields, which has no toString of its own, so it shows as a class
        // name and hash.
        return "NativeCreateOperationResponse{" +
                "formAction='" + formAction + '\'' +
                ", formMethod='" + formMethod + '\'' +
                ", currentUser='" + currentUser + '\'' +
                ", cardOperationId='" + cardOperationId + '\'' +
                ", mobileScripts='" + mobileScripts + '\'' +
                ", cardId='" + cardId + '\'' +
                ", fields=" + fields +
                '}';
    }
}

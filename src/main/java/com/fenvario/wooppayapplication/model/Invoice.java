/*
 * Describes a merchant invoice: identifiers for the invoice, merchant, user, operation and
 * service, the amount, request and back URLs, extra info, and flags for card permission, acquiring
 * access, sending a request and redirecting back. Gson maps the snake_case JSON keys onto
 * camelCase fields through @SerializedName, while amount, key, type and status use their own
 * names. There is no no-argument constructor, so code building one by hand must pass all eighteen
 * values in order. toString prints every field.
 */
package com.fenvario.wooppayapplication.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class Invoice {
    @SerializedName("invoice_id")
    private Long invoiceId;
    /**
     * Read from the JSON key "merhachant_id" exactly as spelled; a reply using any other key
     * leaves merchantId null.
     */
    @SerializedName("merhachant_id")
    private String merchantId;
    @SerializedName("merchant_name")
    private String merchantName;
    @SerializedName("user_id")
    private Long userId;
    @SerializedName("operation_id")
    private Long operationId;
    @SerializedName("reference_id")
    private String referenceId;
    @SerializedName("request_url")
    private String requestUrl;
    @SerializedName("back_url")
    private String backUrl;
    @SerializedName("add_info")
    private String addInfo;
    /**
     * Gson builds a BigDecimal from the number's text, so 150.50 keeps its scale of two with no
     * double rounding.
     */
    private BigDecimal amount;
    private String key;
    private String type;
    /**
     * Boxed, so a missing status stays null; code that unboxes it needs a null check first.
     */
    private Integer status;
    /**
     * Primitive, so a missing "acquiring_access" reads as 0, and missing card_forbidden,
     * send_request or redirect_to_back read as false.
     */
    @SerializedName("acquiring_access")
    private int acquiringAccess;
    @SerializedName("card_forbidden")
    private boolean cardForbidden;
    @SerializedName("service_id")
    private Long serviceId;
    @SerializedName("send_request")
    private boolean sendRequest;
    @SerializedName("redirect_to_back")
    private boolean redirectToBack;

    /**
     * Arguments follow field order; several neighbours share a type, such as userId and
     * operationId or the URL strings, so a swapped pair still compiles.
     */
    public Invoice(Long invoiceId, String merchantId, String merchantName, Long userId, Long operationId, String referenceId, String requestUrl, String backUrl, String addInfo, BigDecimal amount, String key, String type, Integer status, int acquiringAccess, boolean cardForbidden, Long serviceId, boolean sendRequest, boolean redirectToBack) {
        this.invoiceId = invoiceId;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.userId = userId;
        this.operationId = operationId;
        this.referenceId = referenceId;
        this.requestUrl = requestUrl;
        this.backUrl = backUrl;
        this.addInfo = addInfo;
        this.amount = amount;
        this.key = key;
        this.type = type;
        this.status = status;
        this.acquiringAccess = acquiringAccess;
        this.cardForbidden = cardForbidden;
        this.serviceId = serviceId;
        this.sendRequest = sendRequest;
        this.redirectToBack = redirectToBack;
    }

    public int getAcquiringAccess() {
        return acquiringAccess;
    }

    public String getAddInfo() {
        return addInfo;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public String getKey() {
        return key;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Long getOperationId() {
        return operationId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Long getUserId() {
        return userId;
    }

    public boolean isCardForbidden() {
        return cardForbidden;
    }

    public boolean isRedirectToBack() {
        return redirectToBack;
    }

    public boolean isSendRequest() {
        return sendRequest;
    }

    public void setAcquiringAccess(int acquiringAccess) {
        this.acquiringAccess = acquiringAccess;
    }

    public void setAddInfo(String addInfo) {
        this.addInfo = addInfo;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setCardForbidden(boolean cardForbidden) {
        this.cardForbidden = cardForbidden;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOperationId(Long operationId) {
        this.operationId = operationId;
    }

    public void setRedirectToBack(boolean redirectToBack) {
        this.redirectToBack = redirectToBack;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setSendRequest(boolean sendRequest) {
        this.sendRequest = sendRequest;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Null fields print as null, and referenceId is printed without the quotes the other
        // string fields get.
        return "Invoice{" +
                "invoiceId=" + invoiceId +
                ", merchantId='" + merchantId + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", userId=" + userId +
                ", operationId=" + operationId +
                ", referenceId=" + referenceId +
                ", requestUrl='" + requestUrl + '\'' +
                ", backUrl='" + backUrl + '\'' +
                ", addInfo='" + addInfo + '\'' +
                ", amount=" + amount +
                ", key='" + key + '\'' +
                ", type='" + type + '\'' +
                ", status=" + status +
                ", acquiringAccess=" + acquiringAccess +
                ", cardForbidden=" + cardForbidden +
                ", serviceId=" + serviceId +
                ", sendRequest=" + sendRequest +
                ", redirectToBack=" + redirectToBack +
                '}';
    }
}

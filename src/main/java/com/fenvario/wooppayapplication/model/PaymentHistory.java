/*
 * Describes one payment history entry as delivered in JSON and read by Gson, with snake_case keys
 * mapped to fields and the receipt marked for Room embedding. Its integer status and type, its
 * direction string and its cashback have the same shapes as the arguments of the
 * OperationStatusInfo predicates, so callers can pass them in to classify an entry. The only
 * derived value is getAmountWithoutCommission. Every other member stores or returns a field as
 * given, and dates stay unparsed strings.
 */
package com.fenvario.wooppayapplication.model;

import androidx.room.Embedded;

import com.fenvario.wooppayapplication.model.service.Service;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class PaymentHistory {

    private Long id;

    /**
     * amount, cashback and commissionUpper are doubles, so sums and differences can carry binary
     * rounding error, unlike the BigDecimal amount in OperationStatus.
     */
    private double amount;

    private int status;

    /**
     * OperationStatusInfo compares this with the strings incoming and outgoing; any other value,
     * null included, matches neither.
     */
    private String direction;

    private int type;

    private String title;

    private String description;

    private String account;

    @SerializedName("service_id")
    private Long serviceId;

    @SerializedName("external_id")
    private String externalId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("donned_at")
    private String donnedAt;

    @Embedded
    private Receipt receipt;

    /**
     * Read from the values key. With a plain Object value type, Gson turns JSON numbers into
     * Double, nested objects into maps and arrays into lists, so callers must check each value's
     * type before casting.
     */
    @SerializedName("values")
    private Map<String, Object> fieldValues;

    private Service service;

    @SerializedName("picture_url")
    private String pictureUrl;

    private double cashback;

    @SerializedName("commission_upper")
    private double commissionUpper;

    /**
     * operationType is not among the constructor parameters; it is set only by Gson from
     * operation_type or by setOperationType.
     */
    @SerializedName("operation_type")
    private String operationType;

    @SerializedName("card_hash")
    private String cardHash;

    private Long parentId;

    @SerializedName("subject_from")
    private String subjectFrom;

    @SerializedName("subject_to")
    private String subjectTo;

    private Map<String, Object> billingInfo;

    /**
     * Assigns all 23 arguments by position. Many neighbouring parameters share a type, such as
     * cashback and commissionUpper or subjectFrom and subjectTo, so swapping two of them still
     * compiles and silently stores the wrong values.
     */
    public PaymentHistory(Long id, double amount, int status, String direction, int type, String title,
                          String description, String account, Long serviceId, String externalId,
                          String createdAt, String donnedAt, Receipt receipt, Map<String, Object> fieldValues, Service service,
                          String pictureUrl, double cashback, double commissionUpper, String cardHash, Long parentId,
                          String subjectFrom, String subjectTo, Map<String, Object> billingInfo) {
        this.id = id;
        this.amount = amount;
        this.status = status;
        this.direction = direction;
        this.type = type;
        this.title = title;
        this.description = description;
        this.account = account;
        this.serviceId = serviceId;
        this.externalId = externalId;
        this.createdAt = createdAt;
        this.donnedAt = donnedAt;
        this.receipt = receipt;
        this.fieldValues = fieldValues;
        this.service = service;
        this.pictureUrl = pictureUrl;
        this.cashback = cashback;
        this.commissionUpper = commissionUpper;
        this.cardHash = cardHash;
        this.parentId = parentId;
        this.subjectFrom = subjectFrom;
        this.subjectTo = subjectTo;
        this.billingInfo = billingInfo;
    }

    public String getAccount() {
        return account;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Subtracts the upper commission from the stored amount: amount 1050.0 with commissionUpper
     * 50.0 gives 1000.0. There is no floor at zero, so a commission larger than the amount yields
     * a negative result.
     */
    public double getAmountWithoutCommission() {
        return amount - commissionUpper;
    }

    public Map<String, Object> getBillingInfo() {
        return billingInfo;
    }

    public String getCardHash() {
        return cardHash;
    }

    public double getCashback() {
        return cashback;
    }

    public double getCommissionUpper() {
        return commissionUpper;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getDirection() {
        return direction;
    }

    public String getDonnedAt() {
        return donnedAt;
    }

    public String getExternalId() {
        return externalId;
    }

    public Map<String, Object> getFieldValues() {
        return fieldValues;
    }

    public Long getId() {
        return id;
    }

    public String getOperationType() {
        return operationType;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public Receipt getReceipt() {
        return receipt;
    }

    public Service getService() {
        return service;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public int getStatus() {
        return status;
    }

    public String getSubjectFrom() {
        return subjectFrom;
    }

    public String getSubjectTo() {
        return subjectTo;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBillingInfo(Map<String, Object> billingInfo) {
        this.billingInfo = billingInfo;
    }

    public void setCardHash(String cardHash) {
        this.cardHash = cardHash;
    }

    public void setCashback(double cashback) {
        this.cashback = cashback;
    }

    public void setCommissionUpper(double commissionUpper) {
        this.commissionUpper = commissionUpper;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDonnedAt(String donnedAt) {
        this.donnedAt = donnedAt;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setFieldValues(Map<String, Object> fieldValues) {
        this.fieldValues = fieldValues;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setReceipt(Receipt receipt) {
        this.receipt = receipt;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubjectFrom(String subjectFrom) {
        this.subjectFrom = subjectFrom;
    }

    public void setSubjectTo(String subjectTo) {
        this.subjectTo = subjectTo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

}

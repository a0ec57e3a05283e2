/*
 * Holds one receipt-history record as plain fields: operator and merchant titles and BINs, login,
 * time as text, service title, money amounts as doubles, a list of Ident, VAT as an int, emitent,
 * agent and operation type. Field names use snake_case, and the accessors keep that style, as in
 * getMerchant_bin.
 */
package com.fenvario.wooppayapplication.model;

import java.util.List;

public class ReceiptHistory {
    private String id;
    private String operator_title;
    private String operator_bin;
    private String login;
    /**
     * Kept as the text it was given; nothing here parses or formats it.
     */
    private String time;
    private String merchant_title;
    private String merchant_bin;
    private String service_title;
    /**
     * amount, commission and admit are primitive doubles, so they start at 0.0 and can never be
     * null.
     */
    private double amount;
    private double commission;
    private double admit;
    private List<Ident>ident;
    private String emitent;
    private String agent;
    /**
     * A plain int, so an unset value reads as 0.
     */
    private int vat;
    private String operation_type;

    /**
     * Parameter order differs from field order: idents comes before amount, and vat comes before
     * emitent. The parameter serviceTitle fills service_title, and comission fills commission.
     */
    public ReceiptHistory(String id, String operator_title, String operator_bin, String login,
                          String time, String merchant_title, String merchant_bin, String serviceTitle,
                          List<Ident> idents, double amount, double comission, double admit,
                          int vat, String emitent, String agent, String operation_type) {
        this.id = id;
        this.operator_title = operator_title;
        this.operator_bin = operator_bin;
        this.login = login;
        this.time = time;
        this.merchant_title = merchant_title;
        this.merchant_bin = merchant_bin;
        this.service_title = serviceTitle;
        this.ident = idents;
        this.amount = amount;
        this.commission = comission;
        this.admit = admit;
        this.vat = vat;
        this.emitent = emitent;
        this.agent = agent;
        this.operation_type = operation_type;
    }

    public double getAdmit() {
        return admit;
    }

    public String getAgent() {
        return agent;
    }

    public double getAmount() {
        return amount;
    }

    public double getCommission() {
        return commission;
    }

    public String getEmitent() {
        return emitent;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this record.
     */
    public List<Ident> getIdent() {
        return ident;
    }

    public String getLogin() {
        return login;
    }

    public String getMerchant_bin() {
        return merchant_bin;
    }


    public String getMerchant_title() {
        return merchant_title;
    }

    public String getOperation_type() {
        return operation_type;
    }

    public String getOperator_bin() {
        return operator_bin;
    }

    public String getOperator_title() {
        return operator_title;
    }

    public String getService_title() {
        return service_title;
    }

    public String getTime() {
        return time;
    }

    public int getVat() {
        return vat;
    }

    public void setAdmit(double admit) {
        this.admit = admit;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setEmitent(String emitent) {
        this.emitent = emitent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdent(List<Ident> ident) {
        this.ident = ident;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setMerchant_bin(String merchant_bin) {
        this.merchant_bin = merchant_bin;
    }

    public void setMerchant_title(String merchant_title) {
        this.merchant_title = merchant_title;
    }

    public void setOperation_type(String operation_type) {
        this.operation_type = operation_type;
    }

    public void setOperator_bin(String operator_bin) {
        this.operator_bin = operator_bin;
    }

    public void setOperator_title(String operator_title) {
        this.operator_title = operator_title;
    }

    public void setService_title(String service_title) {
        this.service_title = service_title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVat(int vat) {
        this.vat = vat;
    }
}

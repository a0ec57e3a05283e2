/*
 * Carries one receipt's data as plain fields with getters and setters: subject and specialist
 * names and ids, commission, payment id, an ident map, and operator, merchant, emitent and agent
 * fields. The 18-argument constructor fills every field, and the 9-argument one fills only the
 * first nine. Implementing Serializable lets instances go through Java serialization, which works
 * because every field is a String, a number (boxed or primitive) or a HashMap of strings.
 */
package com.fenvario.wooppayapplication.model;

import java.io.Serializable;
import java.util.HashMap;

public class Receipt  implements Serializable {
    private String subjectTo;
    private String subjectFrom;
    private String subjectFromLastName;
    /**
     * Primitive long, so an unset id reads as 0, while paymentId is a boxed Long that can be null.
     */
    private long subjectToId;
    private long specialistId;
    private String specialist;
    private String specialistLastName;
    /**
     * Kept as text, whereas ReceiptHistory holds commission as a double.
     */
    private String commission;
    private Long paymentId;
    /**
     * Declared as HashMap rather than Map, so callers must pass a HashMap; getIdent returns this
     * same map, not a copy, and edits to it change the receipt.
     */
    private HashMap<String, String> ident;
    private String admit;
    private String operatorTitle;
    private String operatorBin;
    private String login;
    private String merchantTitle;
    private String merchantBin;
    private String emitent;
    private String agent;

    /**
     * Arguments follow field declaration order. Many neighbors share a type, for example
     * merchantTitle and merchantBin are both Strings, so swapping two of them still compiles but
     * stores each value in the other's field.
     */
    public Receipt(String subjectTo, String subjectFrom, String subjectFromLastName, long subjectToId,
                   long specialistId, String specialist, String specialistLastName,
                   String commission, Long paymentId, HashMap<String, String> ident, String admit,
                   String operatorTitle, String operatorBin, String login, String merchantTitle,
                   String merchantBin, String emitent, String agent) {
        this.subjectTo = subjectTo;
        this.subjectFrom = subjectFrom;
        this.subjectFromLastName = subjectFromLastName;
        this.subjectToId = subjectToId;
        this.specialistId = specialistId;
        this.specialist = specialist;
        this.specialistLastName = specialistLastName;
        this.commission = commission;
        this.paymentId = paymentId;
        this.ident = ident;
        this.admit = admit;
        this.operatorTitle = operatorTitle;
        this.operatorBin = operatorBin;
        this.login = login;
        this.merchantTitle = merchantTitle;
        this.merchantBin = merchantBin;
        this.emitent = emitent;
        this.agent = agent;
    }

    public String getAdmit() {
        return admit;
    }

    public String getAgent() {
        return agent;
    }

    public String getCommission() {
        return commission;
    }

    public String getEmitent() {
        return emitent;
    }

    public HashMap<String, String> getIdent() {
        return ident;
    }

    public String getLogin() {
        return login;
    }

    public String getMerchantBin() {
        return merchantBin;
    }

    public String getMerchantTitle() {
        return merchantTitle;
    }

    public String getOperatorBin() {
        return operatorBin;
    }

    public String getOperatorTitle() {
        return operatorTitle;
    }

    public Long getPaymentId() {
        return paymentId;
    }

    public String getSpecialist() {
        return specialist;
    }

    public long getSpecialistId() {
        return specialistId;
    }

    public String getSpecialistLastName() {
        return specialistLastName;
    }

    public String getSubjectFrom() {
        return subjectFrom;
    }

    public String getSubjectFromLastName() {
        return subjectFromLastName;
    }

    public String getSubjectTo() {
        return subjectTo;
    }

    public long getSubjectToId() {
        return subjectToId;
    }

    public void setAdmit(String admit) {
        this.admit = admit;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setEmitent(String emitent) {
        this.emitent = emitent;
    }

    public void setIdent(HashMap<String, String> ident) {
        this.ident = ident;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setMerchantBin(String merchantBin) {
        this.merchantBin = merchantBin;
    }

    public void setMerchantTitle(String merchantTitle) {
        this.merchantTitle = merchantTitle;
    }

    public void setOperatorBin(String operatorBin) {
        this.operatorBin = operatorBin;
    }

    public void setOperatorTitle(String operatorTitle) {
        this.operatorTitle = operatorTitle;
    }

    /**
     * Accepts null, because paymentId is a boxed Long.
     */
    public void setPaymentId(Long paymentId) {
        this.paymentId = paymentId;
    }

    public void setSpecialist(String specialist) {
        this.specialist = specialist;
    }

    public void setSpecialistId(long specialistId) {
        this.specialistId = specialistId;
    }

    public void setSpecialistLastName(String specialistLastName) {
        this.specialistLastName = specialistLastName;
    }

    public void setSubjectFrom(String subjectFrom) {
        this.subjectFrom = subjectFrom;
    }

    public void setSubjectFromLastName(String subjectFromLastName) {
        this.subjectFromLastName = subjectFromLastName;
    }

    public void setSubjectTo(String subjectTo) {
        this.subjectTo = subjectTo;
    }

    public void setSubjectToId(long subjectToId) {
        this.subjectToId = subjectToId;
    }

    /**
     * Leaves ident, admit, operatorTitle, operatorBin, login, merchantTitle, merchantBin, emitent
     * and agent null, so code reading a receipt built here must handle null for those nine fields.
     */
    public Receipt(String subjectTo, String subjectFrom, String subjectFromLastName, long subjectToId,
                   long specialistId, String specialist, String specialistLastName, String commission, Long paymentId) {
        this.subjectTo = subjectTo;
        this.subjectFrom = subjectFrom;
        this.subjectFromLastName = subjectFromLastName;
        this.subjectToId = subjectToId;
        this.specialistId = specialistId;
        this.specialist = specialist;
        this.specialistLastName = specialistLastName;
        this.commission = commission;
        this.paymentId = paymentId;
    }
}

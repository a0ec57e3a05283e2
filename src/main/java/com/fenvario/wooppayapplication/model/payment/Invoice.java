/*
 * Describes one invoice inside balance and debt replies: a total amount, a commission, formation
 * and expiry times kept as raw strings, an id, and a list of billed services. The nested Service
 * type gives each billed line its own amount, id, title and an info text, which is read into hint.
 * Money amounts use BigDecimal, but commission is a double and so carries binary rounding.
 */
package com.fenvario.wooppayapplication.model.payment;

import java.math.BigDecimal;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Invoice {
    private BigDecimal amount;
    /**
     * Because it is primitive, it defaults to 0.0 when the key is absent.
     */
    private double commission;
    /**
     * Kept as unparsed text, so any date parsing is left to the caller.
     */
    @SerializedName("expire_at")
    private String expireAt;
    @SerializedName("formed_at")
    private String formedAt;
    private String id;
    private List<Service> services;

    public static class Service {
        private BigDecimal amount;
        /**
         * Filled from the info key, so the Java name differs from the wire name.
         */
        @SerializedName("info")
        private String hint;
        private long id;
        private String title;

        public BigDecimal getAmount() {
            return this.amount;
        }

        public String getHint() {
            return this.hint;
        }

        public long getId() {
            return this.id;
        }

        public String getTitle() {
            return this.title;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public Invoice() {
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public double getCommission() {
        return this.commission;
    }

    public String getExpireAt() {
        return this.expireAt;
    }

    public String getFormedAt() {
        return this.formedAt;
    }

    public String getId() {
        return this.id;
    }

    public List<Service> getServices() {
        return this.services;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public void setFormedAt(String formedAt) {
        this.formedAt = formedAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }
}

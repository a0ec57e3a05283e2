/*
 * Configuration ids that Gson reads from JSON and Room stores as a row of the summary_id table.
 * Several JSON keys differ from the field names, for example fenvario_mobile_general, which maps
 * to generalRootId. The primary key defaults to 1, so every instance points at the same row unless
 * setId changes it.
 */
package com.fenvario.wooppayapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "summary_id")
public class SummaryId {

    @SerializedName("addressless_transfer")
    private String addresslessTransfer;
    /**
     * Fixed at 1 by the initializer. Neither constructor changes it.
     */
    @PrimaryKey
    private Long id = 1L;
    @SerializedName("category_root")
    private String categoryRoot;
    /**
     * Read from the JSON key withdrawal_service.
     */
    @SerializedName("withdrawal_service")
    private String withdrawalServiceId;
    /**
     * generalRootId and transferRootId are ints, so a missing JSON key leaves them at 0 rather
     * than null.
     */
    @SerializedName("fenvario_mobile_general")
    private int generalRootId;
    @SerializedName("fenvario_mobile_transfer")
    private int transferRootId;
    /**
     * Kept as a String even though it names an amount. Callers must parse it themselves.
     */
    @SerializedName("min_amount_for_coin")
    private String minAmountForPromoCoin;
    @SerializedName("iban_payment")
    private String ibanPayment;

    /**
     * Used by Gson, so a parsed instance also gets id 1.
     */
    private SummaryId() {
    }

    /**
     * Sets four of the strings. generalRootId and transferRootId stay 0, and minAmountForPromoCoin
     * stays null.
     */
    public SummaryId(String addresslessTransfer, String categoryRoot, String withdrawalServiceId, String ibanPayment) {
        this.addresslessTransfer = addresslessTransfer;
        this.categoryRoot = categoryRoot;
        this.withdrawalServiceId = withdrawalServiceId;
        this.ibanPayment = ibanPayment;
    }

    public String getAddresslessTransfer() {
        return addresslessTransfer;
    }

    public String getCategoryRoot() {
        return categoryRoot;
    }

    public int getGeneralRootId() {
        return generalRootId;
    }

    public String getIbanPayment() {
        return ibanPayment;
    }

    public Long getId() {
        return id;
    }

    public String getMinAmountForPromoCoin() {
        return minAmountForPromoCoin;
    }

    public int getTransferRootId() {
        return transferRootId;
    }

    public String getWithdrawalServiceId() {
        return withdrawalServiceId;
    }

    public void setAddresslessTransfer(String addresslessTransfer) {
        this.addresslessTransfer = addresslessTransfer;
    }

    public void setCategoryRoot(String categoryRoot) {
        this.categoryRoot = categoryRoot;
    }

    public void setGeneralRootId(int generalRootId) {
        this.generalRootId = generalRootId;
    }

    public void setIbanPayment(String ibanPayment) {
        this.ibanPayment = ibanPayment;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMinAmountForPromoCoin(String minAmountForPromoCoin) {
        this.minAmountForPromoCoin = minAmountForPromoCoin;
    }

    public void setTransferRootId(int transferRootId) {
        this.transferRootId = transferRootId;
    }

    public void setWithdrawalServiceId(String withdrawalServiceId) {
        this.withdrawalServiceId = withdrawalServiceId;
    }
}

/*
 * An Amount for withdrawal requests whose JSON also carries "mobile_scripts": true through Gson.
 */
package com.fenvario.wooppayapplication.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class WithdrawalAmount extends Amount {

    @SerializedName("mobile_scripts")
    private boolean mobileScripts = true;

    public WithdrawalAmount(final BigDecimal amount) {
        super(amount);
    }

}

package com.fenvario.wooppayapplication.model;

import java.math.BigDecimal;

import n9.c_2;

public class WithdrawalAmount extends Amount {

    /**
     * Always sent as true unless changed by reflection, since no setter exists.
     */
    @c_2("mobile_scripts")
    private boolean mobileScripts = true;

    public WithdrawalAmount(final BigDecimal amount) {
        super(amount);
    }

}

/*
 * Receiver for three formatted amount strings; both status child fragments implement it, and
 * MrpStatusPresenter feeds it.
 */
package com.fenvario.wooppayapplication.module.status;

public interface StatusDisplay {
    void setAmount(String sum);

    void setMaxAmount(String sum);

    void setHalfAmount(String sum);
}

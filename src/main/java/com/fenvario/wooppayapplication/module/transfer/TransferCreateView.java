/*
 * Extends ErrorView with a callback that receives the TransferCreateResponse once a transfer is
 * created.
 */
package com.fenvario.wooppayapplication.module.transfer;

import com.fenvario.wooppayapplication.model.TransferCreateResponse;
import com.fenvario.wooppayapplication.module.ErrorView;

public interface TransferCreateView extends ErrorView {
    void onTransferCreated(TransferCreateResponse createResponse);
}

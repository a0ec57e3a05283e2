/*
 * Callback interface for MRP storage: save success or failure, read failure, or the loaded value.
 */
package com.fenvario.wooppayapplication.model.db;

import com.fenvario.wooppayapplication.model.MRP;

public interface MRPCallback {
    void onSuccessSaveMRP();

    void onErrorSaveMRP();

    void onErrorGetMRP();

    void getMRP(MRP mrp);
}

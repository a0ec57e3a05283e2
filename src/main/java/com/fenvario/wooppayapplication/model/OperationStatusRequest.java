/*
 * Request body that Gson writes as {"operation_ids": [...]}; OperationUtil.wrapId builds the list
 * for a single id.
 */
package com.fenvario.wooppayapplication.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of /history/transaction/get-operations-data: the operations whose status is asked.
 */
public class OperationStatusRequest {
    @SerializedName("operation_ids")
    private final List<Long> operationIds;

    public OperationStatusRequest(List<Long> operationIds) {
        this.operationIds = operationIds;
    }
}

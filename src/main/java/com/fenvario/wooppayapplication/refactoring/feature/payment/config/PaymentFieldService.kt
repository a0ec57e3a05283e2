/*
 * Loads the field definitions of one payment service and prefills their values from profile state.
 * getServiceFields fetches and maps the service, and returns null on a failed or empty response.
 * Otherwise it fills the fields in place through fillFields. Values are applied in a fixed order,
 * and later steps overwrite earlier ones: payment history or else favorite, then the QR service,
 * then defaultAmount.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.config

import com.fenvario.wooppayapplication.model.ProfileKeeper
import com.fenvario.wooppayapplication.model.service.ServiceField
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import network.CoreService
import network.NetworkResponseMapper

class PaymentFieldService(
    private val serviceName: String,
    private val coreService: CoreService,
    private val profileKeeper: ProfileKeeper,
    private val useFavorites: Boolean,
    private val useQrService: Boolean,
    private val usePaymentHistory: Boolean,
    private val defaultAmount: String?,
) {
    suspend fun getServiceFields(): List<ServiceField>? {
        val response = NetworkResponseMapper.map(coreService.getService(serviceName))
        val fields = if (response is NetworkResponse.Success) response.data else null
        // A non-success response and an empty field list both give null, so callers cannot tell
        // them apart.
        if (fields.isNullOrEmpty()) {
            return null
        }
        fillFields(fields)
        return fields
    }

    fun fillFields(fields: List<ServiceField>) {
        val paymentHistory = profileKeeper.paymentHistory
        val favorite = profileKeeper.favorite
        // History wins when both flags allow. Favorites are read only when history is unused or
        // absent.
        if (usePaymentHistory && paymentHistory != null) {
            applyValues(paymentHistory.fieldValues, fields)
        } else if (useFavorites && favorite != null) {
            applyValues(favorite.getValues(), fields)
        }
        val qrService = profileKeeper.qrService
        if (useQrService && qrService != null) {
            for (field in fields) {
                // A null or zero QR amount leaves the amount field as it is. The orderId fills
                // both the order_id field and the num field.
                if ("amount" == field.name && qrService.amount != null && qrService.amount != 0.0) {
                    field.value = qrService.amount.toString()
                }
                if ("order_id" == field.name && qrService.orderId != null) {
                    field.value = qrService.orderId
                }
                if ("num" == field.name && qrService.orderId != null) {
                    field.value = qrService.orderId
                }
            }
            // The QR data is cleared after one use, so the next fillFields call no longer sees it.
            // It is cleared only when this branch runs.
            profileKeeper.qrService = null
        }
        // defaultAmount is applied last, so it overrides amounts from history, favorites or the QR
        // code.
        if (defaultAmount != null) {
            for (field in fields) {
                if ("amount" == field.name) {
                    field.value = defaultAmount
                }
            }
        }
    }

    private fun applyValues(values: Map<String, Any>?, fields: List<ServiceField>) {
        if (values != null) {
            for (field in fields) {
                if (values[field.name] != null) {
                    // For date fields every dot is stripped, so "1.2.3" becomes "123".
                    if ("date" == field.type) {
                        val fieldValue = values[field.name].toString()
                        field.value = fieldValue.replace("\\.".toRegex(), "")
                    } else {
                        field.value = values[field.name].toString()
                    }
                }
            }
        }
        // paymentHistory is cleared after either source is applied, even when favorites were the
        // source or values is null.
        profileKeeper.paymentHistory = null
    }

}

/*
 * Fetches the balance from CoreService, passing the raw reply through NetworkResponseMapper, and
 * reads and writes a balance-visibility flag kept in PreferenceStore under IS_BALANCE_VISIBLE.
 */
package com.fenvario.wooppayapplication.refactoring.domain.balance

import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.model.Balance
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import network.CoreService
import network.NetworkResponseMapper

class BalanceRepository2(
    private val service: CoreService,
    private val sharedPrefManager: PreferenceStore
) {

    suspend fun getBalance(): NetworkResponse<Balance> {
        return NetworkResponseMapper.map(service.getBalance())
    }

    fun isBalanceVisible(): Boolean {
        // True is passed as the fallback, so the balance counts as shown until a value has been
        // saved.
        return sharedPrefManager.getBooleanOr("IS_BALANCE_VISIBLE", true)
    }

    fun setBalanceVisible(isVisible: Boolean) {
        sharedPrefManager.putBoolean("IS_BALANCE_VISIBLE", isVisible)
    }

}

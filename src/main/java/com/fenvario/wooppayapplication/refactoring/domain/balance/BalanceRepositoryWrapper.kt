/*
 * Passes balance fetching and the visibility flag straight through to BalanceRepository2 without
 * changing them.
 */
package com.fenvario.wooppayapplication.refactoring.domain.balance

import com.fenvario.wooppayapplication.model.Balance
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse

class BalanceRepositoryWrapper(
    private val repo: BalanceRepository2
) {

    /**
     * isShowBalance is a var so a holder can flip visibility in place while the balance text stays
     * fixed.
     */
    data class BalanceInfo(
        val balance: String,
        var isShowBalance: Boolean
    )

    suspend fun getBalance(): NetworkResponse<Balance> {
        return repo.getBalance()
    }

    fun isBalanceVisible(): Boolean {
        return repo.isBalanceVisible()
    }

    fun setBalanceVisible(isVisible: Boolean) {
        repo.setBalanceVisible(isVisible)
    }
}

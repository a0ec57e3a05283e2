/*
 * Holds the commission quote for one service. calculateTotalCommissionAndAmount asks CoreService
 * for the commission on an amount, and observers of state see Loading, then Loaded with the summed
 * total, or Empty when the mapped response is not a Success. The last successful Total is also
 * kept in the public total field, which a failed call leaves unchanged.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import network.CoreService
import network.NetworkResponseMapper
import com.fenvario.wooppayapplication.model.Amount
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PaymentState(
    private val serviceName: String,
    private val coreService: CoreService
) {
    private val mutableState = MutableLiveData<CommissionState>()
    val state : LiveData<CommissionState> = mutableState

    /**
     * Set only on success and never cleared, so after an Empty state it still holds the previous
     * quote.
     */
    var total : Total? = null

    sealed class CommissionState {
        class Loaded(val total: Total) : CommissionState()
        object Empty : CommissionState()
        object Loading : CommissionState()
    }

    data class Total(val totalAmount : BigDecimal, val commission : BigDecimal)

    /**
     * One-off failures a payment screen reports.
     */
    sealed class Event {
        class Error(val message: String?) : Event()
        object CommissionError : Event()
    }

    private var calculationJob: Job? = null

    /**
     * Each call cancels the previous one and launches a new main-thread coroutine that posts
     * Loading, then Loaded or Empty. The total is amount plus commission: 1000 with commission 15
     * gives 1015.
     */
    fun calculateTotalCommissionAndAmount(amount: BigDecimal) {
        // Only the latest job is tracked, so the earlier one is cancelled before a fresh scope is
        // created for the new amount.
        calculationJob?.cancel()
        calculationJob = CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            // Loading is posted before the network call, so observers can show progress while the
            // commission is fetched.
            mutableState.value = CommissionState.Loading
            val response = NetworkResponseMapper.map(coreService.calculateCommission(serviceName, Amount(amount)))
            when (response) {
                is NetworkResponse.Success -> {
                    // A Success is assumed to carry data; a null body throws inside the coroutine
                    // and no Loaded or Empty state is posted.
                    val commission = response.data!!.value
                    val totalAmount = amount + commission
                    total = Total(totalAmount, commission)
                    mutableState.value = CommissionState.Loaded(total!!)
                }
                else -> {
                    // Both Error and Exception responses end here, with no details passed on to
                    // observers.
                    mutableState.value = CommissionState.Empty
                }
            }
        }
    }
}

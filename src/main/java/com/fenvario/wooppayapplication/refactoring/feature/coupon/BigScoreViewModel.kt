/*
 * Keeps the coupon screen's UI state: a coupon total, the user's services that are also promo
 * services, and a promo state value. refresh is the entry point: it stores the state read from the
 * repository and, unless that value is 2, loads the data. Loading shows the saved coupon total at
 * once, then launches a network fetch that replaces it and saves the new total back to the
 * repository.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import com.fenvario.wooppayapplication.model.ServiceHolder
import com.fenvario.wooppayapplication.model.service.Service
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.data.entity.big_score.CountCoupon
import com.fenvario.wooppayapplication.refactoring.feature.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.stream.Collectors

class BigScoreViewModel(
    private val repository: BigScoreRepository,
): BaseViewModel() {
    /**
     * Only this class writes the state; observers read the read-only uiState view.
     */
    private val mutableState: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    data class UiState(
        val countCoupon: Int = 0,
        val servicesList: List<Service> = emptyList(),
        val statePromoCoupon: Int = -1
    )

    val uiState: StateFlow<UiState> = mutableState.asStateFlow()

    private fun sumCoupons(list: List<CountCoupon>): Int {
        return list.sumOf { it.coupons }
    }

    private suspend fun getCountCoupon() {
        val result = repository.getCountCoupon()
        if (result is NetworkResponse.Success<List<CountCoupon>>) {
            // Only a Success result changes anything, so on any other result the saved total stays
            // on screen. Example: coupons 3 and 5 give 8.
            val sum = sumCoupons(result.data!!)
            mutableState.update {
                it.copy(countCoupon = sum)
            }
            repository.setSavedCountCoupon(sum)
        }
    }

    private fun initLoadData() {
        // The saved count is set first, so a value is shown before the launched fetch finishes and
        // overwrites it.
        updateCountCoupon()
        safeLaunch(TAG_COUNTER) {
            getCountCoupon()
        }
        filterPromoServices()
    }

    fun updateCountCoupon() {
        val count = repository.getSavedCountCoupon()
        mutableState.update {
            it.copy(countCoupon = count)
        }
    }

    fun filterPromoServices() {
        val myServices = ServiceHolder.getInstance().bookmakerServiceList
        val promoServices = ServiceHolder.getInstance().promoBigScoreServiceList
        // If either list is null, servicesList keeps its previous value.
        if (myServices != null && promoServices != null) {
            val servicesList = myServices.stream()
                .filter { e -> promoServices.contains(e.name) }
                .collect(Collectors.toList())
            mutableState.update {
                it.copy(servicesList = servicesList)
            }
        }
    }

    fun refresh() {
        val statePromoCoupon = repository.getSnatchState()
        mutableState.update {
            it.copy(statePromoCoupon = statePromoCoupon)
        }
        // When the state is 2, only statePromoCoupon changes and nothing is loaded.
        if (statePromoCoupon != 2) {
            initLoadData()
        }
    }

    private companion object {
        const val TAG_COUNTER: String = "count-coupon"
    }
}

/*
 * Keeps the bookmaker services screen state in one StateFlow, filled from a balance source and a
 * bookmaker repository. loadInitData starts the balance and service-list loads in separate
 * launches and reads the coin, coupon and onboarding flags at once. refreshContent reloads the
 * balance and services and holds loading true until the balance step ends. Each step writes only
 * its own fields through update with copy, so parallel launches keep each other's fields.
 */
package com.fenvario.wooppayapplication.refactoring.feature.top_service.bookmakers

import com.fenvario.wooppayapplication.model.Balance
import com.fenvario.wooppayapplication.model.service.Service
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.domain.balance.BalanceRepositoryWrapper
import com.fenvario.wooppayapplication.refactoring.feature.base.BaseViewModel
import com.fenvario.wooppayapplication.util.MoneyFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import network.NetworkResponseMapper

class SuperBookmakersViewModel(
    private val repository: BookmakerRepository,
    private val balanceUseCase: BalanceRepositoryWrapper
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(UiState())
    val uiState = mutableState.asStateFlow()

    private suspend fun getBalance() {

        val balanceResponse = balanceUseCase.getBalance()
        val isBalanceShow = balanceUseCase.isBalanceVisible()

        // Any non-Success response leaves the previous balance text and visibility flag as they
        // were.
        if (balanceResponse is NetworkResponse.Success) {
            val balance = balanceResponse.data!! as Balance

            val active = MoneyFormatter.format(balance.active, "%s \u20b8", null, true)
            mutableState.update {
                it.copy(
                    balance = active,
                    isShowBalance = isBalanceShow
                )
            }
        }
    }

    private fun getBookmakersServices() {

        safeLaunch("bk") {
            // The cached list is used first. The network is called only when the cache returns
            // null, and a non-null result is then stored for later calls. If the fetch fails or
            // has null data, servicesList is set to null.
            var services = repository.getBookmakerServiceList2()

            if (services == null) {
                val response = NetworkResponseMapper.map(repository.fetchBookmakersAndLotteries())
                if (response is NetworkResponse.Success) {
                    val data = response.data
                    if (data != null) {
                        services = data.map { it.service }
                        repository.setBookmakerServiceList2(services)
                    }
                }
            }

            mutableState.update {
                it.copy(servicesList = services)
            }
        }
    }

    private fun updateOnboarding() {
        mutableState.update {
            it.copy(isShowOnboarding = repository.shouldShowOnboarding())
        }
    }

    private fun updateTabServiceCoin() {
        mutableState.update {
            it.copy(isShowTabServiceCoin = repository.isCoinEnabled())
        }
    }

    private fun updateTabServiceCoupon() {
        mutableState.update {
            it.copy(isShowTabServiceCoupon = repository.isCouponEnabled())
        }
    }

    fun toggleBalanceVisibility() {
        mutableState.update {
            it.copy(isShowBalance = !uiState.value.isShowBalance)
        }
        // Stores the visibility after the flip, so the saved flag matches what the state now
        // shows.
        balanceUseCase.setBalanceVisible(uiState.value.isShowBalance)
    }

    fun refreshContent() {
        mutableState.update {
            it.copy(loading = true)
        }

        // Loading is cleared only after the balance step. The services launch below runs on its
        // own and never touches loading.
        safeLaunch("balance") {
            getBalance()
            mutableState.update {
                it.copy(loading = false)
            }
        }
        getBookmakersServices()
    }

    fun reset() {
        mutableState.update {
            it.copy(isShowOnboarding = false)
        }
        // Clears onboarding in the state and also stores false in the repository.
        repository.setShowOnboarding(false)
    }

    fun loadInitData() {
        safeLaunch("balance") { getBalance() }
        updateTabServiceCoin()
        updateTabServiceCoupon()
        getBookmakersServices()
        updateOnboarding()
    }

    /**
     * A null servicesList means no list has been loaded. An empty balance string means no
     * successful balance response has arrived yet.
     */
    data class UiState(
        val loading: Boolean = false,
        val servicesList: List<Service>? = null,
        val tabItems: List<String> = emptyList(),
        val balance: String = "",
        val isShowBalance: Boolean = true,
        val isShowTabServiceCoin: Boolean = false,
        val isShowTabServiceCoupon: Boolean = false,
        val isShowOnboarding: Boolean = false
    )
}

/*
 * Holds the UI state for a prize-fund screen: the amount split into integer and fraction text, a
 * coupon count, whether the update button is enabled, two animation flags and a promo coupon
 * state. updateCoupons is the entry point: it shows the cached amount, fetches a fresh one if the
 * last automatic request is at least two minutes old, watches the last manual click time to enable
 * or time-lock the button, and reads the promo state. amountRounded is shared by applyAmount and
 * fetchPrizeFund, so the money animation fires only when the integer part changes.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import androidx.lifecycle.LifecycleOwner
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.data.entity.big_score.PrizeFund
import com.fenvario.wooppayapplication.refactoring.feature.base.BaseViewModel
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * lifecycleOwner scopes the observer that observeLastClickUpdate registers on the click-time
 * source.
 */
class BigScoreInfoViewModel(
    private val repo: BigScoreInfoRepository,
    private val lifecycleOwner: LifecycleOwner,
) : BaseViewModel() {

    data class UiState(
        val amountBigScoreRounded: String = "0",
        val amountBigScoreDecimal: String = "0",
        val couponsForTransaction: String = "0",
        val isEnableUpdate: Boolean = false,
        val isShouldAnimateAmount: Boolean = false,
        val isShouldAnimateMoney: Boolean = false,
        val statePromoCoupon: Int = -1,
    )

    // State
    private val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

    // Data
    private var amountRounded = "0"
    /**
     * 120000 ms is two minutes, used both for the automatic refresh window and for the manual
     * button cooldown.
     */
    val updateIntervalMillis = 120000L

    /**
     * Lazy, so the click-time source is obtained on the first observe and the same instance is
     * reused afterwards.
     */
    private val liveData by lazy {
        repo.getLastClickUpdate()
    }

    // Interface methods
    fun updateCoupons(coupons: String = "0") {
        // The cached amount is shown first, so the screen has a value before any network result
        // arrives.
        applyAmount()

        // Update data
        refreshIfStale()
        observeLastClickUpdate()
        mutableUiState.update { state ->
            state.copy(couponsForTransaction = coupons)
        }

        // Update promo coupon
        resetPromoCoupon()
    }

    private fun resetPromoCoupon() {
        mutableUiState.update { state ->
            state.copy(
                statePromoCoupon = repo.getSnatchState()
            )
        }
    }

    private fun applyAmount() {
        // For example, "1234.56" gives "1234" and "56", and "1234" gives "1234" with the fraction
        // defaulting to "0". The integer part also becomes the baseline that fetchPrizeFund
        // compares against.
        val split = repo.getAmountOfBigScore().split('.')
        amountRounded = split[0]
        mutableUiState.update { state ->
            state.copy(amountBigScoreRounded = split[0], amountBigScoreDecimal = split.getOrElse(1) { "0" })
        }
    }

    private fun observeLastClickUpdate() {
        liveData.observe(lifecycleOwner) { timeLastClickUpdate ->
            val elapsedTime = millisSince(timeLastClickUpdate)
            // For example, a click 30 s ago gives an elapsed time of 30000, which is below 120000,
            // so the button is locked for 90000 ms.
            if (elapsedTime >= updateIntervalMillis) {
                mutableUiState.update { state ->
                    state.copy(isEnableUpdate = true)
                }
            } else {
                blockUpdateButton(durationMillis = updateIntervalMillis - elapsedTime)
            }
        }
    }

    /**
     * This uses the wall clock, and a stored time later than now yields a negative result.
     */
    private fun millisSince(lastTimeMillis: Long): Long {
        val currentTimeMillis = Date().time
        return currentTimeMillis - lastTimeMillis
    }

    // Fetch data
    private fun refreshIfStale() {
        val lastLaunchMillis = repo.getLastAutoRequestAmount()
        val elapsedTimeMillis = millisSince(lastLaunchMillis)

        val dataUpdateIsAvailable = elapsedTimeMillis >= updateIntervalMillis
        if (dataUpdateIsAvailable) {
            loadPrizeFund()
        }
    }

    private suspend fun fetchPrizeFund() {
        when (val result = repo.getPrizeFound()) {
            is NetworkResponse.Success<PrizeFund> -> {
                // Clears the loading flag set by loadPrizeFund. The failure branch clears it too.
                mutableUiState.update { state ->
                    state.copy(isShouldAnimateAmount = false)
                }

                // The timestamp is stored only on success, so after a failed fetch refreshIfStale
                // will request again on the next updateCoupons.
                val lastFetchTime = Date().time
                repo.setLastAutoRequestAmount(lastFetchTime)

                val amountFull = result.data!!.prizeFund.toPlainString()
                repo.setAmountOfBigScore(amountFull)
                val split = amountFull.split('.')

                // A change only in the fraction, such as from 1234.10 to 1234.90, does not trigger
                // the animation.
                if (split[0] != amountRounded) {
                    amountRounded = split[0]
                    animateMoney()
                }

                mutableUiState.update { state ->
                    state.copy(amountBigScoreRounded = split[0], amountBigScoreDecimal = split.getOrElse(1) { "0" })
                }
            }
            else -> {
                mutableUiState.update { state ->
                    state.copy(isShouldAnimateAmount = false)
                }
            }
        }
    }

    // Action methods
    fun loadPrizeFund() {
        // Set before launching, so the view shows loading until fetchPrizeFund clears the flag on
        // either outcome.
        mutableUiState.update { state ->
            state.copy(isShouldAnimateAmount = true)
        }

        safeLaunch("get_prize_fund") {
            fetchPrizeFund()
        }
    }

    fun loadPrizeFundMock() {
        mutableUiState.update { state ->
            state.copy(isShouldAnimateAmount = true)
        }

        launch {
            delay(2000)

            val dataUpdateIsAvailable = amountRounded != ""
            val newAmount = if (dataUpdateIsAvailable) "" else ""
            mutableUiState.update { state ->
                amountRounded = newAmount
                state.copy(amountBigScoreRounded = newAmount, isShouldAnimateAmount = false)
            }
        }
    }

    /**
     * Disables the button at once. Re-enabling comes later from observeLastClickUpdate or
     * blockUpdateButton.
     */
    fun markLastClick() {
        val lastLaunchMillis = Date().time
        repo.setLastClickUpdate(lastLaunchMillis)

        mutableUiState.update { state ->
            state.copy(isEnableUpdate = false)
        }
    }

    private fun animateMoney() {
        mutableUiState.update { state ->
            state.copy(isShouldAnimateMoney = true)
        }
    }

    /**
     * Clears the flag raised by animateMoney. Until this is called, the flag stays true.
     */
    fun resetMoneyAnimation() {
        mutableUiState.update { state ->
            state.copy(isShouldAnimateMoney = false)
        }
    }

    fun blockUpdateButton(durationMillis: Long) {
        mutableUiState.update { state ->
            state.copy(isEnableUpdate = false)
        }

        launch {
            delay(durationMillis)
            mutableUiState.update { state -> state.copy(isEnableUpdate = true) }
        }
    }
}

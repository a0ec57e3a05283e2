/*
 * Drives a currency calculator for international transfers: the user types an amount in tenge or
 * in the foreign currency, and the other amount, the commission and the total follow. On creation
 * it loads the transfer subcategories and their services on the IO dispatcher, drops the empty
 * ones, selects the first service and fetches its exchange rate. Selecting another service or
 * subcategory resets the amounts and fetches the rate again. Every state change is a read, copy
 * and compareAndSet loop on one MutableStateFlow, so updates from the main thread and from
 * coroutines do not overwrite each other, and commission requests are numbered so only the newest
 * answer is shown.
 */
package com.fenvario.wooppayapplication.refactoring.feature.world_transfer

import android.app.Activity
import android.content.Intent
import com.fenvario.wooppayapplication.model.Amount
import com.fenvario.wooppayapplication.model.ProfileKeeper
import com.fenvario.wooppayapplication.model.category.SubCategory
import com.fenvario.wooppayapplication.model.service.Service
import com.fenvario.wooppayapplication.module.identification.locale.LocalizationActivity
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.feature.base.BaseViewModel
import com.fenvario.wooppayapplication.refactoring.feature.world_transfer.exchange_info.ExchangeInfoService
import com.fenvario.wooppayapplication.util.MoneyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import analytics.AnalyticsSendUseCase
import network.NetworkResponseMapper
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicInteger

/**
 * Takes subcategories, services, fees and the survey prompt from the repository, the cached
 * category from the shared profileKeeper, rates from exchangeInfoUseCase, and survey answers go
 * out through analyticsSendUseCase.
 */
class WorldTransferCalculatorViewModel(
    private val repo: WorldTransferCalculatorRepository,
    private val profileKeeper: ProfileKeeper,
    private val analyticsSendUseCase: AnalyticsSendUseCase,
    private val exchangeInfoUseCase: com.fenvario.wooppayapplication.refactoring.feature.world_transfer.exchange_info.ExchangeInfoService,
) : BaseViewModel() {

    /**
     * The chosen subcategory, its services, and the service whose rate and commission the screen
     * shows; init and selectSubcategory always pick the first service of the list.
     */
    data class SelectedData(
        val selectedSubcategoryId: Long,
        val services: List<Service> = listOf(),
        val service: Service
    )

    /**
     * LOADING from the start of each rate request, SUCCESS once a rate is stored, EMPTY when the
     * exchange info call returns null.
     */
    enum class CalculationState {
        LOADING, SUCCESS, EMPTY
    }

    enum class ScreenState {
        CALCULATE_SCREEN,
        REASON_EXIT_SCREEN
    }

    /**
     * Amounts are kept as display strings with their currency sign, so every calculation first
     * runs them through normalizeAmount; both rates stay 0.0 until the first exchange info
     * arrives, and with a 0.0 rate both conversions give 0.
     */
    data class UiState(
        val screenState: ScreenState = ScreenState.CALCULATE_SCREEN,
        val subCategories: List<SubCategory> = listOf(),
        val selectedData: SelectedData? = null,
        val valueFirstCurrency: String = "0 \u20B8",
        val valueSecondCurrency: String = "",
        val symbolSelectedCurrency: String = "",
        val rateSelectedCurrency: Double = 0.0,
        val reverseRateSelectedCurrency: Double = 0.0,
        val stateCalculate: CalculationState = CalculationState.LOADING,
        val commission: String = "0 \u20B8",
        val totalAmountAndCommission: String = "0 \u20B8",
        val servicesOfFirstSubCategoryLoaded: Boolean = false,
        val showNoIdentDialog: Boolean = false,
        val openPaymentActivity: Boolean = false,
    )

    /**
     * Services per subcategory id, filled once by init; only subcategories with at least one
     * service get a key, so lookups for pruned ids, or before init has finished, find nothing and
     * the callers' !! throws.
     */
    private val servicesBySubcategory = mutableMapOf<Long, List<Service>>()

    /**
     * Number of the latest commission request; a request that finishes after a newer one has
     * started is discarded.
     */
    private val commissionRequests = AtomicInteger(0)

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    init {
        // The category and the services come from Room, which takes no queries on the main thread.
        safeLaunch("init serv") { withContext(Dispatchers.IO) {
            // The category is fetched once and cached in profileKeeper; if either value is missing
            // both are replaced, and a null category leaves subCategories null, so the !! below
            // throws inside the launched block.
            if (profileKeeper.category == null || profileKeeper.subCategories == null) {
                val category = repo.getInternationalTransferCategory()
                profileKeeper.category = category
                profileKeeper.subCategories = category?.children
            }

            val subCategories = profileKeeper.subCategories!!

            var firstCategoryId = 0L
            // The iterator's remove works on the very list held by profileKeeper, so pruned
            // subcategories stay gone for anyone who reads that list later.
            val iterator = subCategories.iterator()

            // Load services of every subcategory, dropping the ones without services
            if (iterator.hasNext()) {
                // The loop fetches one item ahead: services for the next subcategory are loaded at
                // the bottom, and the loop breaks when the iterator has nothing left.
                var subCategory = iterator.next()
                var services = repo.getServicesByCategory(subCategory.name, subCategory.id)
                while (true) {
                    if (services.isNotEmpty()) {
                        // 0 means no subcategory with services has been found yet, so the first
                        // non-empty one in list order becomes the default selection.
                        if (firstCategoryId == 0L) {
                            firstCategoryId = subCategory.id
                        }
                        servicesBySubcategory[subCategory.id] = services.toList()
                    } else {
                        iterator.remove()
                    }
                    if (iterator.hasNext()) {
                        subCategory = iterator.next()
                        services = repo.getServicesByCategory(subCategory.name, subCategory.id)
                    } else {
                        break
                    }
                }
            }

            // Requires at least one subcategory with services; otherwise there is no entry for
            // firstCategoryId and the !! throws.
            val servicesOfFirstSubCategory = servicesBySubcategory[firstCategoryId]!!

            var oldValue: UiState
            var newValue: UiState
            // Retries the copy when another update lands between reading and writing the value;
            // every state change below uses the same pattern.
            do {
                oldValue = mutableUiState.value
                newValue = oldValue.copy(
                    subCategories = subCategories,
                    selectedData = SelectedData(
                        selectedSubcategoryId = firstCategoryId,
                        services = servicesOfFirstSubCategory,
                        service = servicesOfFirstSubCategory[0],
                    )
                )
            } while (!mutableUiState.compareAndSet(oldValue, newValue))

            // Still on the IO dispatcher, and only after selectedData is set, since
            // getExchangeInfo reads the selected service from the state.
            getExchangeInfo()
        } }
    }

    fun checkIdentification() {
        // An account with identified equal to 0 gets the identification dialog instead of the
        // payment screen; the UI reacts to whichever flag is set.
        if (profileKeeper.account.identified == 0) {
            var old: UiState
            var newVal: UiState
            do {
                old = mutableUiState.value
                newVal = old.copy(showNoIdentDialog = true)
            } while (!mutableUiState.compareAndSet(old, newVal))
        } else {
            var old: UiState
            var newVal: UiState
            do {
                old = mutableUiState.value
                newVal = old.copy(openPaymentActivity = true)
            } while (!mutableUiState.compareAndSet(old, newVal))
        }
    }

    fun selectService(serviceId: Long) {
        // Only services of the currently selected subcategory are searched; an id not among them
        // makes find return null and the !! throw.
        val oldSelectedData = mutableUiState.value.selectedData!!
        val selectedService = servicesBySubcategory[oldSelectedData.selectedSubcategoryId]!!.find { it.id == serviceId }!!

        var old: UiState
        var new: UiState
        do {
            old = mutableUiState.value
            new = old.copy(
                selectedData = oldSelectedData.copy(service = selectedService)
            )
        } while (!mutableUiState.compareAndSet(old, new))

        // The amounts belong to the old rate, so they are cleared before the new rate is fetched.
        resetValues()
        safeLaunch(serviceId.toString()) { getExchangeInfo() }
    }

    fun selectSubcategory(subcategoryId: Long) {
        // Switching subcategory always selects its first service; the list has at least one entry
        // because init stores only non-empty ones.
        val services = servicesBySubcategory[subcategoryId]!!

        val oldSelectedData = mutableUiState.value.selectedData!!
        val newSelectedData = oldSelectedData.copy(
            selectedSubcategoryId = subcategoryId,
            services = services,
            service = services[0],
        )

        var old: UiState
        var new: UiState
        do {
            old = mutableUiState.value
            new = old.copy(
                selectedData = newSelectedData
            )
        } while (!mutableUiState.compareAndSet(old, new))

        resetValues()
        safeLaunch(subcategoryId.toString()) { getExchangeInfo() }
    }

    fun getProfileKeeper() = profileKeeper

    fun trackLeftSurvey(reason: String) {
        analyticsSendUseCase.send("transfer_left_survey", mapOf("answer" to reason))
    }

    fun updateValueFirstCurrency(valueFirstCurrency: String) {
        var old: UiState
        var new: UiState
        do {
            old = mutableUiState.value
            new = old.copy(valueFirstCurrency = valueFirstCurrency)
        } while (!mutableUiState.compareAndSet(old, new))
    }

    fun updateValueSecondCurrency(valueSecondCurrency: String) {
        var old: UiState
        var new: UiState
        do {
            old = mutableUiState.value
            new = old.copy(valueSecondCurrency = valueSecondCurrency)
        } while (!mutableUiState.compareAndSet(old, new))
    }

    /**
     * The comma becomes a dot first, then everything but digits, dots and commas is stripped: "1
     * 234,5 ₸" gives "1234.5". "1.234,5" gives "1.234.5", which BigDecimal rejects, and text
     * without digits gives an empty string.
     */
    fun normalizeAmount(valueCurrency: String): String {
        var v = valueCurrency
        v = v.replace(",", ".")
        v = v.replace("[^\\d.,]+".toRegex(), "")
        return v
    }

    fun calculateSecondCurrency(valueFirstCurrency: String) {
        // BigDecimal throws on text that is not a number, so callers check the value first, as
        // onTengeAmountChange does.
        val renormalizedValueFirstCurrency = normalizeAmount(valueFirstCurrency)

        var old: UiState
        var new: UiState
        do {
            old = mutableUiState.value
            // The product is rounded half up to 2 places: 1000 at rate 0.0021 gives 2.10. Rate and
            // symbol are read from the current state inside the loop.
            new = old.copy(
                valueSecondCurrency = MoneyFormatter.format(
                    (BigDecimal(renormalizedValueFirstCurrency)
                            .multiply(BigDecimal(mutableUiState.value.rateSelectedCurrency))
                    ).setScale(2, RoundingMode.HALF_UP).toDouble(),
                    "%s ${mutableUiState.value.symbolSelectedCurrency}",
                    null,
                    ignoreRounding = true
                )
            )
        } while (!mutableUiState.compareAndSet(old, new))
    }

    /**
     * For a rate below 1, reverse conversion rounds the rate first, then multiplies without
     * rounding the product: 10 at reverse rate 476.19 gives 4761.9. A rate of 1 or more divides.
     */
    fun calculateFirstCurrency(valueSecondCurrency: String) {
        val renormalizedValueSecondCurrency = normalizeAmount(valueSecondCurrency)
        // The branch is chosen by the stored forward rate, read once before the loop.
        val rate = mutableUiState.value.rateSelectedCurrency

        var old: UiState
        var new: UiState
        do {
            old = mutableUiState.value
            // The divide branch rounds half up to 2 places: 100 at rate 4.5 gives 22.22.
            new = old.copy(
                valueFirstCurrency = MoneyFormatter.format(
                    (if (rate < 1)
                        BigDecimal(renormalizedValueSecondCurrency)
                            .multiply(
                                BigDecimal(mutableUiState.value.reverseRateSelectedCurrency).setScale(2, RoundingMode.HALF_UP)
                            )
                    else
                        BigDecimal(renormalizedValueSecondCurrency).divide(BigDecimal(rate), 2, RoundingMode.HALF_UP)
                    ).toDouble(),
                    "%s \u20B8",
                    null,
                    ignoreRounding = true
                )
            )
        } while (!mutableUiState.compareAndSet(old, new))
    }

    /**
     * Flips between the calculator and the exit reason screen, reading the current screen from
     * uiState, which mirrors mutableUiState.
     */
    fun toggleScreenState() {
        var old: UiState
        var new: UiState
        do {
            old = mutableUiState.value
            new = old.copy(
                screenState = if (uiState.value.screenState == ScreenState.CALCULATE_SCREEN)
                    ScreenState.REASON_EXIT_SCREEN
                else
                    ScreenState.CALCULATE_SCREEN
            )
        } while (!mutableUiState.compareAndSet(old, new))
    }

    /**
     * The foreign amount is not cleared here; getExchangeInfo sets it to zero in the new currency
     * once a rate arrives.
     */
    private fun resetValues() {
        var old: UiState
        var new: UiState
        do {
            old = mutableUiState.value
            new = old.copy(
                valueFirstCurrency = "0 \u20B8",
                commission = "0 \u20B8",
                totalAmountAndCommission = "0 \u20B8",
            )
        } while (!mutableUiState.compareAndSet(old, new))
    }

    /**
     * Rates below 1 are inverted and rounded half up to 2 places: 0.0021 gives 476.1904… and so
     * 476.19. Rates of 1 or more come back unchanged, and calculateFirstCurrency then divides by
     * the rate instead.
     */
    private fun reverseRateIfBelowOne(rate: Double): Double {
        if (rate < 1) {
            val reverseRate = (1 / rate)
            // Format double to 2 numbers after decimal point
            return BigDecimal(reverseRate).setScale(2, RoundingMode.HALF_UP).toDouble()
        }
        return rate
    }

    /**
     * Marks the calculation as loading, asks exchangeInfoUseCase for the rate of the selected
     * service, and stores rate, inverse rate and symbol; a null answer keeps the old rates and
     * only sets EMPTY.
     */
    private suspend fun getExchangeInfo() {
        var o: UiState
        var n: UiState
        do {
            o = mutableUiState.value
            n = o.copy(stateCalculate = CalculationState.LOADING)
        } while (!mutableUiState.compareAndSet(o, n))

        // Requires selectedData, which init sets before its first call.
        val service = mutableUiState.value.selectedData!!.service

        val exchangeInfo = exchangeInfoUseCase.getExchangeInfo(service)

        if (exchangeInfo != null) {
            // A missing currency leaves the symbol empty.
            val symbol = exchangeInfo.currency ?: ""
            val rateValue = exchangeInfo.rate
            val reverseRate = reverseRateIfBelowOne(exchangeInfo.rate)

            do {
                o = mutableUiState.value
                n = o.copy(
                    valueSecondCurrency = "0 ${exchangeInfo.currency}",
                    symbolSelectedCurrency = symbol,
                    rateSelectedCurrency = rateValue,
                    reverseRateSelectedCurrency = reverseRate,
                    stateCalculate = CalculationState.SUCCESS
                )
            } while (!mutableUiState.compareAndSet(o, n))
        } else {
            do {
                o = mutableUiState.value
                n = o.copy(stateCalculate = CalculationState.EMPTY)
            } while (!mutableUiState.compareAndSet(o, n))
        }
    }

    fun clearRepository() {
        repo.resetSurveyExitPrompt()
    }

    fun clearErrors() {
        var o: UiState
        var n: UiState
        do {
            o = mutableUiState.value
            n = o.copy(showNoIdentDialog = false)
        } while (!mutableUiState.compareAndSet(o, n))
    }

    fun loadCommission(amount: String) {
        val service = mutableUiState.value.selectedData!!.service

        // Commission is only calculated for services whose name is a key of getDebtRequests; for
        // any other service the commission fields keep their current text.
        if (exchangeInfoUseCase.getDebtRequests().containsKey(service.name).not()) return

        var o: UiState
        var n: UiState
        do {
            o = mutableUiState.value
            // Both fields show a progress text until the request answers.
            n = o.copy(
                commission = "Считаем ...",
                totalAmountAndCommission = "Считаем ...",
            )
        } while (!mutableUiState.compareAndSet(o, n))

        val requestId = commissionRequests.incrementAndGet()

        // The job key includes the request number so every request runs; only the latest one's
        // answer is shown.
        safeLaunch("commission $requestId") {
            // The amount is parsed again here; text that BigDecimal rejects throws inside the
            // launched block.
            val commissionResult = NetworkResponseMapper.map(repo.calculateFee(service.name, Amount(BigDecimal(normalizeAmount(amount)))))
            // A newer request started meanwhile, so this answer is dropped, whether it succeeded
            // or failed.
            if (requestId != commissionRequests.get()) return@safeLaunch

            var current: UiState
            var updated: UiState
            // Only a success with a non-null value counts; a failure or a null value puts the
            // error text into both fields.
            if (commissionResult is NetworkResponse.Success &&
                commissionResult.data?.value != null
            ) {
                val commission = commissionResult.data.value

                do {
                    current = mutableUiState.value
                    // The total adds the commission to the typed amount and rounds up to 2 places:
                    // 1000 plus 12.341 gives 1012.35.
                    updated = current.copy(
                        commission = MoneyFormatter.format(commission.toDouble(), "%s \u20B8", null, ignoreRounding = true),
                        totalAmountAndCommission = MoneyFormatter.format(
                            BigDecimal(normalizeAmount(amount)).add(commission).setScale(2, RoundingMode.UP).toDouble(),
                            "%s \u20B8",
                            null,
                            ignoreRounding = true
                        ),
                    )
                } while (!mutableUiState.compareAndSet(current, updated))
            } else {
                do {
                    current = mutableUiState.value
                    updated = current.copy(
                        commission = "Не удаётся рассчитать комиссию",
                        totalAmountAndCommission = "Не удаётся рассчитать комиссию",
                    )
                } while (!mutableUiState.compareAndSet(current, updated))
            }
        }
    }

    /**
     * The returned map is what sendExitReason looks up the chosen reason in.
     */
    fun mapReasons(reasons: Array<String>): Map<String, String> {
        return repo.mapReasonsToLabels(reasons)
    }

    /**
     * Returns the repository's shouldShowSurveyExit answer unchanged.
     */
    fun isTransferAllowed(): Boolean {
        return repo.shouldShowSurveyExit()
    }

    /**
     * The tenge amount as the payment screen takes it: digits and a dot only.
     */
    fun toPaymentAmount(valueFirstCurrency: String): String =
        normalizeAmount(valueFirstCurrency).ifEmpty { "0" }

    /**
     * A typed tenge amount updates the foreign amount and the commission.
     */
    fun onTengeAmountChange(value: String) {
        // The raw text is stored first, so the field shows what was typed even when it does not
        // parse; only a parsable amount drives the conversion and the commission.
        updateValueFirstCurrency(value)
        if (normalizeAmount(value).toBigDecimalOrNull() == null) return
        calculateSecondCurrency(value)
        loadCommission(value)
    }

    /**
     * A typed foreign amount updates the tenge amount, and the commission for it.
     */
    fun onForeignAmountChange(value: String, state: UiState) {
        updateValueSecondCurrency(value)
        if (normalizeAmount(value).toBigDecimalOrNull() == null) return
        calculateFirstCurrency(value)
        // The commission is requested for the tenge amount that calculateFirstCurrency just
        // stored, read back from the state.
        loadCommission(uiState.value.valueFirstCurrency)
    }

    fun onIdentificationDialogCancel() {
        var old: UiState
        var new: UiState
        do {
            old = mutableUiState.value
            new = old.copy(showNoIdentDialog = false)
        } while (!mutableUiState.compareAndSet(old, new))
    }

    fun goToIdentification(activity: Activity) {
        // Opens the identification flow with the extra "from" set to "transfer".
        activity.startActivity(Intent(activity, LocalizationActivity::class.java).putExtra("from", "transfer"))
    }

    /**
     * The chosen reason is reported by its label; the exit survey is then not offered again.
     */
    fun sendExitReason(reason: String, reasons: Map<String, String>) {
        // A reason with no label is sent as it is.
        trackLeftSurvey(reasons[reason] ?: reason)
        repo.resetSurveyExitPrompt()
    }

    fun skipExitReason() {
        // Ends the survey without sending an answer; the prompt is reset as in sendExitReason.
        repo.resetSurveyExitPrompt()
    }
}

/*
 * Connects UI code to the suggest-service form. Its getters and setters forward to the Compose
 * states owned by SuggestServiceUseCase, so the use case is the only store of input. A separate
 * StateFlow holds only which screen is shown: in progress or success. submit calls
 * reportSuggestion and does not change the screen state itself. Callers switch the screen through
 * setScreenState.
 */
package com.fenvario.wooppayapplication.refactoring.feature.suggest_service

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import com.fenvario.wooppayapplication.refactoring.feature.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SuggestServiceViewModel(
    private val suggestServiceUseCase: SuggestServiceUseCase,
) : BaseViewModel() {

    //region Инициализация состояния(стейты экрана)
    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * This is recomputed only when the states it reads change. Submit is enabled once the name has
     * at least three characters and an item is chosen. For example, "abc" with index 0 gives true,
     * but "ab" gives false.
     */
    private val canSubmit by derivedStateOf {
        suggestServiceUseCase.suggestService.value.length > 2 && suggestServiceUseCase.selectItem.value != -1
    }

    data class UiState(
        val state: ScreenState = ScreenState.SUGGEST_IN_PROGRESS_SCREEN
    )

    enum class ScreenState {
        SUGGEST_IN_PROGRESS_SCREEN,
        SUGGEST_SUCCESS_SCREEN
    }

    @Suppress("UNUSED")
    fun setSuggestService(newValue: String) {
        suggestServiceUseCase.suggestService.value = newValue
    }

    @Suppress("UNUSED")
    fun getAmountPerMonth(): String {
        return suggestServiceUseCase.amountPerMonth.value
    }

    // Получить список значений
    @Suppress("UNUSED")
    fun getFrequencyList(): List<String> {
        // LinkedHashMap keeps insertion order, so this is the order of the values. The keys are
        // dropped, so a list position passed to setSelectItem matches the key lookup in
        // reportSuggestion only when each key equals its position.
        return suggestServiceUseCase.frequencyOfServiceUse.values.toList()
    }

    @Suppress("UNUSED")
    fun getSelectedItem(): Int {
        return suggestServiceUseCase.selectItem.value
    }

    @Suppress("UNUSED")
    fun getSuggestService(): String {
        return suggestServiceUseCase.suggestService.value
    }

    @Suppress("UNUSED")
    fun isSubmitEnabled(): Boolean {
        return canSubmit
    }

    // Установить новое значение
    @Suppress("UNUSED")
    fun setSelectItem(index: Int) {
        // -1 means no item is chosen, and it keeps canSubmit false.
        suggestServiceUseCase.selectItem.value = index
    }

    @Suppress("UNUSED")
    fun submit() {
        // Sends the current input as it is. It does not check canSubmit, so the caller must guard
        // on isSubmitEnabled.
        suggestServiceUseCase.reportSuggestion()
    }

    fun setAmountPerMonth(newValue: String) {
        suggestServiceUseCase.amountPerMonth.value = newValue
    }

    // Функция для изменения текущего состояния
    @Suppress("UNUSED")
    fun setScreenState(screenState: ScreenState) {
        with(mutableUiState) {
            // Проверяем, отличается ли новое состояние от текущего, чтобы избежать лишних обновлений
            if (value.state != screenState) {
                update { currentState ->
                    currentState.copy(state = screenState)
                }
            }
        }
    }
}

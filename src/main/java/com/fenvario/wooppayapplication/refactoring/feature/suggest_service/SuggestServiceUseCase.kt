/*
 * Keeps the suggest-a-service form input in Compose states and turns it into one
 * SuggestServiceAnalytics event for the injected sendAnalytics callback. reportSuggestion reads
 * the values at call time.
 */
package com.fenvario.wooppayapplication.refactoring.feature.suggest_service

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SuggestServiceUseCase(
    val suggestService: MutableState<String> = mutableStateOf(""),
    val frequencyOfServiceUse: LinkedHashMap<Int, String>,
    val selectItem: MutableState<Int> = mutableStateOf(-1),
    val amountPerMonth: MutableState<String> = mutableStateOf(""),
    val sendAnalytics: (SuggestServiceAnalytics) -> Unit,
    val from: String,
) {
    fun reportSuggestion() {
        val serviceName = suggestService.value
        // The lookup is by key, not by position, so a selectItem of -1 or any key not in the map
        // sends the placeholder text.
        val frequency = frequencyOfServiceUse[selectItem.value] ?: "Не указано"
        // An empty or whitespace-only amount sends the same placeholder.
        val amount = amountPerMonth.value.takeIf { it.isNotBlank() } ?: "Не указано"


        sendAnalytics(
            SuggestServiceAnalytics(
                serviceName = serviceName,
                amount = amount,
                paymentFrequency = frequency,
                from = from
            )
        )
    }
}

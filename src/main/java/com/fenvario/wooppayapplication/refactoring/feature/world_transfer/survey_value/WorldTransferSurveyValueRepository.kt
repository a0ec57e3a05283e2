/*
 * Backs the world-transfer survey: it clears a stored boolean flag, pairs survey option strings
 * with fixed labels by position, and logs one analytics event per chosen answer. The three calls
 * share no state and can run in any order.
 */
package com.fenvario.wooppayapplication.refactoring.feature.world_transfer.survey_value

import android.os.Bundle

import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.util.AnalyticsLogger

class WorldTransferSurveyValueRepository(
    private val app: FenvarioApp,
    private val sharedPrefManager: PreferenceStore
) {
    fun resetSurveyShown() {
        sharedPrefManager.putBoolean(
            "shared_pref_show_survey_success_world_transfers",
            false
        )
    }

    /**
     * Keys are the given strings and values are the label for each string's array index. Indices
     * past 9 are skipped, so 12 inputs yield at most 10 entries, and a repeated string keeps the
     * label of its last index.
     */
    fun mapReasons(reasons: Array<String>): Map<String, String> {
        val mappedReasons = mutableMapOf<String, String>()
        reasons.forEachIndexed { i, s ->
            val reason = when (i) {
                0 -> "Денежные переводы близким и друзьям"
                1 -> "Бизнес-транзакции"
                2 -> "Образование"
                3 -> "Туризм и путешествия"
                4 -> "Покупка/аренда недвижимости"
                5 -> "Оплата кредитов или штрафов"
                6 -> "Перевод на свою зарубежную карту"
                7 -> "Оплата сервисов"
                8 -> "Оплата подписок (музыка, игры, фильмы и другое)"
                9 -> "ПО и видеоигры"
                else -> null
            }
            reason?.let {
                mappedReasons[s] = it
            }
        }
        return mappedReasons
    }

    fun reportSurveyAnswers(valuesForUser: Set<String>) {
        // Each answer is sent as its own event, and an empty set sends nothing.
        valuesForUser.forEach {
            AnalyticsLogger.sendEvent2(
                "transfer_finish_survey",
                Bundle().apply {
                    putString("answer", it)
                },
                app
            )
        }
    }
}

/*
 * Forwards each call unchanged to the survey repository and adds no state, threading or checks, so
 * the repository's mapping and event rules apply as they are.
 */
package com.fenvario.wooppayapplication.refactoring.feature.world_transfer.survey_value

import com.fenvario.wooppayapplication.refactoring.feature.base.BaseViewModel

class WorldTransferSurveyValueViewModel(
    private val repository: WorldTransferSurveyValueRepository
) : BaseViewModel() {

    fun resetSurvey() {
        repository.resetSurveyShown()
    }

    fun mapReasons(reasons: Array<String>): Map<String, String> {
        return repository.mapReasons(reasons)
    }

    fun sendAnswers(valuesForUser: Set<String>) {
        repository.reportSurveyAnswers(valuesForUser)
    }

}

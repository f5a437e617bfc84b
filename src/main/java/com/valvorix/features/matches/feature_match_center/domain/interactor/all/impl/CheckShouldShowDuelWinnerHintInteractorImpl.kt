/*
 * Decides whether the duel winner hint may still be shown. It reads the stored shown count from
 * MatchesRepository and maps that count to a Boolean.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.CheckShouldShowDuelWinnerHintInteractor
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository

internal class CheckShouldShowDuelWinnerHintInteractorImpl(
    private val matchesRepository: MatchesRepository
) : CheckShouldShowDuelWinnerHintInteractor {

    override suspend fun execute(): OperationResult<Boolean> {
        return matchesRepository.getShownDuelWinnerHintCount()
            .map { count -> isHintCountLow(count) }
    }

    /**
     * The limit is inclusive: counts 0, 1 and 2 give true, and 3 or more give false; any negative
     * count also gives true.
     */
    private fun isHintCountLow(count: Int) = count <= 2
}

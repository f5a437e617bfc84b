/*
 * Updates the stored duel winner hint count in MatchesRepository, either to a value the caller
 * gives or to one more than the stored value.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.IncreaseShownDuelWinnerHintCountInteractor
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository

internal class IncreaseShownDuelWinnerHintCountInteractorImpl(
    private val matchesRepository: MatchesRepository
) : IncreaseShownDuelWinnerHintCountInteractor {

    override suspend fun execute(count: Int?): OperationResult<Unit> {
        // A non-null count is written as it is, so passing 0 restarts the counter, while null asks
        // for an increment.
        return if (count != null) {
            matchesRepository.setShownDuelWinnerHintCount(count)
        } else {
            // Reads the count, then writes it back incremented: a stored 2 becomes 3, and after
            // that CheckShouldShowDuelWinnerHintInteractorImpl returns false.
            matchesRepository.getShownDuelWinnerHintCount().flatMapSuspend { currentCount ->
                matchesRepository.setShownDuelWinnerHintCount(currentCount.inc())
            }
        }
    }
}

/*
 * Reports whether the swipe menu should be shown by reading the stored shown flag from
 * MatchesRepository and inverting it, so a stored true yields false.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.CheckShouldShowSwipeMenuInteractor
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository

internal class CheckShouldShowSwipeMenuInteractorImpl(
    private val matchesRepository: MatchesRepository
) : CheckShouldShowSwipeMenuInteractor {

    override suspend fun execute(): OperationResult<Boolean> {
        // RefreshMatchesInteractorImpl.execute writes this flag as true, and from then on this
        // method returns false.
        return matchesRepository.getShownSwipeMenuFlag()
            .map { shown ->
                shown
                    .not()
            }
    }
}

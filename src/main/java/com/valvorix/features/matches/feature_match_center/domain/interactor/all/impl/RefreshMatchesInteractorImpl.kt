/*
 * Records the swipe menu hint as shown by writing true to the flag that
 * CheckShouldShowSwipeMenuInteractorImpl reads and inverts; it loads no matches.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.matches.feature_match_center.domain.interactor.MatchCenterInteractor
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository

internal class RefreshMatchesInteractorImpl(
    private val matchesRepository: MatchesRepository
) : MatchCenterInteractor {

    /**
     * Returns the repository's write result unchanged, and calling it again just writes true
     * again.
     */
    override suspend fun execute(): OperationResult<Unit> {
        // Marks the swipe menu hint as shown.
        return matchesRepository.setShownSwipeMenuFlag(true)
    }
}

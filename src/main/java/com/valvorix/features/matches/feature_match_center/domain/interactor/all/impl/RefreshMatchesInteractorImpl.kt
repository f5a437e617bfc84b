package com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.matches.feature_match_center.domain.interactor.MatchCenterInteractor
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository

internal class RefreshMatchesInteractorImpl(
    private val matchesRepository: MatchesRepository
) : MatchCenterInteractor {

    override suspend fun refresh(): OperationResult<Unit> {
        // Refresh always asks for team logos, while loadMatches lets the caller choose through
        // needUploadLogo.
        return matchesRepository.refreshMatches(needUploadTeamLogo = true)
    }
}

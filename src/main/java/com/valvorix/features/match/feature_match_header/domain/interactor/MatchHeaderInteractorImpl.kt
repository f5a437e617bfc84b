/*
 * Passes the match id straight to the repository's loadMatchHeader and returns its result
 * unchanged.
 */
package com.valvorix.features.match.feature_match_header.domain.interactor

internal class MatchHeaderInteractorImpl(
    private val repository: MatchHeaderRepository,
) : MatchHeaderInteractor {
    override suspend fun loadMatchHeader(matchId: String) = repository.loadMatchHeader(matchId = matchId)
}

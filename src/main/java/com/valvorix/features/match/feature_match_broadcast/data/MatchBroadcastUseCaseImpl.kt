package com.valvorix.features.match.feature_match_broadcast.data

import com.valvorix.features.match.feature_match_broadcast.domain.GetMatchBroadcastDataInteractor
import com.valvorix.features.match.feature_match_broadcast.domain.MatchBroadcastRepository

/**
 * Hands the match id to the repository and returns its result unchanged.
 */
internal class MatchBroadcastUseCaseImpl(
    private val matchBroadcastRepository: MatchBroadcastRepository,
) : GetMatchBroadcastDataInteractor {
    override suspend fun invoke(matchId: String) = matchBroadcastRepository.getMatchBroadcastData(matchId)
}

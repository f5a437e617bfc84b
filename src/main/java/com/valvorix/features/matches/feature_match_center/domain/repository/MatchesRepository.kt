/*
 * Every call suspends and returns an OperationResult; the hint state is an Int count for the duel
 * winner hint and a Boolean flag for the swipe menu, each with a setter and a getter.
 */
package com.valvorix.features.matches.feature_match_center.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.match_center.MatchCenter
import com.valvorix.core.core_network.models.match_center.MatchCenterMatch

/**
 * Match center data and the hint flags of its screens.
 */
interface MatchesRepository {
    /**
     * One call serves both dated and live loads, chosen by the live flag; the date and time zone
     * are passed as strings.
     */
    suspend fun loadTournamentsWithMatches(selectedDate: String, timeZone: String, live: Boolean): OperationResult<MatchCenter>

    suspend fun getMatchesByCountry(countryId: String): OperationResult<MatchCenterMatch>

    suspend fun setShownDuelWinnerHintCount(count: Int): OperationResult<Unit>

    suspend fun getShownDuelWinnerHintCount(): OperationResult<Int>

    suspend fun setShownSwipeMenuFlag(shown: Boolean): OperationResult<Unit>

    suspend fun getShownSwipeMenuFlag(): OperationResult<Boolean>
}

/*
 * Gathers every match data operation behind one interface that the interactor implementations
 * call. Each call is a suspend function returning OperationResult, so failures come back as values
 * rather than exceptions at this level. MatchesModule builds the implementation from network
 * sources, two local data sources, main settings and a ResultCatcher.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchesPage
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match_new.MatchPollData
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.core.core_network.models.MatchesQuery
import com.valvorix.core.core_network.models.MatchesRequest
import com.valvorix.core.core_network.models.MatchesResponse

/**
 * Matches from the network, favorite matches and matches saved to the device calendar from the local database.
 */
interface MatchesRepository {
    /**
     * The favorite and calendar writes return Unit?, so a successful result may carry null.
     */
    suspend fun saveFavoriteMatchData(matchData: FavoriteMatch): OperationResult<Unit?>
    suspend fun removeFavoriteMatchData(matchId: String): OperationResult<Unit?>
    /**
     * Answers membership of one match id; MatchStatusLoader exposes this as a Boolean result.
     */
    suspend fun checkMatchFavoriteStatus(matchId: String): OperationResult<Boolean>
    suspend fun getFavoriteMatchesInfo(): OperationResult<List<FavoriteMatch>>
    suspend fun saveMatchSavedToCalendar(matchDataModel: CalendarMatchData): OperationResult<Unit?>
    /**
     * Checks one match id against the calendar records; getMatchesSavedToCalendar returns them
     * all.
     */
    suspend fun checkMatchSavedToDeviceCalendar(matchId: String): OperationResult<Boolean>
    suspend fun getMatchesSavedToCalendar(): OperationResult<List<CalendarMatchData>>
    /**
     * Takes only the time zone string; the team variant below is keyed by team id instead.
     */
    suspend fun getShortTeaserMatches(timeZone: String): OperationResult<List<ShortTeaserMatchModel>>
    /**
     * These teaser loaders return Any, so the result shape is not fixed by this interface.
     */
    suspend fun getPopularTeaserMatches(): OperationResult<Any>
    suspend fun getTeamShortTeaserMatches(teamId: String): OperationResult<Any>
    suspend fun getTeamTeaserMatches(teamId: String): OperationResult<Any>
    suspend fun getPlayerTeaserMatches(playerId: String): OperationResult<Any>
    suspend fun getTournamentTeaserMatches(tournamentId: String): OperationResult<Any>
    /**
     * Team pages are keyed by MatchesRequest and tournament pages by MatchesQuery, but both return
     * MatchesResponse.
     */
    suspend fun getFilteredTeamMatches(request: MatchesRequest): OperationResult<MatchesResponse>
    /**
     * Team filters come back as MatchFiltersData and tournament filters as MatchesPage, so the two
     * are not interchangeable.
     */
    suspend fun getMatchesTeamFiltersData(id: String): OperationResult<MatchFiltersData>
    suspend fun getFilteredTournamentMatches(query: MatchesQuery): OperationResult<MatchesResponse>
    suspend fun getMatchesTournamentFiltersData(id: String): OperationResult<MatchesPage>
    /**
     * Accepts either a match id or its hru in the same string.
     */
    suspend fun getMatchShortInfo(matchIdOrHru: String): OperationResult<Any>
    suspend fun getMatchPoll(id: String): OperationResult<MatchPollData>
    /**
     * Returns MatchPollData, the same type getMatchPoll returns for this id.
     */
    suspend fun voteMatchPoll(id: String, chosenOption: MatchPollOption): OperationResult<MatchPollData>
}

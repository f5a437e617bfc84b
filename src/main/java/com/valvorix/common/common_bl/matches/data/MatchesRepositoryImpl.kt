/*
 * Gives one access point for match data: favorite matches and matches saved to the device calendar
 * are kept through local data sources, while teaser lists, filtered team and tournament lists,
 * short match info and match polls come from network sources. Each method makes a single call
 * inside resultHandler.catchingResult and attaches an onError handler that logs the throwable
 * through AppLogger, then returns that OperationResult to the caller. Where a request needs a time
 * zone or language, the saved value is read from MainSettingsDataSource. No method depends on
 * another having run first.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchesPage
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match_new.MatchPollData
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import com.valvorix.core.core_network.models.MatchesQuery
import com.valvorix.core.core_network.models.MatchesRequest
import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.core.core_network.source.MatchPollNetworkSource
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * The class holds no mutable state of its own: every field is an injected source, and all reads
 * and writes go through them.
 */
class MatchesRepositoryImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val matchesNetworkSource: MatchesNetworkSource,
    private val tabMatchesNetworkSource: TagTabMatchesNetworkSource,
    private val resultHandler: ResultCatcher,
    private val favoriteMatchesLocalDataSource: FavoriteMatchesLocalDataSource,
    private val deviceCalendarMatchesLocalDataSource: DeviceCalendarMatchesLocalDataSource,
    private val matchPollNetworkSource: MatchPollNetworkSource,
) : MatchesRepository {

    /**
     * Only the local favorite store is written; a failed save ends up on the logged error path
     * instead of being silently dropped.
     */
    override suspend fun saveFavoriteMatchData(matchData: FavoriteMatch): OperationResult<Unit?> {
        return resultHandler.catchingResult {
            favoriteMatchesLocalDataSource.save(matchData = matchData)
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * Removal is keyed by match id alone, so the caller does not need the full FavoriteMatch that
     * was saved.
     */
    override suspend fun removeFavoriteMatchData(matchId: String): OperationResult<Unit?> {
        return resultHandler.catchingResult {
            favoriteMatchesLocalDataSource.remove(matchId = matchId)
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * The match id is passed as the source's entityId argument. A failed lookup comes back as an
     * error result, not as false, so callers can tell "not a favorite" from "could not check".
     */
    override suspend fun checkMatchFavoriteStatus(matchId: String): OperationResult<Boolean> {
        return resultHandler.catchingResult {
            favoriteMatchesLocalDataSource.isFavorite(entityId = matchId)
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * Reads the whole favorite list from local storage in one call, with no network access.
     */
    override suspend fun getFavoriteMatchesInfo(): OperationResult<List<FavoriteMatch>> {
        return resultHandler.catchingResult {
            favoriteMatchesLocalDataSource.getAll()
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * Only the local record that a match was saved to the calendar is written here; nothing in
     * this method talks to the device calendar itself.
     */
    override suspend fun saveMatchSavedToCalendar(matchDataModel: CalendarMatchData): OperationResult<Unit?> {
        return resultHandler.catchingResult {
            deviceCalendarMatchesLocalDataSource.save(matchDataModel = matchDataModel)
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * As with the favorite check, a failed lookup is an error result rather than false.
     */
    override suspend fun checkMatchSavedToDeviceCalendar(matchId: String): OperationResult<Boolean> {
        return resultHandler.catchingResult {
            deviceCalendarMatchesLocalDataSource.isSavedToCalendar(matchId = matchId)
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * Lists every locally recorded calendar match in one read, without any network call.
     */
    override suspend fun getMatchesSavedToCalendar(): OperationResult<List<CalendarMatchData>> {
        return resultHandler.catchingResult {
            deviceCalendarMatchesLocalDataSource.getAll()
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * Unlike getPopularTeaserMatches, the time zone comes from the caller rather than from
     * settings, so a zone other than the saved one can be requested.
     */
    override suspend fun getShortTeaserMatches(timeZone: String): OperationResult<List<ShortTeaserMatchModel>> {
        return resultHandler.catchingResult {
            matchesNetworkSource.getShortTeaserMatches(timezone = timeZone)
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * The result is typed Any, so callers must know the concrete shape the network source returns;
     * the same holds for the team, player, tournament and short-info methods below.
     */
    override suspend fun getPopularTeaserMatches(): OperationResult<Any> {
        return resultHandler.catchingResult {
            // The time zone is read from settings inside the catching block, so a failed settings
            // read takes the same logged error path as a failed network call. The team, player,
            // tournament (locale) and filter-data calls below follow the same rule.
            matchesNetworkSource.getPopularShortTeaserMatches(timezone = settingsLocalSource.getTimeZone())
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * Team short teasers and full team teasers in the next method differ only in which network
     * call is made; both send the saved locale code as the language.
     */
    override suspend fun getTeamShortTeaserMatches(teamId: String): OperationResult<Any> {
        return resultHandler.catchingResult {
            matchesNetworkSource.getTeamShortTeaserMatches(
                teamId = teamId,
                language = settingsLocalSource.getLocaleCode()
            )
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    override suspend fun getTeamTeaserMatches(teamId: String): OperationResult<Any> {
        return resultHandler.catchingResult {
            matchesNetworkSource.getTeamTeaserMatches(
                teamId = teamId,
                language = settingsLocalSource.getLocaleCode()
            )
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * Player teasers follow the same pattern as team teasers, with the player id and the saved
     * locale code.
     */
    override suspend fun getPlayerTeaserMatches(playerId: String): OperationResult<Any> {
        return resultHandler.catchingResult {
            matchesNetworkSource.getPlayerTeaserMatches(
                playerId = playerId,
                language = settingsLocalSource.getLocaleCode()
            )
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    override suspend fun getTournamentTeaserMatches(tournamentId: String): OperationResult<Any> {
        return resultHandler.catchingResult {
            matchesNetworkSource.getTournamentTeaserMatches(
                tournamentId = tournamentId,
                language = settingsLocalSource.getLocaleCode()
            )
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * The request is forwarded unchanged, so the filtering applied is whatever the caller put into
     * it.
     */
    override suspend fun getFilteredTeamMatches(request: MatchesRequest): OperationResult<MatchesResponse> {
        return resultHandler.catchingResult {
            tabMatchesNetworkSource.loadTeamMatches(request = request)
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * Arguments are positional: the team id first, then the saved time zone.
     */
    override suspend fun getMatchesTeamFiltersData(id: String): OperationResult<MatchFiltersData> {
        return resultHandler.catchingResult {
            tabMatchesNetworkSource.loadTeamFiltersData(
                id,
                settingsLocalSource.getTimeZone()
            )
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * Tournament lists take a MatchesQuery while team lists take a MatchesRequest, but both come
     * back as MatchesResponse.
     */
    override suspend fun getFilteredTournamentMatches(query: MatchesQuery): OperationResult<MatchesResponse> {
        return resultHandler.catchingResult {
            tabMatchesNetworkSource.loadTournamentMatches(query = query)
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * Unlike the team variant, which yields MatchFiltersData, the tournament filter data comes
     * back as a MatchesPage.
     */
    override suspend fun getMatchesTournamentFiltersData(id: String): OperationResult<MatchesPage> {
        return resultHandler.catchingResult {
            tabMatchesNetworkSource.loadTournamentFiltersData(
                id,
                settingsLocalSource.getTimeZone()
            )
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * The matchIdOrHru value is forwarded unchanged as the source's matchId argument; no
     * conversion happens here.
     */
    override suspend fun getMatchShortInfo(matchIdOrHru: String): OperationResult<Any> {
        return resultHandler.catchingResult {
            matchesNetworkSource.getMatchShortInfo(matchId = matchIdOrHru)
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * The id is passed to the poll source as matchId, so polls are looked up per match.
     */
    override suspend fun getMatchPoll(id: String): OperationResult<MatchPollData> {
        return resultHandler.catchingResult {
            matchPollNetworkSource.loadMatchPoll(matchId = id)
        }.onError {
            AppLogger.logThrowable(it)
        }
    }

    /**
     * The vote call returns MatchPollData just as getMatchPoll does, so the caller gets poll data
     * back from the vote call itself.
     */
    override suspend fun voteMatchPoll(
        id: String,
        chosenOption: MatchPollOption,
    ): OperationResult<MatchPollData> {
        return resultHandler.catchingResult {
            matchPollNetworkSource.voteMatchPoll(
                matchId = id,
                option = chosenOption
            )
        }.onError {
            AppLogger.logThrowable(it)
        }
    }
}

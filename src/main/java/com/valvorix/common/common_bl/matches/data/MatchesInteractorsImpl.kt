/*
 * Implements the match interactors. Most of them pass one call straight to MatchesRepository and
 * return its result as is, so their result types follow the repository's. The other two read the
 * match-center session count from MainSettingsDataSource inside the result handler: one raises the
 * count, and the banner check combines it with the favorites list.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_bl.matches.domain.CheckShouldShowFavoritesBannerInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchPollInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.matches.domain.GetPlayerTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetShortTeaserInteractor
import com.valvorix.common.common_bl.matches.domain.GetTagMatchesUseCase
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.IncreaseMatchCenterAllSessionCountInteractor
import com.valvorix.common.common_bl.matches.domain.MatchShortInfoLoader
import com.valvorix.common.common_bl.matches.domain.MatchStatusLoader
import com.valvorix.common.common_bl.matches.domain.MatchesInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.common.common_bl.matches.domain.MatchesStatsInfoInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.matches.domain.VoteMatchPollInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.models.MatchesQuery
import com.valvorix.core.core_network.models.MatchesRequest
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/*
 * The match interactors are thin: each is one MatchesRepository call, which already catches and
 * logs failures.
 */

class GetFavoriteMatchesInfoInteractorImpl(private val repository: MatchesRepository) : GetFavoriteMatchesInfoInteractor {
    /**
     * The return type is inferred from getFavoriteMatchesInfo, so it changes if the repository's
     * return type does.
     */
    override suspend fun execute() = repository.getFavoriteMatchesInfo()
}

class SaveFavoriteMatchesInfoInteractorImpl(private val repository: MatchesRepository) : SaveFavoriteMatchesInfoInteractor {
    /**
     * The whole FavoriteMatch goes to the repository; nothing is checked here.
     */
    override suspend fun execute(matchData: FavoriteMatch) = repository.saveFavoriteMatchData(matchData)
}

class RemoveFavoriteMatchesInfoInteractorImpl(private val repository: MatchesRepository) : RemoveFavoriteMatchesInfoInteractor {
    /**
     * Removal is by id alone; what happens for an id with no saved favorite is up to the
     * repository.
     */
    override suspend fun execute(matchId: String) = repository.removeFavoriteMatchData(matchId)
}

/**
 * Answers whether one match is a favorite by asking the repository each time; this interactor
 * keeps no cache.
 */
class MatchStatusLoaderImpl(private val repository: MatchesRepository) : MatchStatusLoader {
    override suspend fun execute(matchId: String) = repository.checkMatchFavoriteStatus(matchId)
}

class GetMatchesSavedToDeviceCalendarInteractorImpl(
    private val repository: MatchesRepository,
) : GetMatchesSavedToDeviceCalendarInteractor {
    /**
     * Reads the matches stored as saved to the device calendar.
     */
    override suspend fun execute() = repository.getMatchesSavedToCalendar()
}

class SaveMatchSavedToDeviceCalendarInteractorImpl(
    private val repository: MatchesRepository,
) : SaveMatchSavedToDeviceCalendarInteractor {
    /**
     * Stores the given calendar entry through the repository in one call.
     */
    override suspend fun execute(match: CalendarMatchData) = repository.saveMatchSavedToCalendar(match)
}

class GetShortTeaserInteractorImpl(private val repository: MatchesRepository) : GetShortTeaserInteractor {
    // The network query takes only the time zone, so where selects nothing yet.
    override suspend fun execute(timezoneOffset: String, where: String) = repository.getShortTeaserMatches(timezoneOffset)
}

class GetPlayerTeaserMatchesInteractorImpl(private val repository: MatchesRepository) : GetPlayerTeaserMatchesInteractor {
    /**
     * Player, team and tournament teasers each map to their own repository method and are keyed
     * only by the id passed in.
     */
    override suspend fun getTeaserMatches(playerId: String) = repository.getPlayerTeaserMatches(playerId)
}

class GetTeamTeaserMatchesInteractorImpl(private val repository: MatchesRepository) : GetTeamTeaserMatchesInteractor {
    override suspend fun getTeaserMatches(teamId: String) = repository.getTeamTeaserMatches(teamId)
}

class GetTournamentTeaserMatchesInteractorImpl(
    private val repository: MatchesRepository,
) : GetTournamentTeaserMatchesInteractor {
    override suspend fun getTeaserMatches(tournamentId: String) = repository.getTournamentTeaserMatches(tournamentId)
}

/**
 * Two overloads, picked by argument type: a MatchesQuery loads tournament matches and a
 * MatchesRequest loads team matches.
 */
class GetMatchesInteractorImpl(private val repository: MatchesRepository) : GetMatchesInteractor {
    override suspend fun execute(query: MatchesQuery) = repository.getFilteredTournamentMatches(query)

    /**
     * Uses the same repository call as MatchesInteractorImpl.execute, so both interactors give
     * identical results for one MatchesRequest.
     */
    override suspend fun execute(request: MatchesRequest) = repository.getFilteredTeamMatches(request)
}

class MatchesInteractorImpl(private val repository: MatchesRepository) : MatchesInteractor {
    override suspend fun execute(request: MatchesRequest) = repository.getFilteredTeamMatches(request)
}

class GetTagMatchesUseCaseImpl(private val repository: MatchesRepository) : GetTagMatchesUseCase {
    /**
     * Loads the tournament filter data for the given tournament id.
     */
    override suspend fun execute(tournamentId: String) = repository.getMatchesTournamentFiltersData(tournamentId)
}

class GetTeamFiltersInteractorImpl(private val repository: MatchesRepository) : GetTeamFiltersInteractor {
    /**
     * Exposed as invoke, so callers can write teamFiltersInteractor(teamId).
     */
    override suspend fun invoke(teamId: String) = repository.getMatchesTeamFiltersData(teamId)
}

/**
 * One execute satisfies both MatchShortInfoLoader and MatchesStatsInfoInteractor, so this class
 * can be handed out as either interface.
 */
class MatchShortInfoLoaderImpl(private val repository: MatchesRepository) : MatchShortInfoLoader, MatchesStatsInfoInteractor {
    override suspend fun execute(matchIdOrHru: String) = repository.getMatchShortInfo(matchIdOrHru)
}

class GetMatchPollInteractorImpl(private val repository: MatchesRepository) : GetMatchPollInteractor {
    override suspend fun getMatchPoll(matchId: String) = repository.getMatchPoll(matchId)
}

class VoteMatchPollInteractorImpl(private val repository: MatchesRepository) : VoteMatchPollInteractor {
    /**
     * Reading a poll and voting in it are separate classes; the vote returns whatever the
     * repository reports for that match and option.
     */
    override suspend fun vote(matchId: String, option: MatchPollOption) = repository.voteMatchPoll(matchId, option)
}

/**
 * Reads the stored count and writes it back one higher.
 */
class IncreaseMatchCenterAllSessionCountInteractorImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
) : IncreaseMatchCenterAllSessionCountInteractor {
    /**
     * The read and the write sit in one catchingResult block, so a failing read means no write.
     * For a stored count of 3, the call writes 4.
     */
    override suspend fun execute(): OperationResult<Unit> = resultHandler.catchingResult {
        settingsLocalSource.setMatchCenterAllSessionCount(settingsLocalSource.getMatchCenterAllSessionCount() + 1)
    }
}

/**
 * The banner is for a user who comes back to the all-matches page (a session was already counted)
 * and has no favorite match yet.
 */
class CheckShouldShowFavoritesBannerInteractorImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val repository: MatchesRepository,
    private val resultHandler: ResultCatcher,
) : CheckShouldShowFavoritesBannerInteractor {
    /**
     * The && stops early: with a count of 0 the answer is false and the repository is never
     * called. With a count of 2, the answer is true only for an empty favorites list, and one
     * saved favorite gives false. getOrThrow turns a failed repository result into an exception
     * inside the catchingResult block, so the check reports that failure instead of answering
     * false.
     */
    override suspend fun execute(): OperationResult<Boolean> = resultHandler.catchingResult {
        settingsLocalSource.getMatchCenterAllSessionCount() > 0 &&
            repository.getFavoriteMatchesInfo().getOrThrow().isEmpty()
    }
}

/*
 * Lists the match interactors other modules can ask the matches component for. MatchesBlApi
 * extends it and MatchesApiModuleHolder, the base of the Dagger-built component, implements that.
 * MatchesModule has one provide function for each type here, and most of those implementations are
 * built over a MatchesRepository.
 */
package com.valvorix.common.common_bl.matches.di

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
import com.valvorix.common.common_bl.matches.domain.MatchesStatsInfoInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.matches.domain.VoteMatchPollInteractor

/**
 * Match interactors of the matches business module.
 */
interface MatchesApi {
    /**
     * The get, save and remove favorite accessors all reach favorites through the repository that
     * MatchesModule passes to each implementation.
     */
    fun favoriteMatchesInfoInteractor(): GetFavoriteMatchesInfoInteractor

    fun saveFavoriteMatchesInfoInteractor(): SaveFavoriteMatchesInfoInteractor

    fun removeFavoriteMatchesInfoInteractor(): RemoveFavoriteMatchesInfoInteractor

    fun matchStatusLoader(): MatchStatusLoader

    /**
     * Reads the matches recorded as saved to the device calendar;
     * saveMatchSavedToDeviceCalendarInteractor writes them.
     */
    fun matchesSavedToDeviceCalendarInteractor(): GetMatchesSavedToDeviceCalendarInteractor

    fun saveMatchSavedToDeviceCalendarInteractor(): SaveMatchSavedToDeviceCalendarInteractor

    fun shortTeaserInteractor(): GetShortTeaserInteractor

    fun playerTeaserMatchesInteractor(): GetPlayerTeaserMatchesInteractor

    fun teamTeaserMatchesInteractor(): GetTeamTeaserMatchesInteractor

    fun tournamentTeaserMatchesInteractor(): GetTournamentTeaserMatchesInteractor

    /**
     * This type has two execute overloads: tournament pages take a MatchesQuery, and team pages
     * take a MatchesRequest.
     */
    fun matchesInteractor(): GetMatchesInteractor

    /**
     * Returns MatchesInteractor, not GetMatchesInteractor. It also takes a MatchesRequest, but it
     * yields OperationResult<Any>.
     */
    fun teamMatchesInteractor(): MatchesInteractor

    fun tagMatchesUseCase(): GetTagMatchesUseCase

    fun teamFiltersInteractor(): GetTeamFiltersInteractor

    /**
     * Takes a match id or hru string, as matchesStatsInfoInteractor does.
     */
    fun matchShortInfoLoader(): MatchShortInfoLoader

    /**
     * MatchesModule builds this from MatchShortInfoLoaderImpl, the same class as
     * matchShortInfoLoader.
     */
    fun matchesStatsInfoInteractor(): MatchesStatsInfoInteractor

    fun matchPollInteractor(): GetMatchPollInteractor

    fun voteMatchPollInteractor(): VoteMatchPollInteractor

    /**
     * MatchesModule builds this from settings and ResultCatcher alone, with no repository.
     */
    fun increaseMatchCenterAllSessionCountInteractor(): IncreaseMatchCenterAllSessionCountInteractor

    /**
     * Unlike the other members, this is a property, not a function.
     */
    val checkShouldShowFavoritesBannerInteractor: CheckShouldShowFavoritesBannerInteractor
}

/*
 * Creates MatchTableViewModel from the match table collaborators handed to this factory and the
 * match id found in the creation extras. Every view model it creates receives these same
 * instances, so the reducer, interactors, navigator and tracker are shared between them rather
 * than built per view model. modelClass is not consulted: whichever class is asked for, the result
 * is a MatchTableViewModel cast to T.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_table.domain.GetMatchTableTabDataInteractor
import com.valvorix.features.match.feature_match_table.domain.MatchTableAnalyticsTracker
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenReducer

/**
 * Reads the match id from the fragment's arguments under "arg_match_id" (MatchTableFragment.newInstance).
 */
internal class MatchTableViewModelFactory(
    private val screenReducer: MatchTableScreenReducer,
    private val getMatchTableTabDataInteractor: GetMatchTableTabDataInteractor,
    private val getTournamentTeaserMatchesInteractor: GetTournamentTeaserMatchesInteractor,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val getTournamentTopPlayersStatsInteractor: GetTournamentTopPlayersStatsInteractor,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getBannerAdInteractor: GetBannerAdInteractor,
    private val checkShouldShowTableHintInteractor: CheckShouldShowTableHintInteractor,
    private val setNeverShowTableHintInteractor: SetNeverShowTableHintInteractor,
    private val saveTableHintIsShownInteractor: SaveTableHintIsShownInteractor,
    private val getFifaTableInteractor: GetFifaTableInteractor,
    private val matchTableAnalyticsTracker: MatchTableAnalyticsTracker,
) : ViewModelProvider.Factory {

    /**
     * The suppression covers the unchecked cast to T at the end of this expression.
     * DEFAULT_ARGS_KEY gives the owner's arguments Bundle; with no bundle or no string under the
     * key, orEmpty turns the null into an empty id instead of passing null on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = MatchTableViewModel(
        matchId = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id").orEmpty(),
        screenReducer = screenReducer,
        getMatchTableTabDataInteractor = getMatchTableTabDataInteractor,
        getTournamentTeaserMatchesInteractor = getTournamentTeaserMatchesInteractor,
        getFavoriteMatchesInfoInteractor = getFavoriteMatchesInfoInteractor,
        saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor,
        removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor,
        getTournamentTopPlayersStatsInteractor = getTournamentTopPlayersStatsInteractor,
        appNavigator = appNavigator,
        eventMediator = eventMediator,
        getHeaderBannerAdInteractor = getHeaderBannerAdInteractor,
        getFooterBannerAdInteractor = getFooterBannerAdInteractor,
        getBannerAdInteractor = getBannerAdInteractor,
        checkShouldShowTableHintInteractor = checkShouldShowTableHintInteractor,
        setNeverShowTableHintInteractor = setNeverShowTableHintInteractor,
        saveTableHintIsShownInteractor = saveTableHintIsShownInteractor,
        getFifaTableInteractor = getFifaTableInteractor,
        matchTableAnalyticsTracker = matchTableAnalyticsTracker,
    ) as T
}

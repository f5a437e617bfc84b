/*
 * Creates the team matches view model for the fragment's ViewModelProvider, reading the fragment
 * arguments from CreationExtras under DEFAULT_ARGS_KEY. Each Provider is resolved once per create
 * call, so the view model receives plain instances rather than providers. Missing arguments never
 * fail. The two ids fall back to empty strings, and the mode, tournament and season fall back to
 * null. The result filter always starts at ALL, whatever the arguments hold.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamFiltersInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesRequestMapper
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.ScreenStateReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TabMatchResult
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesFiltersReducer
import javax.inject.Provider

/**
 * Builds TagTeamMatchesViewModel from TagTeamMatchesFragment's arguments: the tag ids, the time
 * mode (stored as ordinal plus type name) and the start config's tournament and season.
 */
class TagTeamMatchesViewModelFactory(
    private val getMatchesInteractor: Provider<GetMatchesInteractor>,
    private val getTeamFiltersInteractor: Provider<GetTeamFiltersInteractor>,
    private val analyticsTracker: Provider<AnalyticsTracker>,
    private val screenStateReducer: Provider<ScreenStateReducer>,
    private val filterStateReducer: Provider<TeamMatchesFiltersReducer>,
    private val getMatchesIntentCreator: Provider<MatchesRequestMapper>,
    private val getPageShareLinkInteractor: Provider<PageShareLinkInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val adsManager: Provider<AdsManager>,
    private val navigator: Provider<AppNavigator>,
    private val getFavoriteMatchesInfoInteractor: Provider<GetFavoriteMatchesInfoInteractor>,
    private val saveFavoriteMatchesInfoInteractor: Provider<SaveFavoriteMatchesInfoInteractor>,
    private val removeFavoriteMatchesInfoInteractor: Provider<RemoveFavoriteMatchesInfoInteractor>,
    private val getTeaserAdInteractor: Provider<GetTeaserAdInteractor>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast to T holds only because the require below has already pinned modelClass
     * to TagTeamMatchesViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class throws IllegalArgumentException, so this factory serves
        // exactly one view model type.
        require(modelClass == TagTeamMatchesViewModel::class.java)
        // This is null when the fragment had no arguments. Every read below uses safe calls, so
        // that case yields null or empty values instead of an exception.
        val arguments = extras[DEFAULT_ARGS_KEY]
        // The start config is a nested Bundle. Without it, both the tournament id and the season
        // name reach the view model as null.
        val startConfig = arguments?.getBundle("arg_start_config")
        // The stored ordinal is used only when the type name next to it equals
        // TabMatchesTimeMode's simple name, so a number saved for another enum is not misread. A
        // missing int reads as -1, and getOrNull turns that, or an ordinal past the last constant,
        // into null. For example, -1 gives null and 0 gives the first constant.
        val mode = arguments
            ?.takeIf { it.getString("arg_matches_tab_mode_type") == TabMatchesTimeMode::class.simpleName }
            ?.getInt("arg_matches_tab_mode", -1)
            ?.let { TabMatchesTimeMode.values().getOrNull(it) }
        // The arguments are named, so their order here need not follow the constructor. Each get()
        // asks its Provider for an instance at this moment, once per created view model.
        return TagTeamMatchesViewModel(
            mode = mode,
            selectedTournamentId = startConfig?.getString("tournament_id"),
            selectedTeamSeasonName = startConfig?.getString("season_name"),
            selectedResult = TabMatchResult.ALL,
            tagId = arguments?.getString("arg_tag_id").orEmpty(),
            tagObjectId = arguments?.getString("arg_tag_object_id").orEmpty(),
            getMatchesInteractor = getMatchesInteractor.get(),
            getTeamFiltersInteractor = getTeamFiltersInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            screenStateReducer = screenStateReducer.get(),
            filterStateReducer = filterStateReducer.get(),
            getMatchesIntentCreator = getMatchesIntentCreator.get(),
            getPageShareLinkInteractor = getPageShareLinkInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            adsManager = adsManager.get(),
            navigator = navigator.get(),
            getFavoriteMatchesInfoInteractor = getFavoriteMatchesInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
            getTeaserAdInteractor = getTeaserAdInteractor.get(),
            eventMediator = eventMediator.get(),
        ) as T
    }
}

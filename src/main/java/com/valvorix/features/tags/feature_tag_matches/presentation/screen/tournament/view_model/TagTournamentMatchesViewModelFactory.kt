/*
 * Creates the tournament matches view model from the fragment arguments found under
 * DEFAULT_ARGS_KEY in CreationExtras. The two tag ids default to empty strings, while the tour
 * number and the season name stay null when they are absent. Every dependency is taken from its
 * Provider inside create, once per view model, so no instance is shared through this factory. The
 * class is internal, so only its own module can build it.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTagMatchesUseCase
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesRequestMapper
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesStateReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentFilterStateReducer
import javax.inject.Provider

/**
 * Builds TagTournamentMatchesViewModel from TagTournamentMatchesFragment's arguments: the tag ids,
 * the optional tour and the optional season name.
 */
internal class TagTournamentMatchesViewModelFactory(
    private val getMatchesInteractor: Provider<GetMatchesInteractor>,
    private val getTournamentFiltersInteractor: Provider<GetTagMatchesUseCase>,
    private val analyticsTracker: Provider<AnalyticsTracker>,
    private val screenStateReducer: Provider<TagTournamentMatchesStateReducer>,
    private val filterStateReducer: Provider<TournamentFilterStateReducer>,
    private val getMatchesIntentCreator: Provider<MatchesRequestMapper>,
    private val getPageShareLinkInteractor: Provider<PageShareLinkInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val adsManager: Provider<AdsManager>,
    private val navigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val getFavoriteMatchesInfoInteractor: Provider<GetFavoriteMatchesInfoInteractor>,
    private val saveFavoriteMatchesInfoInteractor: Provider<SaveFavoriteMatchesInfoInteractor>,
    private val getTeaserAdInteractor: Provider<GetTeaserAdInteractor>,
    private val removeFavoriteMatchesInfoInteractor: Provider<RemoveFavoriteMatchesInfoInteractor>,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast at the end is backed by the require on the first line of the method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Requests for any other ViewModel class fail here with IllegalArgumentException instead
        // of returning an object of the wrong type.
        require(modelClass == TagTournamentMatchesViewModel::class.java)
        // This may be null, for example when the fragment was created without arguments. All reads
        // below use safe calls and fall back to empty strings or null.
        val arguments = extras[DEFAULT_ARGS_KEY]
        // tagNumericId is read only if the key is present, because Bundle.getInt returns 0 for a
        // missing key. Without that check, an absent tour would arrive as tour 0 instead of null.
        // tagTitle passes the season name on as stored, including null.
        return TagTournamentMatchesViewModel(
            tagId = arguments?.getString("arg_tag_id").orEmpty(),
            tagObjectId = arguments?.getString("arg_tag_object_id").orEmpty(),
            tagNumericId = arguments?.takeIf { it.containsKey("arg_tag_tournament_tour") }?.getInt("arg_tag_tournament_tour"),
            tagTitle = arguments?.getString("arg_tag_season_name"),
            getMatchesInteractor = getMatchesInteractor.get(),
            getTournamentFiltersInteractor = getTournamentFiltersInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            screenStateReducer = screenStateReducer.get(),
            filterStateReducer = filterStateReducer.get(),
            getMatchesIntentCreator = getMatchesIntentCreator.get(),
            getPageShareLinkInteractor = getPageShareLinkInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            adsManager = adsManager.get(),
            navigator = navigator.get(),
            eventMediator = eventMediator.get(),
            getFavoriteMatchesInfoInteractor = getFavoriteMatchesInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            getTeaserAdInteractor = getTeaserAdInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
        ) as T
    }
}

/*
 * Builds the statistics view models by hand from the feature API. The fragment receives a lazy
 * factory that holds this component, and view models are created per match id through
 * matchStatisticsViewModel.
 */
package com.valvorix.features.match.feature_match_statistics.di

import com.valvorix.features.match.feature_match_statistics.data.GetMatchStatisticsTabDataInteractorImpl
import com.valvorix.features.match.feature_match_statistics.data.MatchStatisticsAnalyticsImpl
import com.valvorix.features.match.feature_match_statistics.presentation.screen.MatchStatisticsFragment
import com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model.MatchStatisticsViewModel
import com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model.MatchStatisticsViewModelFactory
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsScreenStateReducer
import dagger.Lazy

/**
 * The match statistics graph, kept by hand: every view model gets its own reducer and interactor,
 * built from the feature API.
 */
class MatchStatisticsComponent private constructor(
    private val api: MatchStatisticsFeatureApi,
) {
    fun inject(fragment: MatchStatisticsFragment) {
        // Lazy delays building the factory until the fragment first asks for it. The factory keeps
        // a reference to this component, so the component must still exist when it is used.
        fragment.factoryCreator = Lazy { MatchStatisticsViewModelFactory(this) }
    }

    /**
     * Each call creates a new reducer, data interactor and analytics adapter. The navigator, the
     * three ad interactors and the event mediator are the instances the API supplies.
     */
    internal fun matchStatisticsViewModel(matchId: String) = MatchStatisticsViewModel(
        matchId = matchId,
        screenStateReducer = MatchStatisticsScreenStateReducer(api.resourceManager),
        appNavigator = api.appNavigator,
        getMatchStatisticsTabDataInteractor = GetMatchStatisticsTabDataInteractorImpl(api.matchNetworkSource, api.resultHandler),
        getBannerAdInteractor = api.bannerAdInteractor,
        getHeaderBannerAdInteractor = api.headerBannerAdInteractor,
        getFooterBannerAdInteractor = api.footerBannerAdInteractor,
        matchStatisticsAnalyticsTracker = MatchStatisticsAnalyticsImpl(api.analyticsTracker),
        eventMediator = api.eventMediator,
    )

    companion object {
        // The constructor is private, so create is the only way to build a component;
        // MatchStatisticsComponentHolder calls it on the first setDependencies.
        fun create(dependencies: MatchStatisticsFeatureApi) = MatchStatisticsComponent(dependencies)
    }
}

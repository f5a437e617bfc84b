/*
 * Creates PersonStatisticsViewModel when the lifecycle library asks for one. The tag ids come from
 * the arguments Bundle carried in the creation extras. Each dependency is pulled from its Provider
 * only at creation time, so every view model gets whatever those providers yield at that moment.
 * Requests for any other ViewModel class are refused.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.DismissPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.PlayerAwardsRepository
import com.valvorix.common.common_bl.players.domain.PlayerMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.PlayerSquadRepository
import com.valvorix.common.common_bl.players.domain.PlayerStatsRepository
import com.valvorix.common.common_bl.players.domain.PlayerTransferRepository
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsStateReducer
import javax.inject.Provider

/**
 * Builds PersonStatisticsViewModel from the fragment's arguments (arg_tag_id, arg_tag_object_id).
 */
internal class PersonStatisticsViewModelFactory(
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val stateReducer: Provider<PersonStatisticsStateReducer>,
    private val eventMediator: Provider<EventMediator>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val playerStatsRepository: Provider<PlayerStatsRepository>,
    private val playerTransferRepository: Provider<PlayerTransferRepository>,
    private val playerMatchStatsInfoInteractor: Provider<PlayerMatchStatsInfoInteractor>,
    private val playerAwardsRepository: Provider<PlayerAwardsRepository>,
    private val dismissPlayerStatsHintInteractor: Provider<DismissPlayerStatsHintInteractor>,
    private val checkShouldShowPlayerStatsHintInteractor: Provider<CheckShouldShowPlayerStatsHintInteractor>,
    private val playerSquadRepository: Provider<PlayerSquadRepository>,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, but it holds because the require below limits creation to
     * PersonStatisticsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails here with IllegalArgumentException, before any dependency is
        // fetched, rather than with a ClassCastException later.
        require(modelClass == PersonStatisticsViewModel::class.java)
        // DEFAULT_ARGS_KEY holds the owner's arguments Bundle; it may be absent, so arguments can
        // be null.
        val arguments = extras[DEFAULT_ARGS_KEY]
        // A missing Bundle or key yields empty ids through orEmpty instead of a crash. Every
        // Provider.get() below runs here, once for each created view model, and the arguments are
        // matched by parameter name, not by position.
        return PersonStatisticsViewModel(
            tagId = arguments?.getString("arg_tag_id").orEmpty(),
            tagObjectId = arguments?.getString("arg_tag_object_id").orEmpty(),
            analyticsInteractor = analyticsInteractor.get(),
            appNavigator = appNavigator.get(),
            stateReducer = stateReducer.get(),
            eventMediator = eventMediator.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getPlayerSeasonsForStatInteractor = playerStatsRepository.get(),
            getPlayerSeasonMatchesStatsInteractor = playerTransferRepository.get(),
            getPlayerMatchStatsInfoInteractor = playerMatchStatsInfoInteractor.get(),
            increasePlayerStatsHintShownCounterInteractor = playerAwardsRepository.get(),
            dismissPlayerStatsHintInteractor = dismissPlayerStatsHintInteractor.get(),
            checkShouldShowPlayerStatsHintInteractor = checkShouldShowPlayerStatsHintInteractor.get(),
            getPlayerSummaryMatchesStatsInteractor = playerSquadRepository.get(),
        ) as T
    }
}

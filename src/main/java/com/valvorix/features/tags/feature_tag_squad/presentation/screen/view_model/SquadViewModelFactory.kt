/*
 * Creates the squad screen's view model from the arguments its fragment passed and from one
 * provider per dependency. The view-model provider calls create with the requested class and its
 * creation extras. create reads three strings from the default arguments bundle and asks each
 * provider for an instance at that moment, so no dependency is built before the view model is. The
 * factory keeps no state beyond the providers it was given.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRosterYearsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTypeInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLineUpListInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLoanPlayersInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamSquadStatisticsInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics.SquadAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadReducer
import javax.inject.Provider

/**
 * Builds SquadViewModel from SquadFragment's arguments (arg_tag_id, arg_season_id,
 * arg_initial_tab).
 */
internal class SquadViewModelFactory(
    private val analyticsInteractor: Provider<SquadAnalyticsInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val navigator: Provider<AppNavigator>,
    private val stateReducer: Provider<SquadReducer>,
    private val eventMediator: Provider<EventMediator>,
    private val getTeamTypeInteractor: Provider<GetTeamTypeInteractor>,
    private val getTeamRosterYearsInteractor: Provider<GetTeamRosterYearsInteractor>,
    private val getTeamLineUpListInteractor: Provider<GetTeamLineUpListInteractor>,
    private val getTeamLoanPlayersInteractor: Provider<GetTeamLoanPlayersInteractor>,
    private val getTeamSeasonsInteractor: Provider<GetTeamSeasonsInteractor>,
    private val getTeamSquadStatisticsInteractor: Provider<GetTeamSquadStatisticsInteractor>,
    private val getSeasonPlayersRankStatsInteractor: Provider<GetSeasonPlayersRankStatsInteractor>,
    private val getPlayersRankStatInteractor: Provider<GetPlayersRankStatInteractor>,
    private val getPlayersPerGameRankStatInteractor: Provider<GetPlayersPerGameRankStatInteractor>,
    private val getTeamPopularLineupInteractor: Provider<GetTeamPopularLineupInteractor>,
) : ViewModelProvider.Factory {

    /**
     * The suppression covers the unchecked cast at the end, which holds because the requested
     * class has already been compared to SquadViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with IllegalArgumentException, so this factory only
        // ever builds SquadViewModel.
        require(modelClass == SquadViewModel::class.java)
        // The arguments bundle comes from the extras under DEFAULT_ARGS_KEY and may be null. When
        // it is null, every lookup below yields null, which turns both ids into empty strings and
        // leaves the initial tab null.
        val arguments = extras[DEFAULT_ARGS_KEY]
        // A missing tab key is passed on as null, while missing ids become empty strings. The
        // season id argument is passed on as tagObjectId. Each provider's get runs once per
        // created view model, in the order written.
        return SquadViewModel(
            initialButtonType = arguments?.getString("arg_initial_tab"),
            tagId = arguments?.getString("arg_tag_id").orEmpty(),
            tagObjectId = arguments?.getString("arg_season_id").orEmpty(),
            analyticsInteractor = analyticsInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            navigator = navigator.get(),
            stateReducer = stateReducer.get(),
            eventMediator = eventMediator.get(),
            getTeamTypeInteractor = getTeamTypeInteractor.get(),
            getTeamRosterYearsInteractor = getTeamRosterYearsInteractor.get(),
            getTeamLineUpListInteractor = getTeamLineUpListInteractor.get(),
            getTeamLoanPlayersInteractor = getTeamLoanPlayersInteractor.get(),
            getTeamSeasonsInteractor = getTeamSeasonsInteractor.get(),
            getTeamSquadStatisticsInteractor = getTeamSquadStatisticsInteractor.get(),
            getSeasonPlayersRankStatsInteractor = getSeasonPlayersRankStatsInteractor.get(),
            getPlayersRankStatInteractor = getPlayersRankStatInteractor.get(),
            getPlayersPerGameRankStatInteractor = getPlayersPerGameRankStatInteractor.get(),
            getTeamPopularLineupInteractor = getTeamPopularLineupInteractor.get(),
        ) as T
    }
}

/*
 * Builds TournamentStatisticsViewModel from the screen's navigation arguments and from
 * dependencies injected as Providers. Each Provider is resolved with get() only inside create, so
 * every new view model receives the instances that Provider returns at that moment. Arguments come
 * from the Bundle under DEFAULT_ARGS_KEY in CreationExtras, and the tournament id is read from a
 * nested start-config bundle inside it. Some keys map to differently named parameters:
 * tournament_id becomes selectedSeasonId, and arg_tag_id becomes tagId.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamsPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamsRankStatInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentSeasonsInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsStateReducer
import javax.inject.Provider

class TournamentStatisticsViewModelFactory(
    private val getSeasonPlayersRankStatsInteractor: Provider<GetSeasonPlayersRankStatsInteractor>,
    private val getTeamsPerGameRankStatInteractor: Provider<GetTeamsPerGameRankStatInteractor>,
    private val getTeamsRankStatInteractor: Provider<GetTeamsRankStatInteractor>,
    private val getPlayersPerGameRankStatInteractor: Provider<GetPlayersPerGameRankStatInteractor>,
    private val getPlayersRankStatInteractor: Provider<GetPlayersRankStatInteractor>,
    private val getTournamentSeasonsInteractor: Provider<GetTournamentSeasonsInteractor>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val stateReducer: Provider<TournamentStatisticsStateReducer>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val appNavigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {
    /**
     * The suppression covers the cast of the concrete view model to T at the end of create.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class makes require throw IllegalArgumentException, so this factory serves
        // only this view model. That check is what makes the unchecked cast below hold.
        require(modelClass == TournamentStatisticsViewModel::class.java)

        // These are the owner's default arguments, and they may be absent. When they are, every
        // value below falls back to null or to an empty string.
        val arguments = extras[DEFAULT_ARGS_KEY]
        val startArgs = arguments?.getBundle("arg_start_config")
        // The id is null if either the nested bundle or the key is missing. It is passed on as the
        // selected season id.
        val tournamentId = startArgs?.getString("tournament_id")
        // The sub tab stays nullable and is passed as statType.
        val subTab = arguments?.getString("arg_sub_tab")
        // Unlike the sub tab and the tournament id, the tag name and the tag object id default to
        // an empty string instead of null.
        val tagName = arguments?.getString("arg_tag_id") ?: ""
        val tagObjectId = arguments?.getString("arg_tag_object_id") ?: ""
        return TournamentStatisticsViewModel(
            statType = subTab,
            selectedSeasonId = tournamentId,
            tagId = tagName,
            tagObjectId = tagObjectId,
            getSeasonPlayersRankStatsInteractor = getSeasonPlayersRankStatsInteractor.get(),
            getTournamentSeasonsInteractor = getTournamentSeasonsInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            appNavigator = appNavigator.get(),
            stateReducer = stateReducer.get(),
            getPlayersPerGameRankStatInteractor = getPlayersPerGameRankStatInteractor.get(),
            getPlayersRankStatInteractor = getPlayersRankStatInteractor.get(),
            getTeamsPerGameRankStatInteractor = getTeamsPerGameRankStatInteractor.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            getTeamsRankStatInteractor = getTeamsRankStatInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
        ) as T
    }
}

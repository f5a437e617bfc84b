/*
 * Produces new screen states for a tournament statistics screen: every method except errorState
 * takes the current state and returns a copy built with copy(), leaving the input untouched.
 * Methods that change what the list shows (withPlayers, withTeams, withSearchPattern) first copy
 * in the new fields and then hand that intermediate state to toRenderItems, so the render items
 * come from the updated data, search text and entity type. Rank-stat methods delegate to a player
 * or team mapper whose result replaces the matching bottom sheet state as a whole. The only state
 * kept between calls is the three injected mappers.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.StatisticsTournamentSeasonsData
import com.valvorix.common.common_models.domain.statistics.TeamStat
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper2
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.TeamRankStatsMapper
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.mapper.TournamentStatisticsUiMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType

class TournamentStatisticsStateReducer(
    private val statisticsTournamentUIMapper: TournamentStatisticsUiMapper,
    private val rankStatsPlayersBottomSheetDialogUIMapper: PlayerRankStatsMapper2,
    private val rankStatsTeamsBottomSheetDialogUIMapper: TeamRankStatsMapper,
) {

    /**
     * Only the players bottom sheet is set loading here; the teams sheet state is left untouched.
     */
    fun showStatSelector(state: TournamentStatisticsScreenState): TournamentStatisticsScreenState {
        return state.copy(
            rankStatsPlayersBottomSheetDialogState = state.rankStatsPlayersBottomSheetDialogState.copy(
                isLoading = true,
            ),
        )
    }

    /**
     * Keeps a season chosen earlier (e.g. from the start arguments); otherwise the current season
     * is selected.
     */
    fun withSeasons(state: TournamentStatisticsScreenState, data: StatisticsTournamentSeasonsData): TournamentStatisticsScreenState {
        return state.copy(
            seasons = data.seasons,
            selectedSeasonId = state.selectedSeasonId ?: data.currentSeason?.id,
        )
    }

    /**
     * Clears the search text so a pattern typed for one entity type does not carry over to the
     * other; renderItems is not recomputed in this method.
     */
    fun withEntityType(state: TournamentStatisticsScreenState, type: StatEntityType): TournamentStatisticsScreenState {
        return state.copy(
            statEntityType = type,
            searchFieldText = "",
        )
    }

    /**
     * Builds a fresh state from its defaults rather than copying, so seasons, the selected season,
     * loaded data and ads are all dropped; only the ERROR loading state and the error are set.
     */
    fun errorState(error: Throwable): TournamentStatisticsScreenState {
        return TournamentStatisticsScreenState(
            loadingState = LoadUIStateType.ERROR,
            error = error,
        )
    }

    /**
     * Passing null removes the footer banner from the state.
     */
    fun withAd(state: TournamentStatisticsScreenState, ad: AdsFooterBannerModel?) = state.copy(
        adsFooterBannerModel = ad,
    )

    fun withBannerAd(state: TournamentStatisticsScreenState, ad: AdsHeaderBannerModel?): TournamentStatisticsScreenState {
        return state.copy(
            adsHeaderBannerModel = ad,
        )
    }

    /**
     * Only the loading state changes; existing data, error and render items stay as they were
     * until a later update replaces them.
     */
    fun withLoading(state: TournamentStatisticsScreenState): TournamentStatisticsScreenState {
        return state.copy(loadingState = LoadUIStateType.LOADING)
    }

    fun withPlayerStats(
        state: TournamentStatisticsScreenState,
        data: TournamentStats,
        attribute: PlayerStatAttribute,
        type: RankStatSelectorType,
    ): TournamentStatisticsScreenState {
        // The mapper's result replaces the whole players sheet state, so the isLoading flag set by
        // showStatSelector is whatever the mapper returns.
        return rankStatsPlayersBottomSheetDialogUIMapper.mapPlayerStats(
            data = data,
            selectedAttribute = attribute,
            selectedType = type,
            isSquadScreen = false,
        ).let {
            state.copy(
                rankStatsPlayersBottomSheetDialogState = it,
            )
        }
    }

    fun withPlayers(
        state: TournamentStatisticsScreenState,
        data: TournamentStats,
        seasonId: String?,
    ): TournamentStatisticsScreenState {
        // Resets loading to NONE, clears any earlier error and forces the PLAYERS view; seasonId
        // is taken as given, so null clears a season chosen by withSeasons.
        return state.copy(
            loadingState = LoadUIStateType.NONE,
            error = null,
            statEntityType = StatEntityType.PLAYERS,
            selectedSeasonId = seasonId,
            playersData = data,
        ).let {
            // toRenderItems gets the updated copy, not the original state, so the items reflect
            // the new playersData, season and entity type; mapping the original state would render
            // stale data.
            it.copy(
                renderItems = statisticsTournamentUIMapper.toRenderItems(it),
            )
        }
    }

    fun withSearchPattern(state: TournamentStatisticsScreenState, pattern: String): TournamentStatisticsScreenState {
        return state
            .copy(
                searchFieldText = pattern,
            )
            .let {
                // The render items are rebuilt right away from the copy holding the new pattern,
                // so the list filters as the text changes.
                it.copy(
                    renderItems = statisticsTournamentUIMapper.toRenderItems(it),
                )
            }
    }

    fun withTeamStats(
        state: TournamentStatisticsScreenState,
        data: TeamStat,
        attribute: TeamStatAttribute,
        type: RankStatSelectorType,
    ): TournamentStatisticsScreenState {
        // Unlike the player mapper, no squad-screen flag is passed; the result replaces the teams
        // sheet state as a whole.
        return rankStatsTeamsBottomSheetDialogUIMapper.mapTeamStats(
            data = data,
            selectedAttribute = attribute,
            selectedType = type,
        ).let {
            state.copy(
                rankStatsTeamsBottomSheetDialogState = it,
            )
        }
    }

    fun withTeams(
        state: TournamentStatisticsScreenState,
        data: TeamStat,
        seasonId: String?,
    ): TournamentStatisticsScreenState {
        // Mirrors withPlayers for teams: only teamsData is replaced, and playersData stays in the
        // state.
        return state.copy(
            loadingState = LoadUIStateType.NONE,
            error = null,
            statEntityType = StatEntityType.TEAMS,
            selectedSeasonId = seasonId,
            teamsData = data,
        ).let {
            // The items are mapped from the copy so that the TEAMS entity type and the new
            // teamsData are both seen.
            it.copy(
                renderItems = statisticsTournamentUIMapper.toRenderItems(it),
            )
        }
    }
}

/*
 * Pure state transitions for the squad screen: each function returns a copy of SquadState with its
 * change applied. Changes that affect the visible list pass through withItems, which rebuilds
 * items from the new state with SquadUIMapper. Changes to ads, team type, seasons, years,
 * selections, loading, scroll position and the bottom sheet leave items as they were. Those
 * changes reach the list only at the next call that rebuilds it.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.season.SeasonDataModel
import com.valvorix.common.common_models.domain.season.YearsDataModel
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatsSection
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.features.tags.feature_tag_squad.domain.model.SquadLineUp
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonSelection
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentSelection

/**
 * Every change of the data rebuilds the list of the selected button.
 */
class SquadReducer internal constructor(
    private val squadUIMapper: SquadUIMapper,
    private val rankStatsPlayersBottomSheetUIMapper: PlayerRankStatsMapper2,
) {
    /**
     * Must come last in each chain, after copy, so the mapper sees the new values. Calling it on
     * the old state would render stale data.
     */
    private fun SquadState.withItems(): SquadState = copy(items = squadUIMapper.mapItems(this))

    fun reduceScrollState(state: SquadState, index: Int, offset: Int) =
        state.copy(firstVisibleItemIndex = index, firstVisibleItemScrollOffset = offset)

    /**
     * Switching button rebuilds the list at once from data already held in the state.
     */
    fun reduceButtonType(state: SquadState, buttonType: SquadButtonType) =
        state.copy(buttonType = buttonType).withItems()

    /**
     * Clears any earlier error but keeps the current items.
     */
    fun reduceLoading(state: SquadState) = state.copy(isLoading = true, error = null)

    /**
     * An error also ends loading and rebuilds the list from a state that carries the error.
     */
    fun reduceError(state: SquadState, error: Throwable) =
        state.copy(isLoading = false, error = error).withItems()

    /**
     * Only the banner's url is kept, under a fixed id, and a null banner clears the ad. The list
     * is not rebuilt here, so the ad reaches it at the next withItems call.
     */
    fun reduceHeaderAd(state: SquadState, headerAd: AdsHeaderBannerModel?) =
        state.copy(headerAd = headerAd?.let { AdHeaderItem(id = HEADER_AD_ID, url = it.url) })

    fun reduceFooterAd(state: SquadState, footerAd: AdsFooterBannerModel?) =
        state.copy(footerAd = footerAd?.let { AdFooterItem(id = FOOTER_AD_ID, url = it.url) })

    /**
     * A national team's squad is asked for by its own id, so the team id serves as both.
     */
    fun reduceTeamType(state: SquadState, teamType: TeamType) =
        state.copy(
            teamType = teamType,
            nationalTeamId = if (teamType == TeamType.NATIONAL_TEAM) state.teamId else null,
        )

    fun reduceYears(state: SquadState, years: List<YearsDataModel>?) = state.copy(years = years)

    fun reduceSeasons(state: SquadState, seasons: List<SeasonDataModel>) = state.copy(seasons = seasons)

    /**
     * Choosing a season clears the tournament, because the tournament selector belongs to the
     * selected season. A null season leaves an empty name.
     */
    fun reduceSeason(state: SquadState, season: SeasonDataModel?) =
        state.copy(selectedSeasonName = season?.name.orEmpty(), selectedTournamentName = null)

    /**
     * A null year clears the selection.
     */
    fun reduceYear(state: SquadState, year: YearsDataModel?) = state.copy(selectedYear = year?.year)

    /**
     * The payload decides what changes: a TournamentSelection sets the tournament name, a
     * SeasonSelection sets the season name, and any other payload returns the state unchanged. The
     * list is not rebuilt here.
     */
    fun reduceTournament(state: SquadState, payload: Any) =
        (payload as? TournamentSelection)?.let { state.copy(selectedTournamentName = it.name) }
            ?: (payload as? SeasonSelection)?.let { state.copy(selectedSeasonName = it.name) }
            ?: state

    /**
     * Stores the pattern and rebuilds the list at once, so the shown stats follow each typed
     * pattern.
     */
    fun reduceStatSearch(state: SquadState, pattern: String) = state.copy(searchText = pattern).withItems()

    /**
     * A new line-up ends loading and clears the error.
     */
    fun reduceLineUp(state: SquadState, lineUp: SquadLineUp) =
        state.copy(isLoading = false, error = null, lineUp = lineUp).withItems()

    fun reduceLoanedPlayers(state: SquadState, loanedPlayers: List<LineUpPlayer>) =
        state.copy(loanedPlayers = loanedPlayers).withItems()

    fun reducePopularLineup(state: SquadState, team: TeamPopularLineup) = state.copy(team = team).withItems()

    /**
     * A failed popular line-up drops the previous one instead of keeping it, and the error itself
     * is not stored.
     */
    fun reducePopularLineupError(state: SquadState, error: Throwable) = state.copy(team = null).withItems()

    /**
     * The statistics line-up takes the team type already in the state, overriding the one that
     * came with it. The tournament stats go to rankStatsItems, not to the tournamentStats field
     * that reduceSquadBest fills.
     */
    fun reduceStatistics(state: SquadState, data: Pair<SquadLineUp, TournamentStats>) =
        state.copy(
            isLoading = false,
            error = null,
            lineUp = data.first.copy(teamType = state.teamType),
            rankStatsItems = data.second,
        ).withItems()

    fun reduceSquadBest(state: SquadState, stats: TournamentStats) =
        state.copy(isLoading = false, error = null, tournamentStats = stats).withItems()

    /**
     * A second click on the sorted column turns the order round; another column starts descending.
     */
    fun reduceOutfieldersStat(state: SquadState, statType: PlayersStatType?) =
        state.copy(outfieldSort = nextSort(state.outfieldSort, statType)).withItems()

    fun reduceGoalkeepersStat(state: SquadState, statType: PlayersStatType?) =
        state.copy(goalkeeperSort = nextSort(state.goalkeeperSort, statType)).withItems()

    /**
     * Opening shows an empty sheet in loading state and replaces any earlier sheet data.
     */
    fun reduceBottomSheetOpen(state: SquadState) = state.copy(bottomSheetData = PlayerRankStatsSection(isLoading = true))

    /**
     * Keeps the open sheet visible while it reloads, or starts a blank one if none is open.
     */
    fun reduceBottomSheetLoading(state: SquadState) =
        state.copy(bottomSheetData = (state.bottomSheetData ?: PlayerRankStatsSection()).copy(isLoading = true))

    /**
     * With stats, the mapper builds the ALL view of the chosen attribute for the squad screen.
     * Without stats, the sheet stops loading and keeps only the attribute.
     */
    fun reduceBottomSheetStatAttribute(state: SquadState, attribute: PlayerStatAttribute, stats: TournamentStats?) =
        state.copy(
            bottomSheetData = stats?.let {
                rankStatsPlayersBottomSheetUIMapper.mapPlayerStats(it, attribute, RankStatSelectorType.ALL, isSquadScreen = true)
            } ?: PlayerRankStatsSection(isLoading = false, sectionAttribute = attribute),
        )

    /**
     * Keeps the attribute of the open sheet, falling back to TOTAL_GOALS. The option's type
     * becomes the selector type, falling back to ALL when it is not a RankStatSelectorType.
     */
    fun reduceBottomSheetPopupItems(state: SquadState, item: SortSelectorOption, stats: TournamentStats) =
        state.copy(
            bottomSheetData = rankStatsPlayersBottomSheetUIMapper.mapPlayerStats(
                data = stats,
                selectedAttribute = state.bottomSheetData?.sectionAttribute ?: PlayerStatAttribute.TOTAL_GOALS,
                selectedType = item.type as? RankStatSelectorType ?: RankStatSelectorType.ALL,
                isSquadScreen = true,
            ),
        )

    /**
     * Stops loading and sets the selector title to the failed option's title. When no sheet is
     * open nothing is created, and the error is not stored.
     */
    fun reduceBottomSheetError(state: SquadState, item: SortSelectorOption, error: Throwable) =
        state.copy(bottomSheetData = state.bottomSheetData?.copy(isLoading = false, selectorTitleList = item.title))

    /**
     * Example: with the sort on AGE, tapping AGE again flips descending. Tapping HEIGHT starts a
     * new StatSortState for HEIGHT with its default order. A null stat type keeps the current
     * sort, and no current sort plus a stat starts a new one.
     */
    private fun nextSort(current: StatSortState?, statType: PlayersStatType?): StatSortState? = when {
        statType == null -> current
        current?.statType == statType -> current.copy(descending = !current.descending)
        else -> StatSortState(statType = statType)
    }

    /**
     * Fixed ids keep the ad items the same across rebuilds.
     */
    private companion object {
        const val HEADER_AD_ID = "squad_header_ad_item_id"
        const val FOOTER_AD_ID = "squad_footer_ad_item_id"
    }
}

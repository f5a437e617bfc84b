/*
 * Runs MatchStatisticsScreenStateReducer directly on plain states, with a resource manager that
 * returns "title" for every string. One test follows the average stats rows from load through a
 * tab switch and an added ad banner. The other checks the rows and button selection built from
 * summary stats. Each reducer call takes a state and returns the next one, so the tests chain the
 * results.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.state

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStats
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStatsItem
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStatsItemType
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.common.common_models.domain.match_new.MatchSummary
import com.valvorix.common.common_models.domain.match_new.MatchSummaryStatItem
import com.valvorix.common.common_models.domain.match_new.MatchSummaryStatsItemType
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryTeamsModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryThreeButtonsModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import org.junit.Assert.assertEquals
import org.junit.Test

class MatchStatisticsScreenStateReducerTest {

    private val reducer = MatchStatisticsScreenStateReducer(fakeOf<ResourceManager> { _, _ -> "title" })

    /**
     * A corner stat whose home and away values are given as strings.
     */
    private fun stat(home: String, away: String) =
        MatchAvgGameStatsItem(MatchAvgGameStatsItemType.CORNER_TAKEN, "corners", home, away, null)

    /**
     * Only the average stats section has data: mainStats hold the season values 4 and 6, and
     * homeStats the five-match values 5 and 3.
     */
    private val data = MatchStatisticsTabData(
        matchTeamMeetings = null,
        statistics = null,
        lastMatches = null,
        summaryStats = null,
        avgGameStats = MatchAvgGameStats(
            teamHome = MatchTeamInfo(name = "Home", id = "1"),
            teamAway = MatchTeamInfo(name = "Away", id = "2"),
            mainStats = listOf(stat("4", "6")),
            homeStats = listOf(stat("5", "3")),
            awayStats = emptyList(),
            seasonName = "2026",
        ),
        bestPlayersStats = null,
        goalsPerQuarter = null,
    )

    /**
     * Pairs of home and away values for each average stat row, in list order.
     */
    private fun MatchStatisticsState.statRows() =
        content.renderItems.filterIsInstance<AvgGameStatsItemUiModel>().map { it.firstTeamValue to it.secondTeamValue }

    @Test
    fun loadedDataBecomesRowsAndTabClickSwitchesThem() {
        // onLoading is applied first, and onStatisticsLoaded must still leave loading off. The
        // five-match tab then shows homeStats with the values turned to decimals: "5" becomes
        // "5.0".
        val loaded = reducer.onStatisticsLoaded(reducer.onLoading(MatchStatisticsState()), data)
        assertEquals(LoadUIStateType.NONE, loaded.loadState)
        // Season and five-match stats are present, so the five-match tab is the default.
        assertEquals(listOf("5.0" to "3.0"), loaded.statRows())

        // Switching to SEASON replaces the rows with mainStats, again as decimals.
        val season = reducer.onAvgGameStatsButtonClick(loaded, MatchAvgGameStatsButtonType.SEASON)
        assertEquals(listOf("4.0" to "6.0"), season.statRows())

        // The banner row is added at the end of the list, with the ad's unit as its imageUrl.
        val withBanner = reducer.onAdBannerLoaded(season, AdBanner("unit"))
        assertEquals("unit", (withBanner.content.renderItems.last() as BannerAdUIModel).imageUrl)
    }

    @Test
    fun summaryStatsShowSharedThenPairedRowsAndTheButtonMovesTheSelection() {
        // Each summary stat's title is its type name, so rows can be matched by title.
        fun item(type: MatchSummaryStatsItemType, value: String) = MatchSummaryStatItem(type, value, type.name)
        val summary = MatchSummary(
            firstTeamInfo = MatchTeamInfo(name = "Home", id = "1044515", logo = "/home.png"),
            secondTeamInfo = MatchTeamInfo(name = "Away", id = "77", logo = "/away.png"),
            teamFirstStatus = listOf(item(MatchSummaryStatsItemType.WINS, "7"), item(MatchSummaryStatsItemType.DRAWS, "2")),
            teamSecondStatus = listOf(item(MatchSummaryStatsItemType.WINS, "5")),
            teamTogetherStatus = listOf(item(MatchSummaryStatsItemType.MATCHES, "10")),
        )
        // Loaded straight from the initial state, without onLoading. The together stat comes
        // first, then the paired stats in the first team's order: WINS 7 against 5, and DRAWS 2
        // against a value the second team lacks.
        val loaded = reducer.onStatisticsLoaded(MatchStatisticsState(), data.copy(summaryStats = summary))
        val teams = loaded.content.renderItems.filterIsInstance<MatchSummaryTeamsModel>().single()
        // Team ids come in as strings and are turned into integers: "1044515" becomes 1044515.
        assertEquals(listOf(1044515, 77), listOf(teams.firstTeamId, teams.secondTeamId))
        // Shared stats carry one value for both; a stat the second team lacks shows "-".
        assertEquals(
            listOf(Triple("10", "MATCHES", "10"), Triple("7", "WINS", "5"), Triple("2", "DRAWS", "-")),
            loaded.content.renderItems.filterIsInstance<MatchUiModel>().map { Triple(it.firstValue, it.title, it.secondValue) },
        )
        fun MatchStatisticsState.selected() = content.renderItems.filterIsInstance<MatchSummaryThreeButtonsModel>().single().selectedIndex
        // With no button clicked, the button at index 2 is selected; clicking FIVE_MATCHES moves
        // the selection to index 0.
        assertEquals(2, loaded.selected())
        assertEquals(0, reducer.onSummaryStatsButtonClick(loaded, MatchSummaryStatsButtonType.FIVE_MATCHES).selected())
    }
}

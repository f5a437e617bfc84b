package com.valvorix.features.match.feature_match_statistics.presentation.state

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStats
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStatsItem
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStatsItemType
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.BannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import org.junit.Assert.assertEquals
import org.junit.Test

class MatchStatisticsScreenStateReducerTest {

    private val reducer = MatchStatisticsScreenStateReducer(fakeOf<ResourceManager> { _, _ -> "title" })

    private fun stat(home: String, away: String) =
        MatchAvgGameStatsItem(MatchAvgGameStatsItemType.CORNER_TAKEN, "corners", home, away, null)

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

    private fun MatchStatisticsState.statRows() =
        content.renderItems.filterIsInstance<AvgGameStatsItemUiModel>().map { it.firstTeamValue to it.secondTeamValue }

    @Test
    fun loadedDataBecomesRowsAndTabClickSwitchesThem() {
        val loaded = reducer.onStatisticsLoaded(reducer.onLoading(MatchStatisticsState()), data)
        assertEquals(LoadUIStateType.NONE, loaded.loadState)
        // Season and five-match stats are present, so the five-match tab is the default.
        assertEquals(listOf("5.0" to "3.0"), loaded.statRows())

        val season = reducer.onAvgGameStatsButtonClick(loaded, MatchAvgGameStatsButtonType.SEASON)
        assertEquals(listOf("4.0" to "6.0"), season.statRows())

        val withBanner = reducer.onAdBannerLoaded(season, AdBanner("unit"))
        assertEquals("unit", (withBanner.content.renderItems.last() as BannerAdUIModel).imageUrl)
    }
}

/*
 * Builds the statistics view model through MatchStatisticsComponent from a fake feature API and
 * checks that one tab load from the match network source reaches both the state's data and its
 * rendered rows. The network fake records the match id of each request. It returns a fixed
 * MatchStatisticsTabData holding past meetings, match statistics and average game stats, while the
 * ad fakes give no banner. The test waits on the container's state flow until loading has ended
 * with data. It then checks the request log, the data and three kinds of rows built from it.
 */
package com.valvorix.features.match.feature_match_statistics

import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_bl.testResultCatcher
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStats
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStatsItem
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStatsItemType
import com.valvorix.common.common_models.domain.match_new.MatchMeetingModel
import com.valvorix.common.common_models.domain.match_new.MatchMeetingTeamModel
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.common.common_models.domain.match_new.MatchSummary
import com.valvorix.common.common_models.domain.match_new.MatchSummaryStatItem
import com.valvorix.common.common_models.domain.match_new.MatchSummaryStatsItemType
import com.valvorix.common.common_models.domain.match_new.TournamentMatchesModel
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchHistoryOverallUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsComponent
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsFeatureApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchStatisticsViewModelTest {

    /**
     * One average game stat row, which must appear among the rendered items.
     */
    private val stat = MatchAvgGameStatsItem(MatchAvgGameStatsItemType.TOTAL_RED_CARD, "Red cards", "1", "2", null)
    /**
     * Builds one side of a past meeting, with the id filling three of its fields and the score as
     * given.
     */
    private fun side(id: String, score: Int) = MatchMeetingTeamModel(id, "", id, score, 0, id)
    /**
     * One past meeting, a 2–2 draw between "nb" and "rs"; possession of 58 against 42 in the match
     * statistics; and the single average stat above. The other sections are null.
     */
    private val tabData = MatchStatisticsTabData(
        matchTeamMeetings = TournamentMatchesModel(
            previousMeetings = listOf(MatchMeetingModel("m6", side("nb", 2), side("rs", 2), 0L, false, null)),
            startSeason = null,
            endSeason = null,
            tournamentName = "",
            teamFirst = MatchTeamInfo(name = "Home", id = "nb"),
            teamSecond = MatchTeamInfo(name = "Away", id = "rs"),
        ),
        statistics = MatchSummary(
            firstTeamInfo = MatchTeamInfo(name = "Home"),
            secondTeamInfo = MatchTeamInfo(name = "Away"),
            teamFirstStatus = listOf(MatchSummaryStatItem(MatchSummaryStatsItemType.POSSESSION_PERCENTAGE, "58", "Possession")),
            teamSecondStatus = listOf(MatchSummaryStatItem(MatchSummaryStatsItemType.POSSESSION_PERCENTAGE, "42", "Possession")),
        ),
        lastMatches = null,
        summaryStats = null,
        avgGameStats = MatchAvgGameStats(
            teamHome = MatchTeamInfo(name = "Home"),
            teamAway = MatchTeamInfo(name = "Away"),
            mainStats = listOf(stat),
            homeStats = emptyList(),
            awayStats = emptyList(),
            seasonName = "2026",
        ),
        bestPlayersStats = null,
        goalsPerQuarter = null,
    )
    /**
     * Match id of each loadMatchStatisticsTabData call, in call order.
     */
    private val requestedMatchIds = mutableListOf<String>()

    /**
     * Answers each feature API getter, by name, with a fake; getters not listed return null.
     */
    private val api = fakeOf<MatchStatisticsFeatureApi> { name, _ ->
        when (name) {
            "getResultHandler" -> testResultCatcher
            "getResourceManager" -> fakeOf<ResourceManager> { _, _ -> "text" }
            "getEventMediator" -> fakeOf<EventMediator> { _, _ -> emptyFlow<Any>() }
            "getMatchNetworkSource" -> fakeOf<MatchNetworkSource> { method, args ->
                check(method == "loadMatchStatisticsTabData")
                // The first argument is the match id; the check above rejects any other network
                // method.
                requestedMatchIds += args[0] as String
                // The tab data is returned as it is, without an OperationResult around it.
                tabData
            }
            "getAppNavigator" -> fakeOf<AppNavigator> { _, _ -> Unit }
            "getAnalyticsTracker" -> fakeOf<AnalyticsTracker> { _, _ -> Unit }
            "getBannerAdInteractor" -> fakeOf<GetBannerAdInteractor> { _, _ -> OperationResult.Success(null) }
            "getHeaderBannerAdInteractor" -> fakeOf<GetHeaderBannerAdInteractor> { _, _ -> OperationResult.Failure(IllegalStateException("no fill")) }
            "getFooterBannerAdInteractor" -> fakeOf<GetFooterBannerAdInteractor> { _, _ -> OperationResult.Failure(IllegalStateException("no fill")) }
            else -> null
        }
    }

    @Test
    fun loadsTheStatisticsTabFromTheNetworkSource() = runBlocking {
        // Created for match id "7", the only id the network fake should record.
        val viewModel = MatchStatisticsComponent.create(api).matchStatisticsViewModel("7")

        // Waits up to five seconds for a state that has both finished loading and holds data.
        val state = withTimeout(5_000) {
            viewModel.container.stateFlow.first { it.loadState == LoadUIStateType.NONE && it.data != null }
        }

        assertEquals(listOf("7"), requestedMatchIds)
        assertEquals(tabData, state.data)
        // At least one average game stats row is rendered from the single stat.
        assertTrue(state.content.renderItems.any { it is AvgGameStatsItemUiModel })
        // The match's own statistics pair both teams' values; the past meetings show as a draw.
        val possession = state.content.renderItems.filterIsInstance<MatchUiModel>().single()
        // Exactly one MatchUiModel row exists, and it pairs the home value "58" with the away
        // value "42".
        assertEquals("58" to "42", possession.firstValue to possession.secondValue)
        // The one 2–2 meeting counts as one draw, shown as the string "1".
        assertEquals("1", state.content.renderItems.filterIsInstance<MatchHistoryOverallUIModel>().single().drawMatchesCount)
    }
}

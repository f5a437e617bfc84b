/*
 * Runs MatchTableViewModel under Robolectric with a real screen reducer and real mappers. Every
 * other dependency is answered by a fakeOf lambda, except the table-tab interactor, which returns
 * whatever OperationResult the test passes to viewModel. The secondary data calls fail or return
 * empty successes, so only that result changes between tests. Loading runs after the view model is
 * created, so each test reads container.stateFlow and waits for the first state that meets a
 * condition, failing after TIMEOUT_MS instead of hanging.
 */
package com.valvorix.features.match.feature_match_table

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchDetails
import com.valvorix.common.common_models.domain.match_new.MatchTournamentTable
import com.valvorix.common.common_models.domain.match_new.PlayoffBrackets
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableRegularModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.mapper.match.FriendlyTablesMapper
import com.valvorix.common.common_ui.presentation.mapper.match.TournamentPromotionMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableBlockMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableItemsMapper as TableFifaMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableLegendMapper
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionItemUiModel
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_table.domain.GetMatchTableTabDataInteractor
import com.valvorix.features.match.feature_match_table.presentation.mapper.MatchScreenItemsMapper
import com.valvorix.features.match.feature_match_table.presentation.mapper.PlayoffRoundMapper
import com.valvorix.features.match.feature_match_table.presentation.mapper.TableItemsMapper
import com.valvorix.features.match.feature_match_table.presentation.mapper.TeaserMatchesMapper
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenReducer
import com.valvorix.features.match.feature_match_table.presentation.screen.view_model.MatchTableViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchTableViewModelTest {

    /**
     * Every ResourceManager call returns "text" whatever resource is asked for, so mapped labels
     * are the same fixed string in every test.
     */
    private val resourceManager = fakeOf<ResourceManager> { _, _ -> "text" }

    /**
     * Builds a fresh view model whose table-tab load always yields tabData. The mapper graph is
     * assembled here by hand, so a constructor change in any of these mappers surfaces in this
     * helper.
     */
    private fun viewModel(tabData: OperationResult<MatchDetails>): MatchTableViewModel {
        // One TableBlockMapper is shared by TableItemsMapper and FriendlyTablesMapper, so both
        // tables use the same block mapping.
        val blockMapper = TableBlockMapper(resourceManager, TableLegendMapper)
        val itemsMapper = MatchScreenItemsMapper(
            matchTableComponentUIMapper = TableItemsMapper(blockMapper),
            matchPlayoffComponentUIMapper = PlayoffRoundMapper(PlayoffDuelMapper(DateFormatter, DateFormatterImpl(), resourceManager)),
            teaserMatchesComponentUIMapper = TeaserMatchesMapper(MatchTeaserMapper(DateFormatterImpl(), DateFormatter, resourceManager)),
            rankingStatsUIMapper = PlayerRankStatsMapper(resourceManager),
            matchTeamsTournamentPromotionUIMapper = TournamentPromotionMapper(resourceManager),
            matchFriendlyTeamsStandingsUIMapper = FriendlyTablesMapper(blockMapper),
            tableFifaUIMapper = TableFifaMapper(resourceManager),
            resourceManager = resourceManager,
        )
        // A single shared failure answers the teaser, favourite, top-player, header ad and footer
        // ad interactors, so none of them supplies data to the screen.
        val failure = OperationResult.Failure(IllegalStateException("not served"))
        // The remaining interactors succeed with empty or negative values: no banner ad, no table
        // hint, and a FIFA table that has only a stage type and blank strings.
        return MatchTableViewModel(
            matchId = "m1",
            screenReducer = MatchTableScreenReducer(itemsMapper),
            getMatchTableTabDataInteractor = object : GetMatchTableTabDataInteractor {
                // Ignores matchId and returns the same result on every call, so any reload sees
                // identical data.
                override suspend fun getMatchTableTabData(matchId: String) = tabData
            },
            getTournamentTeaserMatchesInteractor = fakeOf { _, _ -> failure },
            getFavoriteMatchesInfoInteractor = fakeOf { _, _ -> failure },
            saveFavoriteMatchesInfoInteractor = fakeOf { _, _ -> failure },
            removeFavoriteMatchesInfoInteractor = fakeOf { _, _ -> failure },
            getTournamentTopPlayersStatsInteractor = fakeOf { _, _ -> failure },
            appNavigator = fakeOf { _, _ -> Unit },
            eventMediator = fakeOf { _, _ -> kotlinx.coroutines.flow.emptyFlow<Any>() },
            getHeaderBannerAdInteractor = fakeOf { _, _ -> failure },
            getFooterBannerAdInteractor = fakeOf { _, _ -> failure },
            getBannerAdInteractor = fakeOf { _, _ -> OperationResult.Success(null) },
            checkShouldShowTableHintInteractor = fakeOf { _, _ -> OperationResult.Success(false) },
            setNeverShowTableHintInteractor = fakeOf { _, _ -> OperationResult.Success(Unit) },
            saveTableHintIsShownInteractor = fakeOf { _, _ -> OperationResult.Success(Unit) },
            getFifaTableInteractor = fakeOf { _, _ -> OperationResult.Success(TableModel(TableStageType.REGULAR, "", "", "")) },
            matchTableAnalyticsTracker = fakeOf { _, _ -> Unit },
        )
    }

    @Test
    fun showsTheTournamentTableOfTheMatch() = runBlocking {
        // Three teams at positions 1, 2 and 3 form the single regular-stage group that details
        // builds.
        val viewModel = viewModel(OperationResult.Success(details(team("t1", 1), team("t2", 2), team("t3", 3))))

        // Waits until both matchDetails and tableModel are set, which covers any order in which
        // the view model fills them.
        val state = withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.matchDetails != null && it.tableModel != null } }

        val rows = state.renderItems.items.filterIsInstance<TablePositionItemUiModel>()
        // The screen must show one position row per team: three teams go in, so three
        // TablePositionItemUiModel rows must come out.
        assertEquals(3, rows.size)
        // Selecting the LIVE bubble must reach selectedFilterType. The test only waits for that
        // state, so a missing update shows up as a timeout rather than an assertion failure.
        viewModel.onFilterBubbleSelected(TableFilterBubbleUIModel("Live", TableFilterBubbleUIModel.Type.LIVE))
        withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.selectedFilterType == TableFilterBubbleUIModel.Type.LIVE } }
        // runBlocking returns its last expression. Ending with Unit makes the test method return
        // void, as JUnit requires.
        Unit
    }

    @Test
    fun failedLoadShowsTheErrorInsteadOfLoadingForever() = runBlocking {
        // The table-tab load fails with an exception.
        val viewModel = viewModel(OperationResult.Failure(IllegalStateException("offline")))

        // Waits for isError; if the view model never sets it, the timeout fails the test.
        val state = withTimeout(TIMEOUT_MS) { viewModel.container.stateFlow.first { it.isError } }

        // The error state must also clear isLoading, so the screen does not show the error and the
        // loading state at once.
        assertTrue(!state.isLoading)
    }

    /**
     * Builds MatchDetails with one regular table that holds the given teams. Playoff brackets,
     * promotion, friendly tables and logos are left empty or null, so only the regular table
     * carries data.
     */
    private fun details(vararg teams: TableTeamItemModel) = MatchDetails(
        data = MatchTournamentTable(
            id = "tournament",
            title = "2026",
            team = TableModel(
                stageType = TableStageType.REGULAR,
                stageName = "League",
                stageEndDate = "",
                stageStartDate = "",
                regulars = listOf(TableRegularModel("League", emptyList(), emptyList(), teams.toList(), emptyList())),
            ),
            teams = listOf("t1", "t2"),
        ),
        playoffBrackets = PlayoffBrackets(emptyList(), "", emptyList()),
        extraName = "",
        tournamentName = "League",
        isUpcomingMatch = true,
        promotionModel = null,
        friendlyTableData = null,
        isNationalTeamsMatch = false,
        friendlyStandingsUI = null,
        team1Logo = "",
        team2Logo = "",
    )

    /**
     * Builds a team row with one game, one win, 3 points and goals 1 to 0; only id and position
     * vary. tagId is "tag-" plus the id, for example "tag-t2".
     */
    private fun team(id: String, position: Int) = TableTeamItemModel(
        teamStatId = id, tagId = "tag-$id", name = id, nameMaxLines = 1, logo = "", position = position,
        games = 1, points = 3, goalsAgainst = 0, goalsFor = 1, goalsDiff = 1, win = 1, loss = 0, draw = 0,
        lastItem = false, selected = false, currentOutcome = null, rankChange = null, groupName = "",
        lastGamesResults = emptyList(), seasonName = "2026", tournamentId = "tournament", isLiveMode = false, liveScore = null,
    )

    private companion object {
        // Upper bound in milliseconds for every wait on the state flow.
        const val TIMEOUT_MS = 5_000L
    }
}

/*
 * Drives SquadViewModel and SquadReducer through a real mapper graph and a real
 * SquadRepositoryImpl whose network source is a fake that answers by method name. The first test
 * lets the view model load on its own and reads its state flow until the line-up arrives, then
 * checks the request sent and the grouped table rows. The other two call the reducer directly:
 * reduceStatistics loads a squad, then reduceOutfieldersStat sorts its players by goals. The
 * line-up, loan and squad statistics interactors run for real, while every other dependency is a
 * fake returning a fixed result or failure.
 */
package com.valvorix.features.tags.feature_tag_squad

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_bl.testResultCatcher
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.line_up.LineUpStats
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_ui.presentation.mapper.LineUpNameFormatter
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper2
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatAttributeLabelMapper
import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTablePlayerUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.source.CoreNetworkSource
import com.valvorix.features.tags.feature_tag_squad.data.repository.SquadRepositoryImpl
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLineUpListInteractorImpl
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLoanPlayersInteractorImpl
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamSquadStatisticsInteractorImpl
import com.valvorix.features.tags.feature_tag_squad.domain.model.SquadLineUp
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.CommonSquadUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.LoanedPlayersMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadItemsMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadLineUpUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadStatisticsUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadReducer
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Android framework classes the view model needs when run on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class SquadViewModelTest {

    /**
     * Holds the argument list of every loadTeamLineUp call, so a test can check both how many
     * calls were made and what they carried.
     */
    private val lineUpRequests = mutableListOf<List<Any?>>()

    // The server lists the defender first; the table groups goalkeepers first.
    private val networkSource = fakeOf<CoreNetworkSource> { name, args ->
        when (name) {
            "loadTeamLineUp" -> {
                lineUpRequests += args
                // The coach has no position, and the first test shows that he produces no player
                // row.
                listOf(
                    LineUpPlayer(firstName = "Dan", lastName = "Back", id = "p2", role = "player", position = PlayersPosition.DEFENDER),
                    LineUpPlayer(firstName = "Gil", lastName = "Keep", id = "p1", role = "player", position = PlayersPosition.GOALKEEPER),
                    LineUpPlayer(firstName = "Carl", lastName = "Coach", id = "c1", role = "coach"),
                )
            }
            else -> emptyList<LineUpPlayer>()
        }
    }

    /**
     * Each lookup answers "s" followed by its first argument, so different resources give
     * different strings.
     */
    private val resourceManager = fakeOf<ResourceManager> { _, args -> "s${args[0]}" }

    /**
     * Returns a fresh reducer on each call; the label mapper, the rank stats group mapper and the
     * common mapper are each shared by the mappers that need them.
     */
    private fun reducer(): SquadReducer {
        val labels = StatAttributeLabelMapper(resourceManager)
        val rankStats = RankStatsGroupMapper(resourceManager, labels)
        val common = CommonSquadUIMapper(resourceManager)
        return SquadReducer(
            SquadUIMapper(
                SquadItemsMapper(rankStats, common),
                SquadLineUpUIMapper(
                    resourceManager,
                    common,
                    LoanedPlayersMapper(resourceManager, common),
                    LineUpNameFormatter(),
                    TeamPopularLineupMapper(resourceManager),
                ),
                SquadStatisticsUIMapper(resourceManager, rankStats, common),
            ),
            PlayerRankStatsMapper2(resourceManager, labels),
        )
    }

    private fun viewModel(): SquadViewModel {
        // The third dependency is a fake answering "en" to every call, and that is where the
        // language at the end of the line-up request comes from.
        val repository = SquadRepositoryImpl(networkSource, testResultCatcher, fakeOf { _, _ -> "en" })
        // The ad interactors succeed with null and the team type is a club, while the season rank
        // stats, per-game stats and popular line-up interactors fail.
        return SquadViewModel(
            initialButtonType = null,
            tagId = "tag-1",
            tagObjectId = "team-9",
            analyticsInteractor = fakeOf { _, _ -> Unit },
            getHeaderBannerAdInteractor = fakeOf { _, _ -> OperationResult.Success(null) },
            getFooterBannerAdInteractor = fakeOf { _, _ -> OperationResult.Success(null) },
            navigator = fakeOf { _, _ -> Unit },
            stateReducer = reducer(),
            eventMediator = fakeOf { _, _ -> emptyFlow<Any>() },
            getTeamTypeInteractor = fakeOf { _, _ -> OperationResult.Success(TeamType.CLUB) },
            getTeamRosterYearsInteractor = fakeOf { _, _ -> OperationResult.Success(null) },
            getTeamLineUpListInteractor = GetTeamLineUpListInteractorImpl(repository),
            getTeamLoanPlayersInteractor = GetTeamLoanPlayersInteractorImpl(repository),
            getTeamSeasonsInteractor = fakeOf { _, _ -> OperationResult.Success(emptyList<Any>()) },
            getTeamSquadStatisticsInteractor = GetTeamSquadStatisticsInteractorImpl(repository),
            getSeasonPlayersRankStatsInteractor = fakeOf { _, _ -> OperationResult.Failure(IllegalStateException()) },
            getPlayersRankStatInteractor = fakeOf { _, _ -> OperationResult.Failure(IllegalStateException()) },
            getPlayersPerGameRankStatInteractor = fakeOf { _, _ -> OperationResult.Failure(IllegalStateException()) },
            getTeamPopularLineupInteractor = fakeOf { _, _ -> OperationResult.Failure(IllegalStateException()) },
        )
    }

    @Test
    fun lineUpTabShowsTheTeamsPlayersByPosition() = runBlocking {
        // Waits at most TIMEOUT_MS for a state that has a line-up and is no longer loading.
        val state = withTimeout(TIMEOUT_MS) {
            viewModel().container.stateFlow.first { it.lineUp != null && !it.isLoading }
        }

        // A club is asked for by its team id, in the app's language.
        assertEquals(listOf<Any?>("team-9", null, null, "en"), lineUpRequests.single())
        // Only header and player rows are kept; the expected order puts goalkeeper p1 before
        // defender p2, each under its own header, though the fake returns them the other way
        // round.
        val rows = state.items.items.filter { it is SquadTableHeaderUIModel || it is SquadTablePlayerUIModel }
        assertEquals(
            listOf("header", "p1", "header", "p2"),
            rows.map { if (it is SquadTablePlayerUIModel) it.id else "header" },
        )
        // The row name joins the first and last name with a single space.
        assertEquals("Gil Keep", (rows[1] as SquadTablePlayerUIModel).name)
    }

    @Test
    fun secondClickOnTheSortedColumnTurnsTheOrderRound() {
        val reducer = reducer()
        // Two forwards that differ only in goals scored, one with 1 and one with 9.
        val squad = SquadLineUp(
            players = listOf(
                LineUpPlayer(id = "few", role = "player", position = PlayersPosition.FORWARD, stats = LineUpStats(goalsScored = 1)),
                LineUpPlayer(id = "many", role = "player", position = PlayersPosition.FORWARD, stats = LineUpStats(goalsScored = 9)),
            ),
            captainId = null,
            teamType = TeamType.CLUB,
        )
        // An empty TournamentStats is paired with the squad to load the statistics tab before any
        // sorting.
        val loaded = reducer.reduceStatistics(
            SquadState(buttonType = SquadButtonType.STATISTICS),
            squad to TournamentStats(stats = emptyList()),
        )
        // Reads the player row ids in display order, skipping headers and any other items.
        fun SquadState.rowIds() = items.items.filterIsInstance<SquadTablePlayerUIModel>().map { it.id }

        // A first pick of the goals column sorts from most goals to fewest.
        val descending = reducer.reduceOutfieldersStat(loaded, PlayersStatType.GOALS_SCORED)
        // Picking the same column again on the already sorted state reverses it to fewest first.
        val ascending = reducer.reduceOutfieldersStat(descending, PlayersStatType.GOALS_SCORED)

        assertEquals(listOf("many", "few"), descending.rowIds())
        assertEquals(listOf("few", "many"), ascending.rowIds())
    }

    @Test
    fun playerWithoutTheStatSortsLastInDescendingOrder() {
        val reducer = reducer()
        // One forward has no goals value at all; the other has an explicit zero.
        val squad = SquadLineUp(
            players = listOf(
                LineUpPlayer(id = "none", role = "player", position = PlayersPosition.FORWARD, stats = LineUpStats()),
                LineUpPlayer(id = "zero", role = "player", position = PlayersPosition.FORWARD, stats = LineUpStats(goalsScored = 0)),
            ),
            captainId = null,
            teamType = TeamType.CLUB,
        )
        val loaded = reducer.reduceStatistics(
            SquadState(buttonType = SquadButtonType.STATISTICS),
            squad to TournamentStats(stats = emptyList()),
        )

        val descending = reducer.reduceOutfieldersStat(loaded, PlayersStatType.GOALS_SCORED)

        // In descending order the explicit zero comes ahead of the missing value, so a null sorts
        // after zero.
        assertEquals(listOf("zero", "none"), descending.items.items.filterIsInstance<SquadTablePlayerUIModel>().map { it.id })
    }

    private companion object {
        /**
         * Bounds the wait in the first test, so a load that never completes fails instead of
         * hanging.
         */
        const val TIMEOUT_MS = 5_000L
    }
}

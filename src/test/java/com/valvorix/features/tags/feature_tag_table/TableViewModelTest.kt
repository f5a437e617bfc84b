/*
 * Runs TableViewModel for a football team tag with a real state updater and mappers, and fakes for
 * every interactor. The two table interactors record the season id they are asked for, the seasons
 * interactor returns two tournaments keyed by name, and most of the others fail. The test waits on
 * the state flow after each load, then selects an item from the season picker and one from the
 * tournament picker through itemSelected, so each step depends on the state the previous one
 * produced. It finally checks which tables were requested and that the cup's playoff duel is
 * drawn.
 */
package com.valvorix.features.tags.feature_tag_table

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.playoff_brackets.BracketDuel
import com.valvorix.common.common_models.domain.playoff_brackets.BracketTeam
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRound
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableStageByDateMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableStageSelector
import com.valvorix.common.common_ui.presentation.mapper.team.TeamTournamentPromotionMapper
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.DuelPairUiModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIModel
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_table.presentation.screen.content_creator.TableContentCreator
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenStateUpdater
import com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model.TableViewModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model.ViewModelArgs
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric provides the Android classes the view model touches on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class TableViewModelTest {

    /** A club's table tab: a season, then a tournament picked in its pickers, each loads its own table; a cup shows its team's round. */
    @Test
    fun pickedSeasonAndTournamentLoadTheirTables() = runBlocking {
        // Season ids sent to the team table interactor, taken from its third argument.
        val teamTables = mutableListOf<String>()
        // Season ids sent to the tournament table interactor, taken from its first argument.
        val tournamentTables = mutableListOf<String>()
        // Each tournament name maps to one season; the same name is what the season picker shows
        // and what the state stores as the selected season.
        val seasons = mapOf(
            "Premier Division" to listOf(SeasonOfTournamentShortModel("s-league", "league", "Premier Division", "league", false)),
            "National Cup" to listOf(SeasonOfTournamentShortModel("s-cup", "cup", "National Cup", "cup", false)),
        )
        val resourceManager = fakeOf<ResourceManager> { _, _ -> "text" }
        // One failed result, reused by every interactor whose data this test does not need.
        val failure = OperationResult.Failure(IllegalStateException("not served"))
        val duel = BracketDuel("d1", BracketTeam("team", "Team", "T"), BracketTeam("other", "Other", "O"), emptyList(), null)
        // A playoff stage with one round holding that single duel, which is what makes duel pair
        // rows appear.
        val cupTable = TableModel(TableStageType.PLAYOFF, "Playoff", "", "", playoffRounds = listOf(PlayoffRound("r16", "Round of 16", null, listOf(duel))))
        val viewModel = TableViewModel(
            config = ViewModelArgs("team", TagCategory.FOOTBALL_TEAM, "team", "", TableFilterBubbleUIModel.Type.ALL),
            getTeamTableInteractor = fakeOf { _, args ->
                teamTables += args[2] as String
                // The team table is always empty; the test only counts the requests made for it.
                OperationResult.Success(emptyList<Any>())
            },
            getTournamentTableInteractor = fakeOf { _, args ->
                tournamentTables += args[0] as String
                OperationResult.Success(listOf(cupTable))
            },
            getTeamSeasonsAndTournamentsInteractor = fakeOf { _, _ -> OperationResult.Success(TeamSeasonsAndTournamentsModel(seasons, null, "Premier Division")) },
            getTeamTournamentPromotionInteractor = fakeOf { _, _ -> failure },
            getTournamentSeasonsInteractor = fakeOf { _, _ -> failure },
            analyticsInteractor = fakeOf { _, _ -> Unit },
            getHeaderBannerAdInteractor = fakeOf { _, _ -> failure },
            getFooterBannerAdInteractor = fakeOf { _, _ -> failure },
            getTournamentTeaserMatchesInteractor = fakeOf { _, _ -> failure },
            getFavoriteMatchesInfoInteractor = fakeOf { _, _ -> failure },
            saveFavoriteMatchesInfoInteractor = fakeOf { _, _ -> failure },
            removeFavoriteMatchesInfoInteractor = fakeOf { _, _ -> failure },
            getTournamentTopPlayersStatsInteractor = fakeOf { _, _ -> failure },
            checkShouldShowTableHintInteractor = fakeOf { _, _ -> failure },
            setNeverShowTableHintInteractor = fakeOf { _, _ -> failure },
            saveTableHintIsShownInteractor = fakeOf { _, _ -> failure },
            eventMediator = fakeOf { _, _ -> emptyFlow<Any>() },
            appNavigator = fakeOf { _, _ -> Unit },
            stateReducer = TableScreenStateUpdater(
                TableContentCreator(
                    TableMapper(resourceManager, PlayoffDuelMapper(DateFormatter, DateFormatterImpl(), resourceManager)),
                    MatchTeaserMapper(DateFormatterImpl(), DateFormatter, resourceManager),
                    PlayerRankStatsMapper(resourceManager),
                    TeamTournamentPromotionMapper(resourceManager),
                    resourceManager,
                ),
                TableStageSelector(),
                TableStageByDateMapper(DateFormatterImpl()),
            ),
        )
        // Waits up to five seconds for a state that has finished loading and passes the given
        // check.
        suspend fun loaded(check: (TableScreenState) -> Boolean) = withTimeout(5_000) {
            viewModel.container.stateFlow.first { !it.isLoading && check(it) }
        }
        // The season picker, then the picked season's tournament picker.
        fun TableScreenState.pickers() = items.filterIsInstance<TableFiltersUIData>().single().items.filterIsInstance<TableFiltersUIModel>()

        // The first load is over once any team table has been requested; the "Premier Division"
        // default passed to the seasons model leads to the league season, s-league.
        val home = loaded { teamTables.isNotEmpty() }
        // Chooses "National Cup" in the season picker.
        viewModel.itemSelected(home.pickers()[0].items.first { it.name == "National Cup" })
        val cup = loaded { it.filters.selectedSeason == "National Cup" }
        // The cup season holds one tournament, so its picker has a single item.
        viewModel.itemSelected(cup.pickers()[1].items.single())
        // The playoff stage appears once the tournament table has arrived.
        val playoff = loaded { it.stage?.table == cupTable }
        assertEquals(true, playoff.items.any { it is DuelPairUiModel })

        // The season change on its own triggers a second team table load, this time for s-cup.
        assertEquals(listOf("s-league", "s-cup"), teamTables)
        // The tournament table is asked for once, only after the tournament is picked, and with
        // the cup's season id.
        assertEquals(listOf("s-cup"), tournamentTables)
    }
}

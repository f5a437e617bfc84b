/*
 * Checks the club matches screen at three levels. ScreenStateReducer.setMatches is run on built
 * responses, ClubMatchesStateMapper on a filter state, and a full ClubMatchesViewModel is wired
 * through the viewModel factory. The reducer and resource manager are fields shared by all tests.
 * The factory wires real reducers and mappers, recording lambdas for team tables, favorites and
 * matches, and a failure for most other lookups. Each view model test waits on the state flow for
 * the rows it expects before asserting on what was requested.
 */
package com.valvorix.features.clubs.club_matches

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.common.common_models.domain.match.MatchItem
import com.valvorix.common.common_models.domain.match.MatchesGroup
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel
import com.valvorix.common.common_models.domain.playoff_brackets.BracketDuel
import com.valvorix.common.common_models.domain.playoff_brackets.BracketTeam
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRound
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.DuelPairUiModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableMapper
import com.valvorix.core.core_network.models.MatchesRequest
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.ClubMatchesTableUiMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableTeamStateUpdater
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesStateMapper
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterStateReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.state.SeasonSelector
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TableStateReducer
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamInfoModel
import com.valvorix.common.common_models.domain.match.MatchTeamModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchScreenLoadMoreItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.core.core_network.models.NetworkMatchGroup
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesFilterMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.TagMatchesUIMapper
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ScreenStateReducer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClubMatchesTest {

    /**
     * Every string lookup answers "text", so no assertion here can depend on a formatted label;
     * header titles come from the groups instead.
     */
    private val resourceManager = fakeOf<ResourceManager> { _, _ -> "text" }
    /**
     * One reducer serves both the direct reducer tests and every view model the factory builds.
     */
    private val reducer = ScreenStateReducer(
        TagMatchesUIMapper(
            ClubMatchesFilterMapper(resourceManager),
            MatchTeaserMapper(DateFormatterImpl(), DateFormatter, resourceManager),
            resourceManager,
        ),
    )

    @Test
    fun calendarListsComingMatchesByTournamentAndResultsThePlayedOnes() {
        // league holds a coming match m1 at 2_000 and a played m2 at 1_000; cup holds a coming m3
        // at 3_000.
        val response = MatchesResponse(
            matchesList = listOf(
                group("league", match("m1", MatchState.MATCH_NOT_STARTED, 2_000), match("m2", MatchState.MATCH_ENDED, 1_000)),
                group("cup", match("m3", MatchState.MATCH_NOT_STARTED, 3_000)),
            ),
            hasNextPage = true,
        )
        // Starts from a fresh state for tag object "team" in the state's default mode.
        val calendar = reducer.setMatches(ClubMatchesState(tagObjectId = "team"), response)

        // The coming matches, soonest first, each tournament under its own header.
        assertEquals(listOf("m1", "m3"), calendar.items.filterIsInstance<MatchTeaserUIModel>().map { it.matchId })
        // Headers keep the groups' titles in response order, with league above cup.
        assertEquals(listOf("league", "cup"), calendar.items.filterIsInstance<MatchesHeaderUIModel>().map { it.title })
        // hasNextPage true adds the load-more row.
        assertTrue(calendar.items.contains(MatchScreenLoadMoreItem.INSTANCE))

        // Same groups again, now in RESULTS mode and with no next page.
        val results = reducer.setMatches(
            calendar.copy(filterState = calendar.filterState.copy(mode = ClubMatchesMode.RESULTS)),
            response.copy(hasNextPage = false),
        )
        // Only the played m2 is shown; m1 and m3 drop out as not yet played.
        assertEquals(listOf("m2"), results.items.filterIsInstance<MatchTeaserUIModel>().map { it.matchId })
        // Without a next page there is no load-more row.
        assertTrue(!results.items.contains(MatchScreenLoadMoreItem.INSTANCE))
    }

    @Test
    fun aLoneComingMatchIsListedUnderItsOwnTournament() {
        // league holds only a played match and cup only a coming one.
        val response = MatchesResponse(
            matchesList = listOf(
                group("league", match("m2", MatchState.MATCH_ENDED, 1_000)),
                group("cup", match("m3", MatchState.MATCH_NOT_STARTED, 3_000)),
            ),
            hasNextPage = false,
        )

        val calendar = reducer.setMatches(ClubMatchesState(tagObjectId = "team"), response)

        // Only the coming m3 is listed.
        assertEquals(listOf("m3"), calendar.items.filterIsInstance<MatchTeaserUIModel>().map { it.matchId })
        // The league header is dropped along with its played match, so no empty header is shown.
        assertEquals(listOf("cup"), calendar.items.filterIsInstance<MatchesHeaderUIModel>().map { it.title })
    }

    @Test
    fun clubTabRequestsTheMatchesOfTheTeamsCurrentSeasonAndListsThem() = runBlocking {
        val requests = mutableListOf<MatchesRequest>()
        // One group "2026", built with true, listing m1 for "league" and m3 for "cup".
        val filters = MatchFiltersData(
            groups = listOf(MatchesGroup("2026", true, listOf(MatchItem("m1", "league", "", false, "", ""), MatchItem("m3", "cup", "", false, "", "")))),
            tournaments = emptyList(),
        )
        val response = MatchesResponse(
            listOf(group("league", match("m1", MatchState.MATCH_NOT_STARTED, 2_000)), group("cup", match("m3", MatchState.MATCH_NOT_STARTED, 3_000))),
            hasNextPage = false,
        )
        // getMatches records each request and answers with both coming matches.
        val viewModel = viewModel(filters, getMatches = {
            requests += it
            OperationResult.Success(response)
        })

        // Waits for the first state with a teaser row, by which point the filters have loaded, the
        // request has been made and its answer mapped.
        val state = withTimeout(5_000) {
            viewModel.container.stateFlow.first { it.items.any { item -> item is MatchTeaserUIModel } }
        }

        // The request carries the matches of the team's season from its filters.
        assertEquals(listOf("m1", "m3"), requests.first().matches)
        // teamId comes from tagObjectId "team", not from tagId "tag".
        assertEquals("team", requests.first().teamId)
        // Both coming matches are shown, in the order they were answered.
        assertEquals(listOf("m1", "m3"), state.items.filterIsInstance<MatchTeaserUIModel>().map { it.matchId })
    }

    @Test
    fun tournamentFilterRequestsOnlyThatTournamentsMatches() {
        val filters = MatchFiltersData(
            groups = listOf(MatchesGroup("2026", true, listOf(MatchItem("m1", "league", "", false, "", ""), MatchItem("m3", "cup", "", false, "", "")))),
            tournaments = emptyList(),
        )
        // The filters and the chosen tournament "cup" are set directly on the state; no view model
        // is involved.
        val state = ClubMatchesState(tagObjectId = "team").let { it.copy(filterState = it.filterState.copy(filtersData = filters, selectedTournament = "cup")) }

        // Only m3, the match item built with "cup", goes into the request's matches.
        assertEquals(listOf("m3"), ClubMatchesStateMapper().mapToMatchesResult(state).matches)
    }

    /**
     * Declared after the tests but read only when the factory runs, by which time construction has
     * initialized it.
     */
    private val failure = OperationResult.Failure(IllegalStateException("not served"))

    /**
     * Only the team table, favorite saving and matches lookups are configurable; the other
     * interactors answer a failure, null, Unit, an empty flow or a success with no value.
     */
    private fun viewModel(
        filters: MatchFiltersData,
        startMode: ClubMatchesMode = ClubMatchesMode.CALENDAR,
        seasons: Map<String, List<SeasonOfTournamentShortModel>> = emptyMap(),
        getTeamTable: (String) -> OperationResult<*> = { failure },
        saveFavorite: (FavoriteMatch) -> OperationResult<*> = { failure },
        getMatches: (MatchesRequest) -> OperationResult<*>,
    ): ClubMatchesViewModel {
        // One SeasonSelector is passed both into the filter reducer and as
        // filterStateSynchronizer, so both work on the same selection.
        val seasonSelector = SeasonSelector()
        return ClubMatchesViewModel(
            tagId = "tag",
            tagObjectId = "team",
            startMode = startMode,
            getTeamTableInteractor = fakeOf { _, args -> getTeamTable(args[2] as String) },
            getTeamSeasonsAndTournamentsInteractor = fakeOf { _, _ -> OperationResult.Success(TeamSeasonsAndTournamentsModel(seasons, null, null)) },
            getTournamentTableInteractor = fakeOf { _, _ -> failure },
            getMatchesInteractor = fakeOf { _, args -> getMatches(args[0] as MatchesRequest) },
            getTeamFiltersInteractor = fakeOf { _, _ -> OperationResult.Success(filters) },
            analyticsTracker = fakeOf { _, _ -> null },
            screenStateReducer = reducer,
            tableStateReducer = TableStateReducer(
                ClubMatchesTableUiMapper(TableMapper(resourceManager, PlayoffDuelMapper(DateFormatter, DateFormatterImpl(), resourceManager)), resourceManager),
                TableTeamStateUpdater(),
            ),
            filterStateReducer = ClubMatchesFilterStateReducer(seasonSelector, DateFormatter, DateFormatterImpl()),
            filterStateSynchronizer = seasonSelector,
            getMatchesIntentCreator = ClubMatchesStateMapper(),
            getPageShareLinkInteractor = fakeOf { _, _ -> failure },
            getUnreadDiscussionsCountInteractor = fakeOf { _, _ -> failure },
            getCurrentUserIdInteractor = fakeOf { _, _ -> failure },
            getHeaderBannerAdInteractor = fakeOf { _, _ -> failure },
            getFooterBannerAdInteractor = fakeOf { _, _ -> failure },
            eventMediator = fakeOf { _, _ -> emptyFlow<Any>() },
            adsManager = fakeOf { _, _ -> null },
            navigator = fakeOf { _, _ -> Unit },
            screensCounter = fakeOf { _, _ -> Unit },
            getFavoriteMatchesInfoInteractor = fakeOf { _, _ -> failure },
            saveFavoriteMatchesInfoInteractor = fakeOf { _, args -> saveFavorite(args[0] as FavoriteMatch) },
            removeFavoriteMatchesInfoInteractor = fakeOf { _, _ -> failure },
            checkShouldShowTableHintInteractor = fakeOf { _, _ -> failure },
            setNeverShowTableHintInteractor = fakeOf { _, _ -> failure },
            saveTableHintIsShownInteractor = fakeOf { _, _ -> failure },
            getTeaserAdInteractor = fakeOf { _, _ -> OperationResult.Success(null) },
        )
    }

    /** The club's Results tab opens on results; a starred match is stored and shown under its match id. */
    @Test
    fun resultsTabOpensOnResultsAndStarsAMatchByItsId() = runBlocking {
        // Collects each FavoriteMatch passed to save.
        val saved = mutableListOf<FavoriteMatch>()
        // The filters hold one group listing only m2.
        val filters = MatchFiltersData(listOf(MatchesGroup("2026", true, listOf(MatchItem("m2", "league", "", false, "", "")))), emptyList())
        val played = MatchesResponse(listOf(group("league", match("m2", MatchState.MATCH_ENDED, 1_000))), hasNextPage = false)
        // Starts in RESULTS mode; saving a favorite succeeds and is recorded, and matches always
        // answer the played m2.
        val viewModel = viewModel(filters, ClubMatchesMode.RESULTS, saveFavorite = {
            saved += it
            OperationResult.Success(Unit)
        }, getMatches = { OperationResult.Success(played) })

        // Waits for the teaser row of m2 to appear.
        val shown = withTimeout(5_000) {
            viewModel.container.stateFlow.first { it.items.any { item -> item is MatchTeaserUIModel } }
        }
        // The start mode passed to the factory is the mode of the first listed state.
        assertEquals(ClubMatchesMode.RESULTS, shown.filterState.mode)
        // single() fails the test if anything other than exactly one teaser is shown.
        viewModel.onFavoriteClick(shown.items.filterIsInstance<MatchTeaserUIModel>().single())

        // Waits until the star shows on the teaser.
        val starred = withTimeout(5_000) {
            viewModel.container.stateFlow.first { it.items.filterIsInstance<MatchTeaserUIModel>().any { teaser -> teaser.favoriteSelected } }
        }
        // The saved favorite carries the teaser's match id.
        assertEquals(listOf("m2"), saved.map { it.matchId })
        // The state keeps starred ids as a set, here only m2.
        assertEquals(setOf("m2"), starred.favoriteMatchIds)
    }

    /** In Table mode, a season picked in the table's picker loads that season's table, a cup its team's round, whose duel expands. */
    @Test
    fun tablePickerSeasonLoadsItsTable() = runBlocking {
        // Season ids passed to the team table lookup, in call order.
        val requested = mutableListOf<String>()
        // Two tournaments with one season each: s-league for Premier Division and s-cup for
        // National Cup.
        val seasons = mapOf(
            "Premier Division" to listOf(SeasonOfTournamentShortModel("s-league", "league", "Premier Division", "league", false)),
            "National Cup" to listOf(SeasonOfTournamentShortModel("s-cup", "cup", "National Cup", "cup", false)),
        )
        // A duel of "team" against "other" with no matches listed.
        val duel = BracketDuel("d1", BracketTeam("team", "Team", "T"), BracketTeam("other", "Other", "O"), emptyList(), null)
        // A playoff table with one round that holds that duel.
        val cup = TableModel(TableStageType.PLAYOFF, "Playoff", "", "", playoffRounds = listOf(PlayoffRound("r16", "Round of 16", null, listOf(duel))))
        // Starts in TABLE mode with empty match filters; the team table lookup records the season
        // id and answers the cup table for s-cup and no tables otherwise.
        val viewModel = viewModel(MatchFiltersData(emptyList(), emptyList()), ClubMatchesMode.TABLE, seasons, getTeamTable = {
            requested += it
            OperationResult.Success(if (it == "s-cup") listOf(cup) else emptyList())
        }, getMatches = { failure })
        // Waits until Premier Division is the selected tournament, so the first table load has run
        // before the pick.
        withTimeout(5_000) { viewModel.container.stateFlow.first { it.tableState.tableFiltersState.selectedTournamentName == "Premier Division" } }

        // Picks National Cup as a BY_SEASON item of the table's picker.
        viewModel.itemSelected(TableFilterItemUIModel("National Cup", "National Cup", TableFiltersType.BY_SEASON))

        val state = withTimeout(5_000) {
            viewModel.container.stateFlow.first { it.tableState.tableFiltersState.selectedTournamentName == "National Cup" }
        }
        // The league season is loaded first, then the cup season after the pick.
        assertEquals(listOf("s-league", "s-cup"), requested)
        // The selected season name follows the pick.
        assertEquals("National Cup", state.tableState.tableFiltersState.selectedSeasonName)
        // The cup's playoff round yields a duel pair row.
        assertTrue(state.items.any { it is DuelPairUiModel })
        // Expanding the duel shows its matches at once, whatever the bubble.
        viewModel.onDuelExpandToggle("d1", true)
        // Waits until the first duel of a pair is shown expanded.
        val expanded = withTimeout(5_000) { viewModel.container.stateFlow.first { s -> s.items.any { it is DuelPairUiModel && it.firstDuel.isExpanded } } }
        // The expanded duel's id is kept in the playoff rounds' selected ids.
        assertEquals(listOf("d1"), expanded.tableState.playoffRoundsState.selectedIds)
    }

    /**
     * Uses the title as the group id as well; every group is marked DOMESTIC_LEAGUE.
     */
    private fun group(title: String, vararg matches: TeaserMatchModel) = NetworkMatchGroup(
        id = title, teamHomeId = "", teamAwayId = "", title = title, day = "",
        status = TournamentCompetitionFormat.DOMESTIC_LEAGUE, matches = matches.toList(),
    )

    /**
     * Only id, state and start time vary, so the tests tell matches apart by these; the teams,
     * stage and other fields are the same for every match.
     */
    private fun match(id: String, state: MatchState, startTime: Long) = TeaserMatchModel(
        id = id,
        matchState = state,
        matchStage = MatchStage.NOT_STARTED,
        tournamentName = "",
        tournamentTagId = "",
        startTime = startTime,
        currentMinute = "",
        onlyDate = false,
        homeTeamModel = MatchTeamModel(MatchTeamInfoModel("h", "Home", "home", ""), 0, 0),
        awayTeamModel = MatchTeamModel(MatchTeamInfoModel("a", "Away", "away", ""), 0, 0),
        roundName = "",
        bettingOdds = emptyList(),
    )
}

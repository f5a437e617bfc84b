/*
 * Drives a team's squad screen through an Orbit container. User actions and mediator events become
 * intents that call domain interactors and pass each result to SquadReducer, which builds the next
 * SquadState. On creation it loads the header ad, footer ad and team type in sequence, then loads
 * data for the initially selected button, and it subscribes to three event-mediator keys. Each
 * button (line-up, statistics, best players) first loads its filter list, roster years or seasons,
 * into state. It then loads its content, reading the selected season, year and tournament back
 * from state.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRosterYearsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTypeInteractor
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableCellUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithScope
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.common.common_utils.result_api.zip
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.models.TeamNetworkRequest
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLineUpListInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamLoanPlayersInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetTeamSquadStatisticsInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics.SquadAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonSelection
import com.valvorix.features.tags.feature_tag_squad.presentation.models.YearSelection
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadReducer
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Both tag strings are used as received. tagObjectId seeds state.teamId and is the team id for
 * seasons, line-ups and squad statistics. tagId goes to analytics and the team-type lookup.
 */
class SquadViewModel(
    initialButtonType: String?,
    private val tagId: String,
    private val tagObjectId: String,
    private val analyticsInteractor: SquadAnalyticsInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val navigator: AppNavigator,
    private val stateReducer: SquadReducer,
    private val eventMediator: EventMediator,
    private val getTeamTypeInteractor: GetTeamTypeInteractor,
    private val getTeamRosterYearsInteractor: GetTeamRosterYearsInteractor,
    private val getTeamLineUpListInteractor: GetTeamLineUpListInteractor,
    private val getTeamLoanPlayersInteractor: GetTeamLoanPlayersInteractor,
    private val getTeamSeasonsInteractor: GetTeamSeasonsInteractor,
    private val getTeamSquadStatisticsInteractor: GetTeamSquadStatisticsInteractor,
    private val getSeasonPlayersRankStatsInteractor: GetSeasonPlayersRankStatsInteractor,
    private val getPlayersRankStatInteractor: GetPlayersRankStatInteractor,
    private val getPlayersPerGameRankStatInteractor: GetPlayersPerGameRankStatInteractor,
    private val getTeamPopularLineupInteractor: GetTeamPopularLineupInteractor,
) : ViewModel(),
    ContainerHost<SquadState, Nothing> {
    /**
     * Job of the latest loadData run. It is null until the first load and is replaced on each
     * call.
     */
    private var dataJob: Job? = null

    /**
     * The side-effect type is Nothing, so the screen only observes state. The initial button comes
     * from the screen argument through parseButtonType, and initScreen runs from the container's
     * creation block.
     */
    override val container: Container<SquadState, Nothing> =
        container(
            initialState = SquadState(buttonType = parseButtonType(initialButtonType), teamId = tagObjectId),
        ) {
            initScreen()
        }

    fun loadData(filter: SquadButtonType = SquadButtonType.LINE_UP) =
        intent {
            // The scroll position resets to index 0, offset 0 before each load, so a newly
            // selected button opens at the top.
            reduce { stateReducer.reduceScrollState(state, 0, 0) }
            // Drops a load that is still running for the previously selected button.
            dataJob?.cancel()
            // launchWithScope returns the job kept in dataJob, which the next loadData call
            // cancels.
            dataJob =
                launchWithScope {
                    // The button is stored before its data arrives, so later season and tournament
                    // reloads branch on the new button.
                    reduce { stateReducer.reduceButtonType(state, filter) }
                    when (filter) {
                        SquadButtonType.LINE_UP ->
                            getTeamRosterYearsInteractor
                                .execute(state.teamId.orEmpty())
                                .onSuccessSuspend { years ->
                                    reduce { stateReducer.reduceYears(state, years) }
                                    // Runs only from the years success branch. No error branch
                                    // follows, so a failed years request sets no error state here.
                                    loadSquadLineUpList()
                                }

                        // Statistics load only after the seasons are in state. The statistics
                        // request reads the season and tournament ids from state.statistics; best
                        // players read the season id from state.seasonSelection.
                        SquadButtonType.STATISTICS, SquadButtonType.BEST ->
                            getTeamSeasonsInteractor
                                .execute(TeamNetworkRequest(teamId = tagObjectId))
                                .onSuccessSuspend { seasons ->
                                    reduce { stateReducer.reduceSeasons(state, seasons) }
                                    if (filter == SquadButtonType.STATISTICS) loadSquadStatistics() else loadSquadBest()
                                }
                    }
                }
        }

    fun onBottomSheetDialogDismiss() =
        intent {
            // Dismissing only clears the sheet data.
            reduce { state.copy(bottomSheetData = null) }
        }

    fun onBottomSheetDialogOpen(attribute: PlayerStatAttribute) =
        intent {
            // The sheet first shows its loading form. Then the rank stat is fetched for the
            // current season and this team with the same interactor the ALL selector uses. A
            // result whose groups list is empty reaches the reducer as null.
            reduce { stateReducer.reduceBottomSheetOpen(state) }
            getPlayersRankStatInteractor
                .execute(state.seasonSelection.id, attribute, listOf(state.teamId.orEmpty()))
                .onSuccessSuspend { attributes ->
                    reduce { stateReducer.reduceBottomSheetStatAttribute(state, attribute, attributes.takeIf { it.groups.isNotEmpty() }) }
                }.onErrorSuspend {
                    // A failure clears bottomSheetData, the same state that
                    // onBottomSheetDialogDismiss sets.
                    reduce { state.copy(bottomSheetData = null) }
                }
        }

    fun onBottomSheetDialogStatSelect(item: SortSelectorOption) =
        intent {
            // A type that is not a RankStatSelectorType, or a sheet without an attribute, is
            // ignored, and the sheet keeps its current content.
            val statType = item.type as? RankStatSelectorType ?: return@intent
            val attribute = state.bottomSheetData?.sectionAttribute ?: return@intent
            // The attribute of the open sheet is kept, so only the ALL or PER_GAME variant of the
            // request changes.
            reduce { stateReducer.reduceBottomSheetLoading(state) }
            val teams = listOf(state.teamId.orEmpty())
            // The when is an expression, so either branch's result flows into the shared success
            // and error handlers. The selected option is passed to both reducers along with the
            // result.
            when (statType) {
                RankStatSelectorType.ALL -> getPlayersRankStatInteractor.execute(state.seasonSelection.id, attribute, teams)
                RankStatSelectorType.PER_GAME -> getPlayersPerGameRankStatInteractor.execute(state.seasonSelection.id, attribute, teams)
            }.onSuccessSuspend { popupItemModels ->
                reduce { stateReducer.reduceBottomSheetPopupItems(state, item, popupItemModels) }
            }.onErrorSuspend {
                reduce { stateReducer.reduceBottomSheetError(state, item, it) }
            }
        }

    fun onButtonSelect(payload: Any) =
        intent {
            // The payload must be a SquadButtonType, because the cast throws on any other value.
            // Analytics is sent before the load starts.
            analyticsInteractor.execute(tagId, payload as SquadButtonType)
            // loadData is itself an intent, so this call starts the load and returns.
            loadData(payload)
        }

    fun onGoalkeepersHeaderItemClick(statItem: SquadTableCellUIModel) =
        intent {
            // A payload that is not a PlayersStatType reaches the reducer as null.
            reduce { stateReducer.reduceGoalkeepersStat(state, statItem.payload as? PlayersStatType) }
        }

    fun onOutfieldersHeaderItemClick(statItem: SquadTableCellUIModel) =
        intent {
            // Works the same as the goalkeepers header, for the outfielders table.
            reduce { stateReducer.reduceOutfieldersStat(state, statItem.payload as? PlayersStatType) }
        }

    fun onPersonClick(id: String) =
        intent {
            // The clicked person id is opened as a tag of type ID.
            navigator.open(TagIdModel(id, TagIdModel.Type.ID))
        }

    /**
     * This handler is a plain function, not an intent, so navigation runs directly in the caller.
     * Cells whose payload is not TROPHIES are ignored.
     */
    fun onTrophiesItemClick(model: SquadTableCellUIModel) {
        if (model.payload == PlayersStatType.TROPHIES) {
            navigator.openTagAtItem(
                TagIdModel(model.id.orEmpty(), TagIdModel.Type.ID),
                "trophies_top_offset_item_id",
            )
        }
    }

    fun onSeasonSelect(item: SortSelectorOption) =
        intent {
            // The season is matched by name against state.seasons. A payload that is not a
            // SeasonSelection, a null list or no match gives null to the reducer.
            val season = state.seasons?.find { it.name == (item.type as? SeasonSelection)?.name }
            reduce { stateReducer.reduceSeason(state, season) }
            // Content reloads for the current button. For LINE_UP the whole list reloads,
            // including the loading state and the popular lineup.
            when (state.buttonType) {
                SquadButtonType.LINE_UP -> loadSquadLineUpList()
                SquadButtonType.STATISTICS -> loadSquadStatistics()
                SquadButtonType.BEST -> loadSquadBest()
            }
        }

    fun onStatSearch(pattern: String) =
        intent {
            reduce { stateReducer.reduceStatSearch(state, pattern) }
        }

    fun onTournamentSelect(item: SortSelectorOption) =
        intent {
            // The raw option type goes to the reducer unchanged.
            reduce { stateReducer.reduceTournament(state, item.type) }
            when (state.buttonType) {
                // Here LINE_UP reloads only the line-up and its loaned players. It skips the
                // loading state and the popular lineup that loadSquadLineUpList adds.
                SquadButtonType.LINE_UP -> loadSquadLineUp()
                SquadButtonType.STATISTICS -> loadSquadStatistics()
                SquadButtonType.BEST -> loadSquadBest()
            }
        }

    fun onWidgetShowBestPlayersClick() =
        intent {
            // Loads best players with the season already in state. It does not refetch seasons or
            // change the selected button.
            loadSquadBest()
        }

    fun onYearSelect(item: SortSelectorOption) =
        intent {
            // Years are matched by their year value. A non-YearSelection payload or no match gives
            // null.
            val year = state.years?.find { it.year == (item.type as? YearSelection)?.year }
            reduce { stateReducer.reduceYear(state, year) }
            // Only the line-up is reloaded on a year change. For other buttons the new selection
            // is only stored.
            if (state.buttonType == SquadButtonType.LINE_UP) {
                loadSquadLineUp()
            }
        }

    fun saveScrollState(
        firstVisibleItemIndex: Int,
        firstVisibleItemScrollOffset: Int,
    ) = intent {
        // Stores the list position in state. loadData and bottom-tab reselection reset it to 0, 0.
        reduce { stateReducer.reduceScrollState(state, firstVisibleItemIndex, firstVisibleItemScrollOffset) }
    }

    fun screenShown() =
        intent {
            // Reports the button currently in state, which comes from the screen argument or a
            // later selection.
            analyticsInteractor.execute(tagId, state.buttonType)
        }

    /**
     * Each call starts its own intent, so the three event subscriptions do not wait for the ad and
     * team-type requests in firstLoadData.
     */
    private fun initScreen() {
        firstLoadData()
        subscribeOnBottomTabReselected()
        collectOpenSquadEvent()
        subscribeToSubTabSelection()
    }

    private fun collectOpenSquadEvent() =
        intent {
            // Every statistics event switches the screen to statistics and loads it. It takes the
            // same path as a button tap but sends no analytics.
            eventMediator.observe(EVENT_OPEN_SQUAD_STATISTICS).collect {
                loadData(SquadButtonType.STATISTICS)
            }
        }

    private fun firstLoadData() =
        intent {
            // The header ad, footer ad and team type are requested one after another, each
            // flatMapSuspend starting the next request after the previous one. The first loadData
            // runs only in the team-type success branch, after the team type is in state. This
            // order matters because loadSquadLineUp picks its ids by team type.
            getHeaderBannerAdInteractor
                .execute()
                .onSuccessSuspend { headerAd ->
                    reduce { stateReducer.reduceHeaderAd(state, headerAd) }
                }.flatMapSuspend {
                    getFooterBannerAdInteractor.execute()
                }.onSuccessSuspend { footerAd ->
                    reduce { stateReducer.reduceFooterAd(state, footerAd) }
                }.flatMapSuspend {
                    getTeamTypeInteractor.execute(tagId)
                }.onSuccessSuspend { teamType ->
                    reduce { stateReducer.reduceTeamType(state, teamType) }
                    loadData(state.buttonType)
                }
        }

    private fun loadSquadBest() =
        intent {
            // Every PlayerStatAttribute entry is requested in one call for the selected season and
            // this team. The result goes to reduceSquadBest and a failure goes to reduceError.
            reduce { stateReducer.reduceLoading(state) }
            getSeasonPlayersRankStatsInteractor
                .execute(
                    seasonId = state.seasonSelection.id,
                    statsAttributes = PlayerStatAttribute.entries,
                    teams = listOf(state.teamId.orEmpty()),
                ).onSuccessSuspend {
                    reduce { stateReducer.reduceSquadBest(state, it) }
                }.onErrorSuspend {
                    reduce { stateReducer.reduceError(state, it) }
                }
        }

    private fun loadSquadLineUp() =
        intent {
            // The request carries the team id or the national team id, never both. CLUB sends
            // state.teamId with a null national id, and NATIONAL_TEAM sends the reverse.
            val (teamId, nationalTeamId) =
                when (state.teamType) {
                    TeamType.CLUB -> state.teamId to null
                    TeamType.NATIONAL_TEAM -> null to state.nationalTeamId
                }
            // success wraps state.lineUpSeason in a result so the request can be chained with
            // flatMapSuspend.
            success(state.lineUpSeason)
                .flatMapSuspend { season ->
                    getTeamLineUpListInteractor
                        .execute(tagObjectId, teamId, nationalTeamId, season)
                        .onSuccessSuspend { lineUp ->
                            reduce { stateReducer.reduceLineUp(state, lineUp) }
                            // Loaned players load only after the line-up succeeded, and only for
                            // clubs, which loadSquadLoanedPlayers checks.
                            loadSquadLoanedPlayers()
                        }.onErrorSuspend { error ->
                            reduce { stateReducer.reduceError(state, error) }
                        }
                }
        }

    private fun loadSquadLineUpList() =
        intent {
            // Sets loading once, then starts the line-up and popular-lineup intents. Each reports
            // its result and errors through its own reducers.
            reduce { stateReducer.reduceLoading(state) }
            loadSquadLineUp()
            loadTeamPopularLineup()
        }

    private fun loadSquadLoanedPlayers() =
        intent {
            // National teams skip this request. With no error branch, a failed loan request leaves
            // the state as it was.
            if (state.teamType == TeamType.CLUB) {
                success(state.lineUpSeason)
                    .flatMapSuspend { season ->
                        getTeamLoanPlayersInteractor.execute(state.teamId.orEmpty(), season)
                    }.onSuccessSuspend { loanedPlayers ->
                        reduce { stateReducer.reduceLoanedPlayers(state, loanedPlayers) }
                    }
            }
        }

    private fun loadSquadStatistics() =
        intent {
            reduce { stateReducer.reduceLoading(state) }
            // The two requests run one after another, not in parallel, and the second is made even
            // if the first fails. zip then combines them: reduceStatistics gets the combined
            // value, and reduceError gets the failure.
            val statisticsResult = getTeamSquadStatisticsInteractor.execute(tagObjectId, state.teamId.orEmpty())
            val rankStatsResult =
                getSeasonPlayersRankStatsInteractor.execute(
                    seasonId = state.statistics.id,
                    statsAttributes = PlayerStatAttribute.entries,
                    teams = listOf(state.teamId.orEmpty()),
                )
            zip(statisticsResult, rankStatsResult)
                .onSuccessSuspend {
                    reduce { stateReducer.reduceStatistics(state, it) }
                }.onErrorSuspend {
                    reduce { stateReducer.reduceError(state, it) }
                }
        }

    private fun loadTeamPopularLineup() =
        intent {
            // Failures go to reducePopularLineupError instead of reduceError, so they are handled
            // apart from the line-up's own errors.
            getTeamPopularLineupInteractor
                .execute(state.teamId.orEmpty())
                .onSuccessSuspend {
                    reduce { stateReducer.reducePopularLineup(state, it) }
                }.onErrorSuspend {
                    reduce { stateReducer.reducePopularLineupError(state, it) }
                }
        }

    // Maps the screen argument to the initially selected button; anything unknown opens the line-up.
    private fun parseButtonType(type: String?) =
        when (type) {
            "stat" -> SquadButtonType.STATISTICS
            "best" -> SquadButtonType.BEST
            else -> SquadButtonType.LINE_UP
        }

    private fun subscribeToSubTabSelection() =
        intent {
            // The event data is parsed like the screen argument. For example, "best" opens best
            // players, while a non-String or unknown value opens the line-up.
            eventMediator.observe(EVENT_SELECT_SUB_TAB).collect { tab ->
                loadData(parseButtonType(tab.data as? String))
            }
        }

    private fun subscribeOnBottomTabReselected() =
        intent {
            eventMediator.observe(EVENT_BOTTOM_TAB_RESELECTED).collect {
                // Reselecting the bottom tab only scrolls the list back to the top. No data is
                // reloaded.
                reduce { state.copy(firstVisibleItemIndex = 0, firstVisibleItemScrollOffset = 0) }
            }
        }

    /**
     * Event keys passed to eventMediator.observe. Senders must post these same strings for the
     * subscriptions to fire.
     */
    companion object {
        private const val EVENT_OPEN_SQUAD_STATISTICS = "open_squad_statistics"
        private const val EVENT_BOTTOM_TAB_RESELECTED = "bottom_tab_reselected"
        private const val EVENT_SELECT_SUB_TAB = "select_club_app_team_tab"
    }
}

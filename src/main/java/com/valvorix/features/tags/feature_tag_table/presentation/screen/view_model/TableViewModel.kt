/*
 * Drives the league-table screen for a team or tournament tag as an Orbit MVI container whose
 * state changes all go through TableScreenStateUpdater. On creation it checks the table hint,
 * loads the footer banner, loads seasons and then the table for the tag's kind, and starts
 * listening for favorite-match events. For tournaments, a successful table load goes on to fetch
 * match teasers, favorites and top players. While the screen is shown, a polling job silently
 * reloads the table every minute if the LIVE filter is selected. User actions either reduce state,
 * reload a table for a new season or tournament, or navigate through AppNavigator.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetTournamentTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentPromotionInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.common.common_models.domain.season.SeasonShortItem
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTourUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableClickableValueModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithScope
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.TableAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.GetTournamentSeasonsInteractor
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenStateUpdater
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Posts no side effects (Nothing), so everything the UI needs must be in TableScreenState;
 * navigation goes straight to appNavigator instead.
 */
internal class TableViewModel(
    private val config: ViewModelArgs,
    private val getTeamTableInteractor: GetTeamTableInteractor,
    private val getTournamentTableInteractor: GetTournamentTableInteractor,
    private val getTeamSeasonsAndTournamentsInteractor: GetTeamSeasonsAndTournamentsInteractor,
    private val getTeamTournamentPromotionInteractor: GetTeamTournamentPromotionInteractor,
    private val getTournamentSeasonsInteractor: GetTournamentSeasonsInteractor,
    private val analyticsInteractor: TableAnalyticsInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getTournamentTeaserMatchesInteractor: GetTournamentTeaserMatchesInteractor,
    private val getFavoriteMatchesInfoInteractor: GetFavoriteMatchesInfoInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val getTournamentTopPlayersStatsInteractor: GetTournamentTopPlayersStatsInteractor,
    private val checkShouldShowTableHintInteractor: CheckShouldShowTableHintInteractor,
    private val setNeverShowTableHintInteractor: SetNeverShowTableHintInteractor,
    private val saveTableHintIsShownInteractor: SaveTableHintIsShownInteractor,
    private val eventMediator: EventMediator,
    private val appNavigator: AppNavigator,
    internal val stateReducer: TableScreenStateUpdater,
) : ContainerHost<TableScreenState, Nothing>,
    ViewModel() {

    // The initial state is built in three steps: base fields from config, a tournament-only
    // preselection, then stateReducer.applyConfig, which gets the last word on any field it sets.
    override val container: Container<TableScreenState, Nothing> = container(
        initialState = TableScreenState(
            tagId = config.tagId,
            type = if (config.tagCategory == TagCategory.FOOTBALL_TEAM) {
                // Only FOOTBALL_TEAM tags get the team layout; every other category, not just
                // FOOTBALL_TOURNAMENT, falls to TOURNAMENT.
                TableScreenState.Type.TEAM
            } else {
                TableScreenState.Type.TOURNAMENT
            },
            filters = TableFiltersState(
                selectedSeason = config.selectSeasonName,
                selectedBubbleType = config.filterBubbleType
            ),
        ).let { state ->
            // A tournament tag starts with its own tournament and statistics tag preselected
            if (config.tagCategory == TagCategory.FOOTBALL_TOURNAMENT) {
                state.copy(
                    selectedTournamentId = state.tagId,
                    statisticsTagId = config.tagObjectId
                )
            } else {
                state
            }
        }.let { state -> stateReducer.applyConfig(state, config) },
        onCreate = {
            checkShouldShowTableHint()
            loadFooterBanner()
            reloadData()
            subscribeOnMatchFavoriteAdded()
            subscribeOnMatchFavoriteRemoved()
        }
    )

    // Hold the last launched jobs so a new toggle or polling start can cancel the previous one
    // before replacing it.
    private var duelExpandJob: Job? = null
    private var pollingJob: Job? = null

    // State is marked favorite only after the save succeeds; a failed save leaves the teaser
    // unchanged.
    private suspend fun addToFavorites(match: MatchTeaserUIModel) = intent {
        saveFavoriteMatchesInfoInteractor.execute(FavoriteMatch(matchId = match.matchId, timeMs = match.timeMs)).onSuccessSuspend {
            reduce { stateReducer.addFavoriteMatch(state, match.matchId) }
        }
    }

    // The boolean returned by the check goes to setRefreshing, the same flag onHintDismiss and
    // onHintShowNeverClick set to false.
    private fun checkShouldShowTableHint() = intent {
        checkShouldShowTableHintInteractor.execute().onSuccessSuspend {
            reduce { stateReducer.setRefreshing(state, it) }
        }
    }

    private fun loadFooterBanner() = intent {
        getFooterBannerAdInteractor.execute().onSuccessSuspend { banner ->
            reduce { stateReducer.setAdsSlot(state, banner) }
        }
    }

    // Runs after the team table has loaded (see proceedLoading) and stores the result through
    // setTeam.
    private suspend fun loadTeamTournamentPromotion() = intent {
        getTeamTournamentPromotionInteractor.execute(teamId = config.tagId).onSuccessSuspend {
            reduce { stateReducer.setTeam(state, it) }
        }
    }

    // Matches are cleared first so teasers from a previous load are not shown while the new ones
    // load or after that load fails.
    private suspend fun loadTournamentTeasers(tournamentId: String) = intent {
        reduce { stateReducer.clearMatches(state) }
        getTournamentTeaserMatchesInteractor.getTeaserMatches(tournamentId = tournamentId).onSuccessSuspend {
            // The favorites request runs only if the teaser request succeeded, because
            // flatMapSuspend chains it; favorites are then applied over the teasers just set.
            reduce { stateReducer.setMatches(state, it as List<Any>) }
        }.flatMapSuspend {
            getFavoriteMatchesInfoInteractor.execute()
        }.onSuccessSuspend {
            reduce { stateReducer.setFavoriteMatches(state, it) }
        }
    }

    private fun loadTournamentTeasersAndTopPlayersOptional() = intent {
        // Skips both loads when no season is selected. selectedTournamentId holds the season
        // id here; teasers and top players are asked by the tournament's own id.
        if (state.selectedTournamentId == null) return@intent
        loadTournamentTeasers(config.tagObjectId)
        loadTournamentTopPlayers(config.tagObjectId)
    }

    // Failures are ignored; the statistics section keeps whatever state it had.
    private suspend fun loadTournamentTopPlayers(tournamentId: String) = intent {
        getTournamentTopPlayersStatsInteractor(tournamentId = tournamentId)
            .onSuccessSuspend {
                reduce { stateReducer.setStatistics(state, it) }
            }
    }

    // Each branch is a two-step chain: seasons first, then the table for whatever the reducer
    // selected. An error in either step reaches showLoadError, and the success steps after it are
    // skipped.
    private fun proceedLoading() = intent {
        if (config.tagCategory == TagCategory.FOOTBALL_TEAM) {
            getTeamSeasonsAndTournamentsInteractor.execute(teamId = config.tagId).flatMapSuspend {
                // This reduce must run before the table request, which reads selectedSeason and
                // selectedSeasonTournament from the state it produces; empty strings are passed
                // when nothing was selected.
                reduce { stateReducer.applyTournamentData(state, it) }
                getTeamTableInteractor.execute(
                    config.tagId,
                    state.selectedSeason.orEmpty(),
                    state.selectedSeasonTournament?.tournamentSeasonId.orEmpty()
                )
            }.onSuccessSuspend {
                reduce { stateReducer.reloadTables(state, it) }
                // Promotion is loaded only after a successful table load.
                loadTeamTournamentPromotion()
            }.onErrorSuspend {
                reduce { stateReducer.showLoadError(state, it) }
            }
        } else {
            getTournamentSeasonsInteractor.execute(tournamentId = config.tagId).flatMapSuspend {
                // As in the team branch, the table request reads selectedTournamentId only after
                // applyLoadedTournaments has set it, passing an empty string when it is null.
                reduce { stateReducer.applyLoadedTournaments(state, it) }
                getTournamentTableInteractor.execute(state.selectedTournamentId.orEmpty())
            }.onSuccessSuspend {
                reduce { stateReducer.updateTableStages(state, it) }
                // The follow-up loads skip themselves if no tournament ended up selected.
                loadTournamentTeasersAndTopPlayersOptional()
            }.onErrorSuspend {
                reduce { stateReducer.showLoadError(state, it) }
            }
        }
    }

    // Reloads with no loading indicator, and errors are dropped; it does nothing unless the LIVE
    // bubble is selected. The polling loop calls it each cycle.
    private fun reloadTableSilent() = intent {
        if (state.filters.selectedBubbleType != TableFilterBubbleUIModel.Type.LIVE) return@intent
        if (config.tagCategory != TagCategory.FOOTBALL_TEAM) {
            // The season id is found by matching season names against the selected season name; if
            // seasons are missing or no name matches, the reload is skipped.
            val seasonId =
                state.seasons?.find { it.name == state.filters.selectedSeason }?.id ?: return@intent
            getTournamentTableInteractor.execute(seasonId).onSuccessSuspend {
                reduce { stateReducer.updateTables(state, it) }
            }
        } else {
            // Team tables are refreshed through updateStageTable, while the tournament branch uses
            // updateTables.
            getTeamTableInteractor.execute(
                config.tagId,
                state.selectedSeason.orEmpty(),
                state.selectedSeasonTournament?.tournamentSeasonId.orEmpty()
            ).onSuccessSuspend { reduce { stateReducer.updateStageTable(state, it) } }
        }
    }

    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) = intent {
        removeFavoriteMatchesInfoInteractor.execute(matchId = match.matchId).onSuccessSuspend {
            reduce { stateReducer.removeFavoriteMatch(state, match.matchId) }
        }
    }

    // Shows loading, then fetches the table for the chosen season. Team and tournament tags need
    // different arguments and reducers.
    private fun seasonSelected(season: NamedIdItem) = intent {
        analyticsInteractor.trackSeasonSelected(season.id)
        reduce { stateReducer.showLoading(state) }
        if (config.tagCategory == TagCategory.FOOTBALL_TEAM) {
            // For a team, the season id keys the seasonTournaments map, and the first tournament
            // season in that list is used. Example: if season "s1" maps to two entries, only the
            // first one's tournamentSeasonId is sent; a missing or empty list sends an empty
            // string.
            val seasonsOfTournament = state.seasonTournaments?.get(season.id)
            val seasonTag = seasonsOfTournament?.firstOrNull()?.tournamentSeasonId.orEmpty()
            getTeamTableInteractor.execute(
                config.tagId, season.id, seasonTag
            ).onSuccessSuspend {
                // The team reducer receives the season's name, while the tournament reducer below
                // receives its id.
                reduce { stateReducer.updateSeasonTables(state, it, season.name) }
            }.onErrorSuspend {
                reduce { stateReducer.showLoadError(state, it) }
            }
        } else {
            getTournamentTableInteractor.execute(season.id).onSuccessSuspend {
                reduce { stateReducer.updateSeasonTable(state, it, season.id) }
            }.onErrorSuspend {
                reduce { stateReducer.showLoadError(state, it) }
            }
        }
    }

    // Any earlier loop is cancelled first so repeated screenShown calls keep one loop running. The
    // do-while reloads at once, then every 60 000 ms (so at 0 s, 60 s, 120 s...), until stopPoling
    // cancels the job, which also ends the pending delay.
    private fun startPoling() = intent {
        pollingJob?.cancel()
        pollingJob = launchWithScope {
            do {
                reloadTableSilent()
                delay(60_000)
            } while (currentCoroutineContext().isActive)
        }
    }

    // Clearing the reference after cancelling lets the next startPoling begin from an empty slot.
    private fun stopPoling() = intent {
        pollingJob?.cancel()
        pollingJob = null
    }

    // collect suspends for as long as the mediator flow emits, so this intent stays active and
    // applies every added-favorite event to state. The remove listener below works the same way
    // for removals.
    private fun subscribeOnMatchFavoriteAdded() = intent {
        eventMediator.observe(
            "match_added_to_favorite"
        ).collect { reduce { stateReducer.reduceFavoriteAdded(state, it) } }
    }

    private fun subscribeOnMatchFavoriteRemoved() = intent {
        eventMediator.observe(
            "match_removed_from_favorite"
        ).collect { reduce { stateReducer.reduceFavoriteRemoved(state, it) } }
    }

    // Loads the table for the picked tournament; the model is passed to the reducer as well so it
    // can record the selection along with the tables.
    private fun tournamentSelected(tournamentModel: SeasonShortItem) = intent {
        reduce { stateReducer.showLoading(state) }
        getTournamentTableInteractor.execute(tournamentModel.id).onSuccessSuspend {
            reduce { stateReducer.updateTournamentTables(state, it, tournamentModel) }
        }.onErrorSuspend {
            reduce { stateReducer.showLoadError(state, it) }
        }
    }

    // Filter items carry different payloads: NamedIdItem means a season, SeasonShortItem a
    // tournament. Any other payload is ignored.
    fun itemSelected(item: TableFilterItemUIModel) = intent {
        when (val value = item.payload) {
            is NamedIdItem -> seasonSelected(value)
            is SeasonShortItem -> tournamentSelected(value)
            else -> Unit
        }
    }

    fun onBubbleFilterSelected(model: TableFilterBubbleUIModel) = intent {
        reduce { stateReducer.applyFilterBubble(state, model) }
        // Tracking reads state after the reduce, and sends an empty id when no tournament is
        // selected.
        analyticsInteractor.trackFilter(model.type, state.selectedTournamentId.orEmpty())
    }

    fun onDuelExpandToggle(id: String, expanded: Boolean) = intent {
        // The first reduce applies the toggle at once; the follow-up reduceDuelExpandToggle runs
        // in a separate job. Cancelling the previous job means a second quick toggle can stop an
        // earlier follow-up that has not yet run.
        reduce { stateReducer.toggleFavoriteTeam(state, id, expanded) }
        duelExpandJob?.cancel()
        duelExpandJob = launchWithScope { reduce { stateReducer.reduceDuelExpandToggle(state) } }
    }

    fun onFullStatisticsClick() = intent {
        // Navigation happens only for a non-null, non-empty statisticsTagId. Tournament tags get
        // this from config.tagObjectId at creation; other tags get it only if the reducer sets it.
        if (state.statisticsTagId.isNullOrEmpty().not()) {
            appNavigator.openTagTab(
                TagIdModel(
                    id = state.statisticsTagId.orEmpty(),
                    type = TagIdModel.Type.ID
                ),
                "STATISTICS"
            )
        }
    }

    fun onHintDismiss() = intent {
        reduce { stateReducer.setRefreshing(state, false) }
    }

    fun onHintShowNeverClick() = intent {
        // The hint is hidden in state before the never-show choice is saved, so the UI does not
        // wait on storage.
        reduce { stateReducer.setRefreshing(state, false) }
        setNeverShowTableHintInteractor.execute()
    }

    // Records only that the hint was displayed; visibility is changed by the dismiss handlers.
    fun onHintShown() = intent {
        saveTableHintIsShownInteractor.execute()
    }

    fun onMatchBettingOddsClick() = intent {
        // Opens a fixed URL whatever match was tapped.
        appNavigator.openUrl("https://follow.sportsfeed.example/default_native_ads?creative_id=odds")
    }

    fun onMatchClick(matchId: String) = intent {
        appNavigator.openMatch(matchId)
    }

    fun onMatchTeaserFavoriteClick(match: MatchTeaserUIModel) = intent {
        // The current favoriteSelected flag of the tapped teaser decides the action, so tapping a
        // favorite removes it and tapping any other teaser adds it.
        if (match.favoriteSelected) removeFromFavorites(match) else addToFavorites(match)
    }

    fun onNextRoundClick() = intent {
        reduce { stateReducer.selectNextRound(state) }
    }

    fun onPreviousRoundClick() = intent {
        reduce { stateReducer.selectPreviousRound(state) }
    }

    fun onRankingStatsPlayerClick(player: PlayerStatUIModel) = intent {
        appNavigator.openTag(TagIdModel(id = player.id, type = TagIdModel.Type.ID))
    }

    fun onTableValueClick(value: TableClickableValueModel) = intent {
        // Opens the tag's CALENDAR tab in RESULTS mode and passes the value's clickConfig through
        // unchanged.
        appNavigator.openTagByState(
            TagIdModel(
                id = value.tagId,
                type = TagIdModel.Type.ID
            ),
            "CALENDAR",
            TabMatchesTimeMode.RESULTS,
            value.clickConfig
        )
    }

    fun onTeamPromotionTourSelected(tour: MatchTourUIModel) = intent {
        reduce { stateReducer.setTournament(state, tour) }
    }

    fun onTeasersShowAllMatchesClick(tagId: String) = intent {
        appNavigator.openTagTab(
            TagIdModel(id = tagId, type = TagIdModel.Type.ID),
            "CALENDAR"
        )
    }

    fun openMatch(matchId: String) = intent {
        appNavigator.openMatch(matchId)
    }

    fun openTeamTag(team: TableTeamItemModel) = intent {
        appNavigator.openTag(TagIdModel(id = team.id, type = TagIdModel.Type.ID))
    }

    // force shows the loading state first, which pull-to-refresh style reloads need; the onCreate
    // call leaves the initial state as it is. The header banner request finishes before
    // proceedLoading starts, and a banner failure does not stop the data load.
    fun reloadData(force: Boolean = false) = intent {
        if (force) reduce { stateReducer.showLoading(state) }
        getHeaderBannerAdInteractor.execute().onSuccessSuspend { banner ->
            reduce { stateReducer.setAds(state, banner) }
        }
        proceedLoading()
    }

    fun screenHidden() = intent {
        stopPoling()
    }

    // Pairs with screenHidden: each show logs analytics for tagObjectId and restarts polling, and
    // each hide cancels it.
    fun screenShown() = intent {
        analyticsInteractor.trackScreenShown(
            currentTagId = config.tagObjectId,
            tagCategory = config.tagCategory
        )
        startPoling()
    }

}

package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.players.domain.PlayerSearchRepository
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launchWithScope
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature_tags_main_feed.domain.interactor.GetLatestTransfersInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamRankInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamsInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.poll.domain.VotePollUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import java.util.UUID

/**
 * Screen state for one tag's main feed. tagId decides which optional widgets load, and the
 * favourite-matches tag handles favourite events differently.
 */
class MainFeedViewModel(
    private val tagId: String,
    private val mainFeedTeamsInteractor: MainFeedTeamsInteractor,
    private val voteInteractor: VoteInteractor,
    private val getPlayerInteractor: GetPlayerInteractor,
    private val tournamentTopPlayersStatsInteractor: GetTournamentTopPlayersStatsInteractor,
    private val getLatestTransfersInteractor: GetLatestTransfersInteractor,
    private val mainFeedTeamRankInteractor: MainFeedTeamRankInteractor,
    private val teamRangeStatsInteractor: TeamRangeStatsInteractor,
    private val eventMediator: EventMediator,
    private val adminInteractor: TemporaryBanUserInteractor,
    private val adminAccessInteractor: DeleteUserPostInteractor,
    private val matchesInteractor: GetFavoriteMatchesInfoInteractor,
    private val matchTeasersInteractor: SaveFavoriteMatchesInfoInteractor,
    private val matchFavoritesRepository: RemoveFavoriteMatchesInfoInteractor,
    private val playerSearchRepository: PlayerSearchRepository,
    private val tournamentInfoInteractor: TournamentInteractor,
    private val votePollUseCase: VotePollUseCase,
) : ViewModel(), ContainerHost<MainFeedState, MainFeedSideEffect> {
    /**
     * Holds the running latest-transfers load, so the next call can cancel it and only one request
     * writes to the transfers block at a time.
     */
    private var feedJob: Job? = null

    private suspend fun removeFromFavorites(match: MatchTeaserUIModel) {
        intent {
            val removeMatchInteractor = matchFavoritesRepository(match.matchId)
            removeMatchInteractor.onSuccessSuspend {
                // The favourite-matches tag leaves its state unchanged here. Other tags drop the
                // match and the live-matches retry item, but only after the removal succeeded.
                if (tagId != FavoriteMatchesConstants.FAVORITE_MATCHES_TAG_ID) {
                    reduce {
                        // Updates from a background load must not scroll the list back to the
                        // first match.
                        state.copy(
                            data = state.data.removeLiveMatchesRetry().removeMatchData(match),
                            scrollToFirstMatch = false,
                        )
                    }
                }
            }
        }
    }

    private fun loadTopLeaguesLeaderboards() {
        intent {
            // The leaderboards belong only to the "stats_other" tag.
            if (tagId != "stats_other") return@intent
            // Loading placeholders are removed before the leagues are appended under
            // "top_leagues".
            leaguesInteractor.load().onSuccessSuspend { leaguesInfo ->
                reduce {
                    state.copy(
                        data = state.data.removeLoadingData().addLeagues(
                            "top_leagues",
                            leaguesInfo.new,
                            leaguesInfo.isLoading,
                            leaguesInfo.endReached
                        ),
                        scrollToFirstMatch = false
                    )
                }
            }
        }
    }

    private fun loadTournamentWidgets() {
        intent {
            // combine waits until all four flows have emitted. Each emits once, so collect runs
            // once with a list in the order LaLiga, Bundesliga, ChampionsLeague, FifaWorldCup.
            combine(
                flow { emit(tournamentTopPlayersStatsInteractor.loadTournamentTopStats(tournamentType = TagTournamentType.LaLiga)) },
                flow { emit(tournamentTopPlayersStatsInteractor.loadTournamentTopStats(tournamentType = TagTournamentType.Bundesliga)) },
                flow { emit(tournamentTopPlayersStatsInteractor.loadTournamentTopStats(tournamentType = TagTournamentType.ChampionsLeague)) },
                flow { emit(tournamentTopPlayersStatsInteractor.loadTournamentTopStats(tournamentType = TagTournamentType.FifaWorldCup)) }
            ) { laLiga, bundesliga, championsLeague, fifaWorldCup ->
                listOf(laLiga, bundesliga, championsLeague, fifaWorldCup)
            }.collect { topStats ->
                reduce {
                    state.copy(
                        data = state.data.updateTopPlayersStats(topStats = topStats),
                        scrollToFirstMatch = false,
                    )
                }
            }
        }
    }

    private fun loadTransfersByTournamentWidgetDataOptional() {
        intent {
            // The transfers widget belongs only to this tournament tag.
            if (tagId != "1685208") return@intent
            tournamentInfoInteractor.load().onSuccessSuspend { transferSeasonsList ->
                val forecastTransferWindows = transferSeasonsList.fetchForecastTransferWindows()
                // If no forecast window carries a tournament id, this returns before reduce, so no
                // block is added and no latest-transfers load starts.
                val tournamentId = forecastTransferWindows.firstOrNull()?.tournament?.id ?: return@onSuccessSuspend
                reduce {
                    state.copy(
                        data = state.data.removeLoadingData().addTransfersByTournamentTopTransferSeason(
                            rootLink = tagId,
                            newFeedTabData = forecastTransferWindows,
                            isLoading = false,
                            isEndReachedData = false,
                        ),
                        scrollToFirstMatch = false,
                    )
                }
                // This starts only after the windows have been written to state, so the loading
                // update below applies to a block that already exists.
                loadTransfersByTournamentWidgetLatestTransfers(
                    tournamentId = tournamentId,
                    transferWindows = forecastTransferWindows,
                )
            }
        }
    }

    private fun loadTransfersByTournamentWidgetLatestTransfers(
        tournamentId: String,
        transferWindows: List<TransferWindow>,
    ) {
        intent {
            // A new request replaces the one still running.
            feedJob?.cancel()
            feedJob = launchWithScope {
                // The block is marked as loading with the same windows before the request, so the
                // widget shows progress while it waits.
                reduce {
                    state.copy(
                        data = state.data.updateLoadingFeedTransfer(
                            rootLink = tagId,
                            newIsLoading = true,
                            newFeedTabData = transferWindows,
                            isEndReachedData = false,
                        ),
                        scrollToFirstMatch = false,
                    )
                }
                // State changes here only on success.
                getLatestTransfersInteractor(tournamentId, transferWindows).onSuccessSuspend { transfers ->
                    reduce {
                        state.copy(
                            data = state.data.addLatestTransfers(rootLink = tagId, transfers = transfers),
                            scrollToFirstMatch = false,
                        )
                    }
                }
            }
        }
    }

    /**
     * Asks other screens listening on the event mediator to open statistics, using the
     * "open_statistic" id.
     */
    private suspend fun sendOpenStatisticEvent() {
        val event = MediatorEvent(
            id = "open_statistic",
        )
        eventMediator.send(event = event)
    }

    private fun subscribeOnMatchFavoriteAdded() {
        intent {
            // This collects for as long as the intent runs, so each subscribe call adds another
            // listener.
            eventMediator.subscribe(id = "match_added_to_favorite").collect {
                // Events whose payload is null or not a MatchTeaserUIModel are skipped.
                val favoriteMatch = it?.payload as? MatchTeaserUIModel ?: return@collect
                // Only the favourite-matches feed shows newly added favourites, so other tags
                // ignore this event.
                if (tagId == FavoriteMatchesConstants.FAVORITE_MATCHES_TAG_ID) {
                    reduce {
                        state.copy(
                            data = state.data.addMatchesData(favoriteMatches = listOf(favoriteMatch)),
                            scrollToFirstMatch = false,
                        )
                    }
                }
            }
        }
    }

    private companion object {
        private fun generateUuid(): String {
            return UUID.randomUUID().toString()
        }
    }
}

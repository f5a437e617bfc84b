package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.players.domain.CareerInteractor
import com.valvorix.common.common_bl.players.domain.PlayerInfoRepository
import com.valvorix.common.common_bl.players.domain.PlayerSearchRepository
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsInteractor
import com.valvorix.common.common_bl.transfers.domain.TopTransfersByTournamentInteractor
import com.valvorix.common.common_bl.leagues.domain.LeaguesInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamsInteractor
import com.valvorix.feature_tags_main_feed.presentation.state.TagMainFeedStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.poll.domain.VotePollUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.v0
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Each subscribe method starts one intent whose collect keeps running while its source flow stays
 * open. Calling one twice makes two parallel collectors.
 */
class MainFeedViewModel(
    private val tagId: String,
    private val contentId: String,
    private val stateReducer: TagMainFeedStateReducer,
    private val voteInteractor: VoteInteractor,
    private val commentCountNotificator: CommentCountNotificator,
    private val teamsInteractor: MainFeedTeamsInteractor,
    private val tournamentTopPlayersStatsInteractor: GetTournamentTopPlayersStatsInteractor,
    private val dispatchers: DispatcherProvider,
    private val eventMediator: EventMediator,
    private val dateFormatter: DateFormatter,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val saveFavoriteMatchesInfoInteractor: SaveFavoriteMatchesInfoInteractor,
    private val removeFavoriteMatchesInfoInteractor: RemoveFavoriteMatchesInfoInteractor,
    private val playerSearchRepository: PlayerSearchRepository,
    private val topTransfersByTournamentInteractor: TopTransfersByTournamentInteractor,
    private val playerInfoRepository: PlayerInfoRepository,
    private val votePollUseCase: VotePollUseCase,
    private val tournamentDetailsInteractor: TournamentDetailsInteractor,
    private val leaguesInteractor: LeaguesInteractor,
    private val careerInteractor: CareerInteractor,
    private val getTeamPopularLineupInteractor: GetTeamPopularLineupInteractor
) : ViewModel(), ContainerHost<MainFeedState, MainFeedSideEffect> {

    private var subscriptionJob: v0? = null

    private suspend fun sendSelectSeasonEvent(id: String) {
        eventMediator.send(MediatorEvent("select_season", id))
    }

    private fun subscribeOnMatchFavoriteRemoved() {
        intent {
            // An event without "match_id" is skipped without changing state.
            eventMediator.subscribe("match_removed_from_favorite").collect { event ->
                val matchId = event.paramsMap["match_id"] ?: return@collect
                reduce {
                    val updatedLeagues = state.leagues.map { league ->
                        league.copy(
                            matches = league.matches.map { match ->
                                val matchTeaser = match as? MatchTeaserUIModel
                                    ?: return@map match
                                matchTeaser.copy(
                                    isFavorite = matchTeaser.id != matchId && matchTeaser.isFavorite
                                )
                            },
                            isLoading = league.isLoading
                        )
                    }
                    state.copy(leagues = updatedLeagues)
                }
            }
        }
    }

    private fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) {
        intent {
            adminInteractor.addReactionToContent(id, reactionType, ContentType.POST)
                .onErrorSuspend { result ->
                    when(result) {
                        is OperationResult.Error.Unauthenticated -> {
                            navigator.toAuth()
                        }
                        else -> {
                            reduce { state.copy(toastState = ToastState.ErrorToastState(result.toToastMessage())) }
                        }
                    }
                }
                .onSuccessSuspend {
                    // The success toast is set only when the call succeeds.
                    reduce { state.copy(toastState = ToastState.ReactionSuccessfullyAdded) }
                }
        }
    }

    private fun subscribeToAuthNotifications() {
        intent {
            authorizedStatusInteractor.observeAuthEvents().collect { event ->
                if (event is OtherDeviceLoggedInEvent) {
                    reduce { state.copy(showLogoutDialog = true) }
                }
            }
        }
    }

    private fun subscribeToCommentAddedNotifications() {
        // Long-lived subscription, kept out of idling tracking.
        intent(registerIdling = false) {
            // flowOn moves only the observe() upstream to the IO dispatcher. The map, catch and
            // collect run in the intent's context, so the state they read and reduce is the
            // container's. If observe() or updateCommentCount throws, the current state is emitted
            // and the flow completes. That reduce changes nothing, and no later notifications
            // arrive.
            commentCountNotificator.observe().flowOn(dispatchers.io())
                .map { notification -> stateReducer.updateCommentCount(state, notification) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }
    }

    private fun subscribeToPostDeleted() {
        intent {
            // A "delete_post" event without "feedId" is ignored.
            eventMediator.subscribe("delete_post").collect { event ->
                val feedId = event.paramsMap["feedId"] ?: return@collect
                reduce {
                    // toMutableList works on a copy, so the old state.list is never modified in
                    // place.
                    state.copy(
                        list = state.list.toMutableList().removeContentAfterDelete(feedId)
                    )
                }
            }
        }
    }

    private fun subscribeToVoteResultNotifications() {
        // Long-lived subscription, kept out of idling tracking.
        intent(registerIdling = false) {
            // This follows the same error rule as the comment-count subscription: on failure the
            // state is re-emitted unchanged and collection ends.
            voteInteractor.observeVoteResults(contentType = ContentType.POST, contentId = voteContentId())
                .map { result -> stateReducer.updateReactions(state, result) }
                .catch { emit(state) }
                .collect { newState -> reduce { newState } }
        }
    }

}

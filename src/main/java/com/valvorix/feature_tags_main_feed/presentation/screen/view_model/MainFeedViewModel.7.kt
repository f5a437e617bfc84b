package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature_tags_main_feed.domain.interactor.GetLatestTransfersInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerWidgetsByCategoryInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.PollAnalyticsTracker
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Orbit container for the tag's main feed. The side effect type is Nothing, so handlers act only
 * through state reductions, navigation and mediator events.
 */
class MainFeedViewModel(
    private val tagId: String,
    private val voteInteractor: VoteInteractor,
    private val authNotificationHandler: AuthorizedStatusInteractor,
    private val analyticsInteractor: PollAnalyticsTracker,
    private val commentsInteractor: GetPlayerWidgetsByCategoryInteractor,
    private val tournamentInteractor: GetTournamentTopPlayersStatsInteractor,
    private val feedInteractor: GetPlayerInteractor,
    private val latestTransfersInteractor: GetLatestTransfersInteractor,
    private val mainFeedTeamsInteractor: MainFeedTeamsInteractor,
    private val dateTimeUtils: DateFormatter,
    private val adminInteractor: TemporaryBanUserInteractor,
    private val teamsInteractor: GetTeamPopularLineupInteractor,
) : ViewModel(), ContainerHost<MainFeedScreenState, Nothing> {

    fun onAllTransfersClick() {
        intent {
            eventMediator.emit(MediatorEvent("open_transfers"))
        }
    }

    fun onBlogClicked(id: String) {
        intent {
            navigator.openBlog(id)
        }
    }

    fun onBottomDialogDismiss() {
        intent {
            reduce {
                // Dismissing the bottom dialog drops the render items from the current state.
                mainFeedState.clearRenderItems(state)
            }
        }
    }

    fun onDeleteUserPostClick(id: String) {
        intent {
            // Only the success handler is given the post id. The error handler gets the receiver
            // alone.
            adminPermanentBanInteractor
                .execute(id)
                .onSuccessSuspend { this@MainFeedViewModel.onDeleteUserPostSuccess(this, id) }
                .onErrorSuspend { this@MainFeedViewModel.onDeleteUserPostError(this) }
        }
    }

    fun onFavoriteClick(match: MatchTeaserUIModel) {
        intent {
            handleFavoriteClick(match)
        }
    }

    fun onFullMatchStatsClick(id: String) {
        intent {
            // Without player info there is nothing to expand, so the full match screen opens and
            // the rest of the intent is skipped.
            val personInfo = state.playerInfoState ?: run {
                openMatch(id)
                return@intent
            }

            val lastMatchStats = personInfo.lastMatchStats

            // Stats are shown in place only when there are more than 10 of them
            if (lastMatchStats == null || lastMatchStats.statsCount <= 10) {
                openMatch(id)
            } else {
                // For example, a statsCount of 10 opens the match screen, while 11 expands the
                // stats in place through this reduction.
                reduce {
                    mainFeedState.withMappedPersonStats(state)
                }
            }
        }
    }

    fun onInformationWidgetItemClick(payload: Any) {
        intent {
            handleInformationWidgetItemClick(payload)
        }
    }

    fun onInformationWidgetTagClick(id: String) {
        intent {
            // The raw id is wrapped with Type.ID, so the tag is opened by identifier.
            navigator.openTag(TagIdModel(id, TagIdModel.Type.ID))
        }
    }

    fun onKeyStatisticClick() {
        intent {
            // Reload is emitted before open, so mediator listeners receive the reload request
            // first.
            eventMediator.emit(MediatorEvent("reload_person_stats"))
            eventMediator.emit(MediatorEvent("open_statistic"))
        }
    }
}

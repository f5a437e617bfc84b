package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.players.domain.CareerInteractor
import com.valvorix.common.common_bl.players.domain.PlayerSearchRepository
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStatsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tags_main_feed.domain.interactor.GetLatestTransfersInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerWidgetsByCategoryInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamRankInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.PollAnalyticsTracker
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Orbit container host: MainFeedScreenState is the state, and MainFeedEvent carries one-off side
 * effects such as complaint results.
 */
class MainFeedViewModel(
    private val tagId: String,
    private val tagId2: String,
    private val tagName: String,
    private val tagSlug: String,
    private val tagCategory: TagCategory,
    private val navigator: AppNavigator,
    private val analyticsInteractor: PollAnalyticsTracker,
    private val postInteractor: GetPlayerInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val feedLoader: GetPlayerWidgetsByCategoryInteractor,
    private val feedInteractor: MainFeedTeamRankInteractor,
    private val transfersInteractor: GetLatestTransfersInteractor,
    private val tournamentInteractor: GetTournamentTopPlayersStatsInteractor,
    private val getTeamTopPlayersStatsInteractor: GetTeamTopPlayersStatsInteractor,
    private val commentsInteractor: MainFeedTeamsInteractor,
    private val dateTimeUtils: DateFormatter,
    private val eventMediator: EventMediator,
    private val complaintsInteractor: ComplaintsInteractor,
    private val userInteractor: GetCurrentUserInfoInteractor,
    private val playerInteractor: PlayerSearchRepository,
    private val getTournamentInformationInteractor: TournamentDetailsInteractor,
    private val getPlayerCareerInteractor: CareerInteractor,
    private val voteInteractor: VoteInteractor,
) : ViewModel(),
    ContainerHost<MainFeedScreenState, MainFeedEvent> {

    /**
     * Null when no job is held; the cancel on essential-content load start is then a no-op.
     */
    private var refreshJob: Job? = null

    private fun loadEssentialContent() {
        intent {
            feedInteractor.getEssentialContent(
                tagName,
                tagCategory,
                tagSlug,
                tagId2,
                tagId,
            )
                .onStart { refreshJob?.cancel() }
                .collect { content ->
                    reduce { state.copy(essentialContent = content) }
                }
        }
    }

    fun openStatisticFromRankingStats() {
        intent {
            analyticsInteractor.trackOpenStatisticFromRanking()
            // Football teams get two events in order, squad first and then squad statistics; every
            // other category gets the single open_statistic event.
            when (tagCategory) {
                TagCategory.FOOTBALL_TEAM -> {
                    eventMediator.send(event = MediatorEvent(key = "open_squad"))
                    eventMediator.send(event = MediatorEvent(key = "open_squad_statistics"))
                }

                else -> {
                    eventMediator.send(event = MediatorEvent(key = "open_statistic"))
                }
            }
        }
    }

    fun rankingStatsShown() {
        intent {
            analyticsInteractor.trackRankingStatsShown()
        }
    }

    fun reloadData(forceReload: Boolean) {
        // forceReload is passed unchanged to the reload transformer, which receives this view
        // model.
        intent(transformer = reloadDataAction(forceReload, this))
    }

    fun report(
        id: String,
        reason: String,
    ) {
        intent {
            // Complaints from this screen are always filed as POST content. Success passes the
            // result value on; failure posts ComplaintFailed with no detail.
            when (val result = complaintsInteractor.sendComplaint(contentId = id, contentType = ContentType.POST, reason = reason)) {
                is OperationResult.Success -> postSideEffect(sideEffect = MainFeedEvent.ComplaintResult(result.value))
                is OperationResult.Failure -> postSideEffect(sideEffect = MainFeedEvent.ComplaintFailed)
            }
        }
    }

    fun reportDialogShown(id: String) {
        intent {
            analyticsInteractor.trackReportDialogShown(postId = id)
        }
    }

    fun screenShown() {
        intent {
            analyticsInteractor.trackScreenShown(
                tagName = tagName,
                tagCategory = tagCategory,
            )
            // Runs after the screen-shown event is tracked, and again on every call to
            // screenShown.
            loadCurrentUserInfo()
        }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) {
        intent(transformer = onAdminPostMenuClickAction(adminActionModel, this))
    }

    fun onAllTransfersByTournamentClick() {
        intent {
            // Navigation happens only when the selected tournament has an entry in transfers and
            // that entry has a tournamentId; otherwise the click does nothing.
            state.transfersByTournamentWidgetState.let { widget ->
                widget.transfers[widget.selectedTournamentId]?.tournamentId?.let { id ->
                    navigator.openTag(
                        tagIdModel = TagIdModel(tagId = id, type = TagIdModel.Type.ID),
                        initialTabType = "TRANSFERS",
                    )
                }
            }
        }
    }
}

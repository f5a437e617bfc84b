/*
 * Drives the poll content screen through an Orbit MVI container. Most handlers run inside an
 * intent, read the current ContentScreenState, and then call an interactor, navigate, post a
 * PollScreenAction side effect, or replace the state with one built by PollContentStateReducer.
 * When the container starts, it loads the current user, the ads, and the poll with its comments
 * and best posts, then reloads quietly whenever the authorization status changes. Comment sending,
 * editing, voting and deletion all use the contentId kept in state, falling back to pollId. They
 * also share authUserId, the edit and reply fields in state, and the comment text held by the send
 * interactor.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.best_posts.domen.BestPostsInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.poll.PollVoteRequest
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_poll.domain.interactor.analytics.PollAnalyticsTracker
import com.valvorix.features.content.feature_content_poll.domain.interactor.poll.PollInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.poll.domain.VotePollUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import java.util.UUID

/**
 * pollId names the poll that reloadData loads and is the fallback wherever state.contentId is
 * still empty. A few dependencies are internal rather than private, so other code in the same
 * module can reach them.
 */
class PollContentViewModel(
    internal val pollId: String,
    internal val pollContentStateReducer: PollContentStateReducer,
    private val pollInteractor: PollInteractor,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val analyticsInteractor: PollAnalyticsTracker,
    private val sendCommentInteractor: SendCommentInteractor,
    internal val commentsAnalyticsInteractor: CommentsAnalytics,
    private val shareAnalyticsInteractor: ContentAnalytics,
    private val matchWidgetAnalyticsInteractor: CoreAnalytics,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val commentsFeedInteractor: CommentsInteractor,
    private val getBestPostsInteractor: BestPostsInteractor,
    private val getDugoutContentInteractor: AdsInteractor,
    private val deleteCommentInteractor: CommentActionInteractor,
    private val editCommentInteractor: CommentActionHandler,
    private val dispatcherProvider: DispatcherProvider,
    internal val appNavigator: AppNavigator,
    private val appContentBlockerManager: ContentBlocker,
    private val addReactionsToContentInteractor: AdminInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val deleteUserCommentInteractor: AdminDeleteInteractor,
    private val getCommentsFiltersInfoInteractor: CommentsRepository2,
    private val makePollVoteInteractor: VotePollUseCase,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<ContentScreenState, PollScreenAction> {

    // The initial state is a default ContentScreenState, and initializeScreen runs from onCreate
    // when the container starts, so loading begins without any call from the screen.
    override val container: Container<ContentScreenState, PollScreenAction> = container(
        ContentScreenState(),
        onCreate = { initializeScreen() },
    )

    // Ad clicks and impressions are only forwarded to analytics with the ad unit id; neither
    // changes state.
    fun adClick(adUnitId: String) {
        intent {
            analyticsInteractor.trackProgrammaticAdClick(adUnitId)
        }
    }

    fun adShown(adUnitId: String) {
        intent {
            analyticsInteractor.trackProgrammaticAdShown(adUnitId)
        }
    }

    fun backPressed() {
        intent {
            appNavigator.back()
        }
    }

    fun closeReplyComment() {
        intent {
            // While editing, closing cancels the edit and posts Back, Dismiss, then ClearCommentInput.
            // Otherwise it leaves reply mode, tracking an empty id when no reply comment is set.
            if (state.isEditMode) {
                // The edit text lives in the send interactor, and sendComment checks it through
                // hasCommentText, so it is emptied here before editing is cancelled.
                sendCommentInteractor.updateCommentText("")
                reduce { pollContentStateReducer.cancelEditing(state) }
                postSideEffect(PollScreenAction.Back)
                postSideEffect(PollScreenAction.Dismiss)
                postSideEffect(PollScreenAction.ClearCommentInput)
            } else {
                analyticsInteractor.trackCloseReplyCommentInput(state.commentToReply?.id.orEmpty())
                reduce { pollContentStateReducer.setReplyComment(null, state) }
            }
        }
    }

    fun commentHeaderShown() {
        intent {
            analyticsInteractor.trackCommentHeaderShown(pollId)
        }
    }

    // The text is kept in the send interactor rather than in screen state; sendComment,
    // editComment and the edit start all read or overwrite it there.
    fun commentInputTextChanged(newInput: String) {
        intent {
            sendCommentInteractor.updateCommentText(newInput)
        }
    }

    // The reducer first marks the comment as voting, then the vote outcome replaces that state. A
    // Failure result becomes commentVoteFailed inside makeCommentVote, and a thrown exception is
    // turned into the same kind of state by catch.
    fun commentMakeVote(commentId: String, voteRatingModel: VoteRating, vote: VoteResult) {
        intent {
            flow { emit(makeCommentVote(commentId, voteRatingModel, vote, this@intent)) }
                .onStart { emit(pollContentStateReducer.commentVoteInProgress(state, commentId)) }
                .catch { emit(pollContentStateReducer.commentVoteFailed(state, false, it, commentId)) }
                .collect { newState -> reduce { newState } }
        }
    }

    // Own comments go through the comment action interactor and other users' comments through the
    // admin delete interactor. Both paths remove the comment from state on success and post Close
    // on failure.
    fun deleteComment(id: String, fromCurrentUser: Boolean) {
        intent {
            if (fromCurrentUser) {
                deleteCurrentUserComment(id)
            } else {
                deleteAnotherUserComment(id)
            }
        }
    }

    // The old text goes into the interactor so a later sendComment takes the edit path with it,
    // and SetInput puts the same text into the visible input field.
    fun editCommentClick(id: String, text: String) {
        intent {
            sendCommentInteractor.updateCommentText(text)
            reduce { pollContentStateReducer.startEditing(state, id, text) }
            postSideEffect(PollScreenAction.SetInput(text))
        }
    }

    fun expandParentComment(id: String) {
        intent {
            reduce { pollContentStateReducer.expandParentComment(id, state) }
        }
    }

    fun loadMoreResponses(parentId: String) {
        intent {
            commentsAnalyticsInteractor.showMoreReplies(parentId)
            // Each emission from the responses flow is merged under parentId, and onStart marks
            // that thread as loading before the first page arrives.
            commentsFeedInteractor
                .loadResponses(parentId, state.contentId, ContentType.POLL)
                .map { pollContentStateReducer.applyResponses(state, parentId, it) }
                .onStart { emit(pollContentStateReducer.responsesLoading(state, parentId)) }
                .collect { newState -> reduce { newState } }
        }
    }

    fun matchWidgetShown(matchId: String) {
        // Runs directly rather than inside an intent, so the event is tracked on the calling
        // thread without touching state.
        matchWidgetAnalyticsInteractor.trackMatchWidgetShown(matchId)
    }

    fun onAdminCommentMenuClick(adminActionModel: AdminActionModel) {
        intent {
            // The same id field means a comment id for the like actions and a user id for the ban
            // actions.
            val id = adminActionModel.id.orEmpty()
            // Adding and subtracting likes share one handler and differ only in VOTE_UP versus
            // VOTE_DOWN.
            when (adminActionModel.type) {
                AdminActionType.ADD_LIKES -> onAddReactionsToCommentsClick(id, VoteResult.VOTE_UP)
                AdminActionType.SUBTRACT_LIKES -> onAddReactionsToCommentsClick(id, VoteResult.VOTE_DOWN)
                AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(id)
                AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(id)
            }
        }
    }

    fun onAppInstallClick(link: String, appName: String) {
        intent {
            // The install modal link is tracked against this poll's id before the link opens
            // outside the app.
            commentsAnalyticsInteractor.trackInstallModalLink(pollId, appName)
            appNavigator.openExternalLink(link)
        }
    }

    // contentId is the badge's source key; the modal belongs to this poll.
    fun onAppInstallModalShow(badgeModel: AppBadgeModel, contentId: String?) {
        intent {
            commentsAnalyticsInteractor.trackInstallModal(badgeModel.name, pollId, contentId.orEmpty())
        }
    }

    fun onDugoutCloseClick() {
        intent {
            reduce { pollContentStateReducer.closeDugout(state) }
        }
    }

    // This pollId parameter shadows the constructor property; vote is true when the poll asks for
    // a signed-in user, and a guest is sent to sign in instead. The selected options are sent, and
    // only a successful vote changes the poll on screen. Errors are dropped without a state change.
    fun onMakePollVoteClick(pollId: String, vote: Boolean) {
        intent {
            if (vote && state.authUserId.isEmpty()) {
                appNavigator.openAuth(true)
                return@intent
            }
            // Only the input entry whose pollId matches is used. For example, selections made in
            // poll A are ignored when voting on poll B, and with no match the request goes out
            // with an empty option set.
            val optionIds = state.pollInputData.firstOrNull { it.pollId == pollId }?.selectedOptionsIds.orEmpty()
            analyticsInteractor.trackPollVote(pollId, optionIds.toList())
            makePollVoteInteractor.vote(PollVoteRequest(pollId, optionIds))
                .onSuccessSuspend { poll ->
                    reduce { pollContentStateReducer.updatePoll(state, poll) }
                }
        }
    }

    fun onPollCommentsClick(pollId: String) {
        intent {
            // Uses the poll id passed in rather than state.contentId.
            analyticsInteractor.trackCommentsClick(pollId)
            appNavigator.openComments(pollId)
        }
    }

    fun onPollExpandClick(pollId: String) {
        intent {
            analyticsInteractor.trackShowAllVariantsClick(pollId)
            reduce { pollContentStateReducer.togglePollExpanded(state, pollId) }
        }
    }

    fun onPollOptionSelectChange(option: PollFeedWidgetOptionUIModel, isSelected: Boolean) {
        intent {
            // The selection is stored first because onMakePollVoteClick reads the chosen option
            // ids back from state.pollInputData.
            reduce { pollContentStateReducer.setPollOptionSelected(state, option, isSelected) }
            // A single-choice poll is voted on as soon as an option is picked.
            if (option.type == PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE) onMakePollVoteClick(option.pollId, option.needAuth)
        }
    }

    fun onPremiumClick() {
        intent {
            appNavigator.openPremium("nickname_crown")
        }
    }

    fun onShowHiddenCommentClick(id: String) {
        intent {
            reduce { pollContentStateReducer.showHiddenComment(state, id) }
        }
    }

    fun onViewDestroyed() {
        intent {
            // Only posts Dismiss; state is left as it is.
            postSideEffect(PollScreenAction.Dismiss)
        }
    }

    fun openAllComments() {
        intent {
            // contentId stays empty until content has loaded, so a tap before then opens comments
            // for the constructor's pollId.
            val commentPollId = state.contentId.ifEmpty {
                pollId
            }
            appNavigator.openComments(commentPollId)
        }
    }

    fun openLink(url: String) {
        intent {
            // This only sends an analytics event carrying the url through the event mediator;
            // nothing here opens the link.
            eventMediator.send(
                AnalyticsEvent2("open_deep_link_or_external_link", url),
            )
        }
    }

    fun openMatchBroadcastListener(matchId: String) {
        intent {
            // The broadcast, statistics and plain match handlers differ only in the tab passed to
            // openMatch and in the analytics call.
            matchWidgetAnalyticsInteractor.trackMatchBroadcastClick(matchId)
            appNavigator.openMatch(matchId, MatchTab.BROADCAST)
        }
    }

    fun openMatchListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.trackMatchClick(matchId)
            appNavigator.openMatch(matchId)
        }
    }

    fun openMatchStatisticsListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.trackMatchStatisticsClick(matchId)
            appNavigator.openMatch(matchId, MatchTab.STATISTICS)
        }
    }

    fun openPlayerListener(matchWidgetPlayerModel: MatchWidgetPlayerModel, matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.onPlayerClick(matchId, matchWidgetPlayerModel.playerId)
            // The player is opened by its id with the fixed type string, and its image, name and
            // club are passed along.
            appNavigator.openPlayer(
                TagIdModel(matchWidgetPlayerModel.playerId, TagIdModel.Type.ID),
                "FOOTBALL_PERSON",
                matchWidgetPlayerModel.imageUrl,
                matchWidgetPlayerModel.name,
                matchWidgetPlayerModel.clubName,
            )
        }
    }

    fun openProfile(userId: String) {
        intent {
            analyticsInteractor.trackUserEvent(userId)
            appNavigator.openProfile(userId)
        }
    }

    fun openStadiumListener(matchWidgetModel: MatchWidgetModel) {
        intent {
            // The stadium is opened with the match id and the match start timestamp.
            appNavigator.openStadium(matchWidgetModel.matchId, matchWidgetModel.startTimestamp)
        }
    }

    fun openTag(tagId: String) {
        intent {
            appNavigator.openTag(TagIdModel(tagId, TagIdModel.Type.ID))
        }
    }

    fun openBestPost(postId: String) {
        intent { appNavigator.openPost(postId) }
    }

    // A blog relation opens the blog, an author relation the author's profile.
    fun onPostRelationClick(id: String, type: BestPostsItemUIRelationType) {
        intent {
            when (type) {
                // The blog is opened with the sportId from the loaded state.
                BestPostsItemUIRelationType.BLOG -> appNavigator.openBlog(blogId = id, sportId = state.sportId)
                BestPostsItemUIRelationType.AUTHOR -> appNavigator.openProfile(userId = id)
            }
        }
    }

    fun openMorePostsClick() {
        intent { appNavigator.openMorePosts(state.sportId) }
    }

    fun reloadData(isAfterAuth: Boolean = false, isLastDataLoadingFailed: Boolean = false) {
        intent {
            // After a failed load the ads are not requested again, so a retry only reloads
            // content. isAfterAuth makes the reducer build a silent loading state.
            if (!isLastDataLoadingFailed) loadAds()
            cleanLoadDataSource(silentLoading = isAfterAuth).collect { newState -> reduce { newState } }
        }
    }

    fun replyResponse(comment: Comment) {
        intent {
            commentsAnalyticsInteractor.openReplyInput(comment.id)
            // The reply target is kept in state and later passed to sendComment as commentToReply.
            reduce { pollContentStateReducer.setReplyComment(comment, state) }
        }
    }

    fun reportComment(id: String, reason: String) {
        intent {
            // Comments are reported as COMMENT, and report then attaches this poll as the parent
            // content.
            report(id, ContentType.COMMENT, reason)
        }
    }

    fun reportDialogShown(commentId: String?) {
        intent {
            // A null commentId means the dialog reports the poll itself, so pollId is tracked
            // instead.
            analyticsInteractor.trackShowReportDialog(commentId ?: pollId)
        }
    }

    fun screenShown() {
        intent {
            reduce { pollContentStateReducer.screenShown(state) }
        }
    }

    fun sendComment() {
        intent {
            // With no text in the interactor nothing happens at all: no side effects, no state
            // change, no navigation.
            if (!sendCommentInteractor.hasCommentText()) return@intent
            // An empty authUserId means no signed-in user. The input is dismissed and emptied, the
            // reducer records the attempt, and the authorization screen opens instead of sending.
            if (state.authUserId.isEmpty()) {
                postSideEffect(PollScreenAction.Dismiss)
                postSideEffect(PollScreenAction.ClearCommentInput)
                reduce { pollContentStateReducer.onUnauthorizedSend(state) }
                appNavigator.openAuthorization(true)
                return@intent
            }

            // The input is dismissed and cleared before the request is sent. The text is not
            // passed to sendComment below, which receives only the poll id, the type and the reply
            // target.
            postSideEffect(PollScreenAction.Dismiss)
            postSideEffect(PollScreenAction.ClearCommentInput)
            reduce { pollContentStateReducer.startSending(state) }
            // Edit mode wins over reply mode; the edit path does not use commentToReply.
            if (state.isEditMode) {
                editComment()
                return@intent
            }
            val commentPollId = state.contentId.ifEmpty {
                pollId
            }
            // A success hands the result value to commentSent, and an error is turned into state
            // by commentSendFailed after startSending.
            sendCommentInteractor.sendComment(
                commentPollId,
                ContentType.POLL,
                state.commentToReply,
            ).onSuccessSuspend {
                reduce { pollContentStateReducer.commentSent(state, it) }
            }.onErrorSuspend {
                reduce { pollContentStateReducer.commentSendFailed(state) }
            }
        }
    }

    // Takes the intent's syntax so the reducer reads the state current when the vote returns, not
    // when the flow was built. Both outcomes produce a state, so the caller's catch only sees
    // thrown exceptions.
    private suspend fun makeCommentVote(
        commentId: String,
        voteRatingModel: VoteRating,
        vote: VoteResult,
        syntax: SimpleSyntax<ContentScreenState, PollScreenAction>,
    ): ContentScreenState {
        return when (val result = voteInteractor.vote(commentId, ContentType.COMMENT, vote, voteRatingModel)) {
            is OperationResult.Success ->
                pollContentStateReducer.applyCommentVote(commentId, syntax.state, result.value)
            is OperationResult.Failure ->
                pollContentStateReducer.commentVoteFailed(syntax.state, false, result.error, commentId)
        }
    }

    // A failed reaction leaves the state unchanged and posts Retry, like the other failed actions.
    private fun onAddReactionsToCommentsClick(id: String, reactionType: VoteResult) {
        intent {
            // Here the id is the comment id from the admin menu, and the reaction applies to a
            // COMMENT.
            addReactionsToContentInteractor.execute(id, reactionType, ContentType.COMMENT)
                .onSuccessSuspend {
                    reduce { pollContentStateReducer.applyCommentReaction(state, it) }
                }
                .onErrorSuspend { postSideEffect(PollScreenAction.Retry) }
        }
    }

    private fun onPermanentBanClick(id: String) {
        intent {
            // A successful permanent ban changes no state; only a failure posts Close.
            permanentlyBanUserInteractor
                .execute(id)
                .onErrorSuspend {
                    postSideEffect(PollScreenAction.Close)
                }
        }
    }

    private fun onTemporaryBanClick(id: String) {
        intent {
            // The temporary ban ends three days from now, using the timestamp DateFormatter
            // computes; as with the permanent ban, only a failure posts Close.
            temporaryBanUserInteractor
                .execute(id, DateFormatter.getTimestampAfterDays(3))
                .onErrorSuspend {
                    postSideEffect(PollScreenAction.Close)
                }
        }
    }

    private fun report(
        id: String,
        contentType: ContentType,
        reason: String,
    ) {
        intent {
            // For a comment the complaint carries this poll as its parent with type POLL; for any
            // other content type both parent fields are null.
            val result = complaintsInteractor.sendComplaint(
                id,
                contentType,
                if (contentType == ContentType.COMMENT) pollId else null,
                if (contentType == ContentType.COMMENT) ContentType.POLL else null,
                reason,
            )
            // A success posts ShowReportSuccessful with the returned value, and a failure posts
            // Close.
            when (result) {
                is OperationResult.Success -> postSideEffect(PollScreenAction.ShowReportSuccessful(result.value))
                is OperationResult.Failure -> postSideEffect(PollScreenAction.Close)
            }
        }
    }

    private fun subscribeToAuthNotifications() {
        // registerIdling = false keeps this long-lived collection out of Orbit's idling tracking.
        // flatMapLatest drops a reload still running when a new status arrives, so only the newest
        // status produces screen states. The load runs on the io dispatcher.
        intent(registerIdling = false) {
            authorizedStatusInteractor
                .getAuthorizedStatus()
                .flatMapLatest { cleanLoadDataSource(silentLoading = true) }
                .flowOn(dispatcherProvider.io())
                .collect { newState -> reduce { newState } }
        }
    }

    // Builds a cold flow of screen states: a loading state first, then one loaded state for each
    // content emission combined with its best posts, or an error state if anything upstream
    // throws. It does nothing until collected.
    private fun SimpleSyntax<ContentScreenState, PollScreenAction>.cleanLoadDataSource(
        silentLoading: Boolean,
    ): Flow<ContentScreenState> {
        // With no tag filter selected, the comments are loaded with the "ALL_COMMENT" filter id.
        // The filter is read once, when the flow is built.
        val commentsFilterType = state.selectedCommentTagFilter?.filterId ?: "ALL_COMMENT"

        return pollInteractor
            .reloadData(pollId, commentsFilterType)
            .onEach {
                // A non-empty url sends navigation to the link. Otherwise the loaded comments are
                // cached in the comments interactor. Both branches pass the item downstream
                // unchanged.
                if (it.url.isNotEmpty()) {
                    appNavigator.openLink(it.url)
                } else {
                    commentsFeedInteractor.cacheComments(it.items.orEmpty().filterIsInstance<Comment>())
                }
            }
            .flatMapConcat { content ->
                val isBlocked = appContentBlockerManager.isBlocked()
                getBestPosts(content.sportId).map { bestPosts ->
                    pollContentStateReducer.contentLoadedState(state, content, bestPosts, isBlocked)
                }
            }
            .onStart { emit(pollContentStateReducer.loadingState(state, silentLoading)) }
            .catch { error ->
                AppLogger.logThrowable(error)
                emit(pollContentStateReducer.errorState(state))
            }
    }

    private fun generateRandomId(): String {
        return UUID.randomUUID().toString()
    }

    private val generatedId: String by lazy(LazyThreadSafetyMode.NONE) {
        generateRandomId()
    }

    private fun initializeScreen() {
        // Each step starts its own intent, so user info, ads, content and the auth subscription
        // run concurrently and none waits for the others.
        loadCurrentUserInfo()
        reloadData(isAfterAuth = false, isLastDataLoadingFailed = false)
        subscribeToAuthNotifications()
    }

    private fun deleteAnotherUserComment(id: String) {
        intent {
            val commentPollId = state.contentId.ifEmpty {
                pollId
            }
            // The admin interactor deletes another user's comment under the poll; on success the
            // reducer drops the comment by id, and on failure Close is posted.
            deleteUserCommentInteractor.execute(commentPollId, id, ContentType.POLL)
                .onSuccessSuspend { reduce { pollContentStateReducer.removeComment(state, id) } }
                .onErrorSuspend { postSideEffect(PollScreenAction.Close) }
        }
    }

    private fun deleteCurrentUserComment(id: String) {
        intent {
            val commentPollId = state.contentId.ifEmpty {
                pollId
            }
            // The user's own comment is deleted through the comment action interactor, with the
            // same state and Close handling as the admin path.
            deleteCommentInteractor.deleteComment(commentPollId, id, ContentType.POLL)
                .onSuccessSuspend { reduce { pollContentStateReducer.removeComment(state, id) } }
                .onErrorSuspend { postSideEffect(PollScreenAction.Close) }
        }
    }

    // Edits the comment stored in state.editingCommentId with the text currently held by the input
    // interactor. On failure editing is cancelled, so the state never stays in sending mode.
    private suspend fun editComment() {
        intent {
            val commentPollId = state.contentId.ifEmpty {
                pollId
            }

            // The text comes from the interactor, where editCommentClick placed the old text and
            // commentInputTextChanged kept it up to date.
            val text = sendCommentInteractor.getCommentText()
            deleteCommentInteractor.editComment(
                commentPollId,
                state.editingCommentId,
                ContentType.POLL,
                text,
            )
                .onSuccessSuspend {
                    // Clearing the stored text after a success keeps the next send from picking up
                    // the edited text again.
                    sendCommentInteractor.updateCommentText("")
                    reduce { pollContentStateReducer.applyEditedComment(state, text) }
                }
                .onErrorSuspend { reduce { pollContentStateReducer.cancelEditing(state) } }
        }
    }

    private fun getBestPosts(sportId: String) = flow {
        // getOrThrow turns a failed result into an exception, so cleanLoadDataSource emits its
        // error state instead of a loaded state without posts.
        emit(getBestPostsInteractor.getBestPosts(sportId).getOrThrow())
    }.map { pollContentStateReducer.toBestPostsUiModels(it) }

    private fun loadAds() {
        intent {
            // The three ad requests run one after another in a single intent. Each success is
            // reduced on its own, and a failure leaves that slot unchanged without stopping the
            // next request.
            getHeaderBannerAdInteractor.execute()
                .onSuccessSuspend { reduce { pollContentStateReducer.setHeaderAd(state, it) } }

            getFooterBannerAdInteractor.execute()
                .onSuccessSuspend { reduce { pollContentStateReducer.setFooterAd(state, it) } }

            getDugoutContentInteractor.execute()
                .onSuccessSuspend { reduce { pollContentStateReducer.setDugoutContent(state, it) } }
        }
    }

    // A failed request leaves the user and roles as they were.
    private fun loadCurrentUserInfo() {
        intent {
            getCurrentUserInfoInteractor.execute()
                .onSuccessSuspend { reduce { state.copy(authUserId = it.id, currentUserRoles = it.roles) } }
        }
    }
}

/*
 * Drives a discussion-thread screen with Orbit MVI. Each public method launches an intent that
 * calls domain interactors, folds the result into DiscussionState through DiscussionStateReducer,
 * and sometimes posts DiscussionSideEffect events for the UI. On creation it loads the current
 * user, then the thread's main info, then the first comments page. Later pages reuse the mutable
 * pageCursor: reloadData resets it, and each successful page load moves it to the page's
 * endCursor. The text being typed is written to and read back from sendCommentInteractor. Sending,
 * editing, deleting, reporting and admin actions take their content id and type from
 * state.commentTarget.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfo
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onReadySuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.CommentReadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionMainInfoInteractor
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.viewModelContainer

/**
 * Screen model for one thread, identified by threadId. deleteCommentInteractor and
 * editCommentInteractor share the CommentActionInteractor type, so the caller decides which
 * instance does which job. deleteUserCommentInteractor is the admin delete path, and
 * addReactionsToContentInteractor is the admin like/dislike path.
 */
@Suppress("LongParameterList", "TooManyFunctions")
internal class DiscussionViewModel(
    private val threadId: String,
    private val getDiscussionMainInfoInteractor: DiscussionMainInfoInteractor,
    private val getDiscussionCommentsInteractor: DiscussionCommentsInteractor,
    private val sendLastCommentReadInteractor: CommentReadInteractor,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val discussionStateReducer: DiscussionStateReducer,
    private val sendCommentInteractor: SendCommentInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val userThreadAnalyticsInteractor: AnalyticsEventInteractor,
    private val deleteCommentInteractor: CommentActionInteractor,
    private val editCommentInteractor: CommentActionInteractor,
    private val userDataLocalSource: UserSettingsDataSource,
    private val navigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val addReactionsToContentInteractor: AdminInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val deleteUserCommentInteractor: AdminDeleteInteractor,
) : ContainerHost<DiscussionState, DiscussionSideEffect>, ViewModel() {

    /**
     * Paging position for thread comments. It starts as null, reloadData sets it to "" before the
     * first comments request, and each successful page replaces it with that page's endCursor.
     */
    private var pageCursor: String? = null

    /**
     * onCreate runs when the container is created and launches two separate intents. The current
     * user may therefore land in state before or after the thread data.
     */
    override val container: Container<DiscussionState, DiscussionSideEffect> = viewModelContainer(
        initialState = DiscussionState(),
        onCreate = {
            loadCurrentUserInfo()
            reloadData()
        }
    )

    fun screenShown() = intent {
        userThreadAnalyticsInteractor.onScreenShown(threadId = threadId)
    }

    /**
     * Opens the premium screen with a fixed source label.
     */
    fun onPremiumClick() = intent {
        navigator.openPremium("nickname_crown")
    }

    /**
     * Reports a comment as read only when its id is numerically greater than
     * state.maxReadIndexCommentId. For example, with a max of "120", id 121 is sent and 120 is
     * not. If the max is null or not a number, nothing is sent.
     */
    fun commentRead(commentId: Long, isCommentRead: Boolean?) = intent {
        state.maxReadIndexCommentId?.toLongOrNull()?.let {
            if (commentId > it) {
                sendLastCommentReadInteractor.commentRead(threadId = threadId, commentId = commentId)
            }
        }
    }

    /**
     * The threadId parameter shadows the class property, so the read mark goes to the thread
     * passed in. It is sent whenever isCommentRead is false or null.
     */
    fun commentParentRead(isCommentRead: Boolean?, threadId: String) = intent {
        if (isCommentRead != true) {
            sendLastCommentReadInteractor.commentParentRead(threadId = threadId)
        }
    }

    /**
     * Returns early until main info has set commentTarget. Otherwise it closes any open dropdown
     * and requests the next page with the current cursor and sort type.
     */
    fun loadMoreThreadComments() = intent {
        val target = state.commentTarget ?: return@intent
        reduce { discussionStateReducer.removeDropdownMenuComment(state = state) }
        getDiscussionCommentsInteractor.invoke(
            threadId = threadId,
            target = target,
            pageCursor = pageCursor,
            sortType = state.sortType
        ).onSuccessSuspend { commentsPage ->
            pageCursor = commentsPage.pageInfo.endCursor
            reduce {
                discussionStateReducer.withMoreThreadComments(
                    state = state,
                    commentsPage = commentsPage
                )
            }
        }.onErrorSuspend {
            // On failure the cursor is left unchanged, so a retry asks for the same page.
            reduce { discussionStateReducer.withCommentLoadingError(state = state) }
        }
    }

    fun expandParentComment(id: String) = intent {
        reduce { discussionStateReducer.expandParentCommentAndRemoveDropdown(id, state) }
    }

    /**
     * Only success is handled; on failure currentUser keeps its previous value.
     */
    private fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor.execute().onSuccessSuspend { user ->
            reduce { state.copy(currentUser = user) }
        }
    }

    fun replyResponse(comment: Comment) = intent {
        reduce { discussionStateReducer.withReplyComment(comment = comment, state = state) }
    }

    // Cancels an active edit; otherwise drops the comment being replied to
    fun closeReplyComment() = intent {
        if (state.isEditing) {
            reduce { discussionStateReducer.removeEditingComment(state = state) }
            // Resets the input first, then signals that editing has ended.
            postSideEffect(DiscussionSideEffect.CommentInputReset)
            postSideEffect(DiscussionSideEffect.CommentEdited)
        } else {
            reduce { discussionStateReducer.withReplyComment(comment = null, state = state) }
        }
    }

    /**
     * Marks the comment as being edited, then pushes its current text into sendCommentInteractor
     * so sendComment finds text to submit.
     */
    fun editCommentClick(id: String, text: String) = intent {
        reduce { discussionStateReducer.withEditCommentId(commentId = id, state = state) }
        commentInputTextChanged(text)
    }

    fun deleteComment(id: String, isReply: Boolean) = intent {
        // false goes through the user's own delete interactor; true goes through the admin delete
        // interactor.
        when (isReply) {
            false -> deleteCurrentUserComment(id)
            true -> deleteAnotherUserComment(id)
        }
    }

    fun commentInputTextChanged(newInput: String) = intent {
        sendCommentInteractor.updateCommentText(newInput)
    }

    fun sendComment() = intent {
        // Nothing happens without typed text or a loaded commentTarget.
        if (!sendCommentInteractor.hasCommentText() || state.commentTarget == null) return@intent
        // With no stored user id, it signals CommentEdited and opens login instead of sending.
        if (userDataLocalSource.getUserId().isEmpty()) {
            postSideEffect(DiscussionSideEffect.CommentEdited)
            navigator.openLogin(true)
            return@intent
        }
        // CommentEdited is posted before the request, whatever the outcome.
        postSideEffect(DiscussionSideEffect.CommentEdited)
        if (state.isEditing) {
            // editComment launches its own intent, so this branch returns without waiting for the
            // edit to finish.
            editComment()
        } else {
            sendCommentInteractor.sendComment(
                contentId = state.commentTarget?.id.requireValue(),
                contentType = state.commentTarget?.contentType.requireValue(),
                commentToReply = state.replyComment
            ).onSuccessSuspend {
                // The input is cleared only on success; on failure the text stays and the
                // exception goes into state.
                reduce { discussionStateReducer.removeCommentInput(state = state) }
            }.onErrorSuspend { exception ->
                reduce { discussionStateReducer.withCommentSendingError(state = state, exception = exception) }
            }
        }
    }

    fun openContent(id: String, contentType: ContentType) {
        intent {
            // Analytics is sent before navigating. Only NEWS and POST open a screen; any other
            // type only records analytics.
            userThreadAnalyticsInteractor.send(id)
            when (contentType) {
                ContentType.NEWS -> navigator.openNews(newsId = id)
                ContentType.POST -> navigator.openPost(postId = id)
                else -> Unit
            }
        }
    }

    fun openProfile(userId: String) = intent {
        navigator.openProfile(userId = userId)
    }

    fun onShowHiddenCommentClick(id: String) = intent {
        reduce { discussionStateReducer.showHiddenComment(state = state, commentId = id) }
    }

    fun sortComments(sortType: DiscussionCommentsSortUIType) = intent {
        // Any UI sort other than OLDEST maps to NEW.
        val discussionSortType = if (sortType == DiscussionCommentsSortUIType.OLDEST) {
            SortType.AT_FIRST
        } else {
            SortType.NEW
        }
        // Replaces the list with a loader and clears the input before the new first page is
        // requested.
        reduce { discussionStateReducer.replaceCommentsWithLoader(state = state) }
        commentInputTextChanged(newInput = "")
        // The request gets the UI sort type, while the reducer receives the mapped domain
        // SortType.
        getDiscussionCommentsInteractor.loadInitial(
            target = state.commentTarget,
            id = threadId,
            sortType = sortType,
        ).onSuccessSuspend { comments ->
            pageCursor = comments.pageInfo.endCursor
            reduce {
                discussionStateReducer.setCommentsSortType(
                    state = state,
                    commentsPage = comments,
                    voteRatingModel = state.voteRating,
                    discussionSortType = discussionSortType
                )
            }
        }.onErrorSuspend {
            reduce { discussionStateReducer.withCommentLoadingError(state = state) }
        }
    }

    fun reportDialogShown(id: String?) = intent {
        // A null id is reported as an empty string.
        analyticsInteractor.onReportDialogShown(id.orEmpty())
    }

    fun report(commentId: String?, reason: String) = intent {
        // A null commentId ends the intent before any complaint is sent.
        complaintsInteractor.sendComplaint(contentId = commentId ?: return@intent, contentType = ContentType.COMMENT, reason = reason)
    }

    fun onAdminMenuClick(adminActionModel: AdminActionModel) = intent {
        // Every action needs targetId through requireValue. Add and subtract likes become VOTE_UP
        // and VOTE_DOWN on COMMENT content, and each branch starts its own intent.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> onAddReactionsToContentClick(adminActionModel.targetId.requireValue(), VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> onAddReactionsToContentClick(adminActionModel.targetId.requireValue(), VoteResult.VOTE_DOWN)
            AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(adminActionModel.targetId.requireValue())
            AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(adminActionModel.targetId.requireValue())
        }
    }

    private fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) = intent {
        addReactionsToContentInteractor.execute(
            contentId = id,
            reactionType = reactionType,
            contentType = ContentType.COMMENT
        ).onSuccessSuspend {
            // On success the reducer records the added reaction; any failure uses the shared
            // load-error reduction.
            reduce { discussionStateReducer.reduceAddReaction(state = state) }
        }
            .onErrorSuspend {
                reduce { discussionStateReducer.reduceLoadError(state = state) }
            }
    }

    private fun onPermanentBanClick(id: String) = intent {
        // A successful ban changes no state; only a failure is reduced.
        permanentlyBanUserInteractor.execute(id).onErrorSuspend {
            reduce { discussionStateReducer.reduceLoadError(state = state) }
        }
    }

    private fun onTemporaryBanClick(id: String) = intent {
        // The temporary ban ends at a timestamp three days ahead, as computed by DateFormatter.
        temporaryBanUserInteractor.execute(id, DateFormatter.getTimestampAfterDays(3)).onErrorSuspend {
            reduce { discussionStateReducer.reduceLoadError(state = state) }
        }
    }

    fun reloadData(silent: Boolean = false) = intent {
        reduce { discussionStateReducer.removeNotificationMessage(state = state) }
        // A silent reload shows only the comments loader; otherwise the full reload loading state
        // is used.
        if (silent) {
            reduce { discussionStateReducer.setCommentsLoading(state = state) }
        } else {
            reduce { discussionStateReducer.withLoadingFromReload(state = state) }
        }
        commentInputTextChanged(newInput = "")
        // Resets paging so the first comments request starts from the beginning.
        pageCursor = ""
        getDiscussionMainInfoInteractor.invoke(threadId)
            .onSuccessSuspend { data ->
                reduce { discussionStateReducer.withDiscussionMainInfo(state = state, discussionMainInfo = data) }
                // Comments load only after main info succeeds, because they need its mainComment
                // id and target. Passing this intent lets the helper reduce state within the same
                // intent.
                loadDiscussionComments(data = data, intent = this@intent)
            }.onErrorSuspend {
                // Both the main info and the comments failure paths clear the comments loader,
                // then set the discussion error.
                reduce { discussionStateReducer.removeCommentsLoading(state = state) }
                reduce { discussionStateReducer.setDiscussionLoadingError(state = state) }
            }
    }

    private suspend fun loadDiscussionComments(
        data: DiscussionMainInfo,
        intent: SimpleSyntax<DiscussionState, DiscussionSideEffect>
    ) {
        // Uses the main comment's id instead of threadId and passes no sort type. The result
        // replaces the comments through withDiscussionComments together with the main info.
        getDiscussionCommentsInteractor.invoke(
            threadId = data.mainComment.id,
            target = data.target,
            pageCursor = pageCursor
        ).onSuccessSuspend { commentsPage ->
            pageCursor = commentsPage.pageInfo.endCursor
            intent.reduce {
                discussionStateReducer.withDiscussionComments(
                    state = intent.state,
                    commentsPage = commentsPage,
                    info = data
                )
            }
        }.onErrorSuspend {
            intent.reduce { discussionStateReducer.removeCommentsLoading(state = state) }
            intent.reduce { discussionStateReducer.setDiscussionLoadingError(state = state) }
        }
    }

    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.onAdShown(adUnitId)
    }

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.onAdClick(adUnitId)
    }

    /**
     * Admin removal of another user's comment. On success the comment is removed from state; on
     * failure only the loading state is cleared.
     */
    internal fun deleteAnotherUserComment(id: String) = intent {
        deleteUserCommentInteractor.execute(
            contentId = state.commentTarget?.id.requireValue(),
            commentId = id,
            contentType = state.commentTarget?.contentType.requireValue()
        ).onSuccessSuspend {
            reduce { discussionStateReducer.removeComment(commentId = id, state = state) }
        }
            .onErrorSuspend {
                reduce { discussionStateReducer.withoutLoading(state = state) }
            }
    }

    /**
     * Same flow as the admin delete, but through the user's own delete interactor.
     */
    internal fun deleteCurrentUserComment(id: String) = intent {
        deleteCommentInteractor.deleteComment(
            contentId = state.commentTarget?.id.requireValue(),
            commentId = id,
            contentType = state.commentTarget?.contentType.requireValue()
        ).onSuccessSuspend {
            reduce { discussionStateReducer.removeComment(commentId = id, state = state) }
        }
            .onErrorSuspend {
                reduce { discussionStateReducer.withoutLoading(state = state) }
            }
    }

    /**
     * Takes the edited id from state and the text from sendCommentInteractor. On success it
     * updates state and posts CommentEdited again; on failure it only leaves edit mode.
     */
    private suspend fun editComment() = intent {
        editCommentInteractor.editComment(
            contentId = state.commentTarget?.id.requireValue(),
            commentId = state.editingCommentId.requireValue(),
            contentType = state.commentTarget?.contentType.requireValue(),
            commentText = sendCommentInteractor.getCommentText()
        ).onSuccessSuspend {
            reduce { discussionStateReducer.editComment(state = state) }
            postSideEffect(DiscussionSideEffect.CommentEdited)
        }.onErrorSuspend {
            reduce { discussionStateReducer.removeEditingComment(state = state) }
        }
    }

    fun makeVote(commentId: String, voteRatingModel: VoteRating, vote: VoteResult) = intent {
        // The previous rating is passed so the interactor can compute the change. Three outcome
        // callbacks follow: ready marks the comment as voted, error is recorded against that
        // comment id, and success applies withVoteSuccess.
        voteInteractor.vote(
            objectId = commentId,
            contentType = ContentType.COMMENT,
            newVoteResult = vote,
            previousRating = voteRatingModel
        ).onReadySuspend {
            reduce { discussionStateReducer.withVotedComment(state = state, commentId = commentId) }
        }.onErrorSuspend {
            reduce { discussionStateReducer.withVoteError(state = state, commentId = commentId) }
        }.onSuccessSuspend {
            reduce { discussionStateReducer.withVoteSuccess(state = state) }
        }
    }

    fun onBackPressed() = intent {
        // Broadcasts the thread id under a fixed event key before navigating back, so listeners
        // for that key receive it while the screen is still current.
        eventMediator.send(
            MediatorEvent(
                "discussions_unread_comments_update",
                threadId
            )
        )
        navigator.back()
    }

}

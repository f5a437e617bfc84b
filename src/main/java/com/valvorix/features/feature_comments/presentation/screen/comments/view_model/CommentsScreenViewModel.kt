/*
 * Each action that touches state runs as an Orbit intent: it calls an interactor, then either
 * reduces CommentsScreenState, mostly through CommentsStateReducer, or posts a
 * CommentsScreenSideEffect for the screen to handle once. Paging keeps its place in
 * state.nextCursor. reloadData starts again from the first page, which happens on creation, on a
 * filter change and after an admin reaction. The typed text is held by SendCommentInteractor
 * rather than in state, so editCommentClick, closeReplyComment and sendComment read or reset it
 * there. In sendComment, isReplying selects an edit of the comment in replyingTo; otherwise a new
 * comment goes out with selectedComment as the comment it answers.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsResult
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentTagFiltersUiModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentUiModel
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenStateBuilder
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * One comments list of a content: loads it page by page, sends, edits, deletes, votes on and
 * reports comments and opens the replies of a comment.
 */
class CommentsScreenViewModel(
    private val contentId: String,
    private val contentType: ContentType,
    sortType: SortType?,
    stateBuilder: CommentsScreenStateBuilder,
    private val stateReducer: CommentsStateReducer,
    private val commentsInteractor: CommentsInteractor,
    private val commentsFiltersInfoInteractor: CommentsRepository2,
    private val sendCommentInteractor: SendCommentInteractor,
    private val commentActionInteractor: CommentActionInteractor,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val commentsAnalytics: CommentsAnalytics,
    private val addReactionsToContentInteractor: AdminInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserCommentInteractor: AdminDeleteInteractor,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<CommentsScreenState, CommentsScreenSideEffect> {

    // The first page loads as soon as the container is created.
    override val container: Container<CommentsScreenState, CommentsScreenSideEffect> =
        container(
            stateBuilder.build(contentId, sortType),
            onCreate = { reloadData() },
        )

    /**
     * Fetches one page for this content: reloadData passes null for the first page and loadMore
     * passes state.nextCursor. With no sort chosen, SortType.BEST is used, so a screen opened
     * without a sort argument still gets an order.
     */
    private suspend fun loadPage(state: CommentsScreenState, cursor: String?): CommentsResult =
        commentsInteractor.loadComments(contentId, contentType, state.sortType ?: SortType.BEST, cursor)

    /**
     * Rebuilds the list from the first page and leaves ads out, because updateCommentsWithAds
     * receives showAds false and no ad data.
     */
    fun reloadData() {
        intent {
            // The placeholder is applied first, so the screen shows loading while the filters and
            // the page are fetched.
            reduce { stateReducer.showLoadingPlaceholder(state) }
            // The filters load once, so a reload keeps the chosen one; a failed lookup leaves them
            // out and the comments still load.
            if (state.filters == null) {
                commentsFiltersInfoInteractor.getCommentsFiltersInfo(contentId, contentType)
                    .onSuccessSuspend { tags -> reduce { stateReducer.applyTags(state, tags) } }
            }
            // state is read again after the tags reduce, so the request uses the sort type held at
            // this point.
            val result = loadPage(state, null)
            reduce {
                stateReducer.updateCommentsWithAds(
                    state = state,
                    comments = result,
                    ads = null,
                    data = null,
                    showAds = false,
                    adsBanner = null,
                )
            }
        }
    }

    fun loadMore() {
        intent {
            // Returns at once while a page is in flight or when the last result reported no more
            // items.
            if (!state.canLoadMore) return@intent
            // appendNextPage replaces this loader with the page or with a retry row.
            reduce { state.copy(isLoadingMore = true, items = state.items + LoaderItem("comments_load_more_loader_id")) }
            // By this point state has isLoadingMore set and the loader row appended; the request
            // uses the cursor stored from the previous page.
            val result = loadPage(state, state.nextCursor)
            reduce { stateReducer.appendNextPage(state, result) }
        }
    }

    fun onLoadMoreRetryClick(id: String) {
        intent {
            // hasMore is set back to true because loadMore returns at once when canLoadMore is
            // false. The error row is removed first so it does not sit beside the new loader.
            reduce { stateReducer.removeLoadMoreError(state).copy(hasMore = true) }
            loadMore()
        }
    }

    fun screenShown() {
        intent {
            // Only a screen with a sort type is tracked; when sortType is null nothing is sent.
            state.sortType?.let { commentsAnalytics.trackSortScreen(it, contentId) }
        }
    }

    fun navigateBack() {
        appNavigator.navigateBack()
    }

    fun onCommentTextChanged(text: String) {
        // Each keystroke only updates the interactor's text; no intent or reduce runs for it.
        sendCommentInteractor.updateCommentText(text)
    }

    fun replyResponse(comment: Comment) {
        intent {
            // The opening is tracked before the state changes.
            commentsAnalytics.openReplyInput(comment.id)
            // The chosen comment becomes state.selectedComment, which sendComment passes to the
            // interactor as the comment being answered.
            reduce { stateReducer.setSelectedComment(comment, state) }
        }
    }

    fun closeReplyComment() {
        intent {
            // Tracks the id of the comment being answered or, when none is selected, the id held
            // in replyingTo.
            commentsAnalytics.closeReplyInput(state.selectedComment?.id ?: state.replyingTo)
            // The interactor's text is cleared too, because resetting state alone would leave the
            // text for the next sendComment.
            sendCommentInteractor.updateCommentText("")
            // The input is reset first and the selected comment is cleared on the result, so both
            // changes land in one reduce.
            reduce { stateReducer.setSelectedComment(null, stateReducer.resetInput(state)) }
            postSideEffect(CommentsScreenSideEffect.HideNewCommentState)
        }
    }

    fun editCommentClick(commentId: String, text: String) {
        intent {
            // The text goes into the input; sendComment then edits this comment with it.
            sendCommentInteractor.updateCommentText(text)
            // replyingTo records which comment is edited; sendComment reads it back when
            // isReplying is set.
            reduce { stateReducer.setReplyingTo(state, commentId) }
        }
    }

    fun sendComment() {
        intent {
            // When the interactor holds no text, the intent ends before the keyboard is hidden or
            // any request is made.
            if (!sendCommentInteractor.hasCommentText()) return@intent
            postSideEffect(CommentsScreenSideEffect.HideKeyboard)
            // isReplying selects the edit path, so the comment in replyingTo is changed instead of
            // a new comment being posted.
            if (state.isReplying) {
                // The text is read once before the request, so the same value goes to the server
                // and, on success, into the list.
                val text = sendCommentInteractor.getCommentText()
                commentActionInteractor.editComment(contentId, state.replyingTo, contentType, text)
                    .onSuccessSuspend {
                        // On success the input is cleared and the shown comment gets the new text
                        // locally, without reloading the list.
                        sendCommentInteractor.updateCommentText("")
                        reduce { stateReducer.updateCommentText(state, text) }
                        postSideEffect(CommentsScreenSideEffect.HideNewCommentState)
                    }.onErrorSuspend {
                        // A failed edit shows the same message as a failed new comment, and
                        // nothing here clears the typed text.
                        postSideEffect(CommentsScreenSideEffect.ShowCommentAddErrorMessage)
                    }
                // Ends the intent so an edit is never also posted as a new comment.
                return@intent
            }
            // selectedComment goes along as the comment being answered and is null when no reply
            // target is set.
            sendCommentInteractor.sendComment(contentId, contentType, state.selectedComment)
                .onSuccessSuspend { comment ->
                    commentsAnalytics.trackSendComment(comment.id)
                    // The comment returned by the server is inserted without a reload. The
                    // hide-input effect and then the success effect follow.
                    reduce { stateReducer.insertComment(comment, state) }
                    postSideEffect(CommentsScreenSideEffect.HideNewCommentState)
                    postSideEffect(CommentsScreenSideEffect.ShowCommentAddSuccessMessage)
                }.onErrorSuspend {
                    postSideEffect(CommentsScreenSideEffect.ShowCommentAddErrorMessage)
                }
        }
    }

    fun likeComment(commentId: String, voteRating: VoteRating, voteResult: VoteResult) {
        intent {
            // The reaction is tracked before the request, so it counts even when the vote fails.
            commentsAnalytics.trackReaction(commentId, voteResult)
            // The comment is marked as sending while the vote runs. A failure clears the mark and
            // stores the error; a success passes the server's vote to updateCommentVote.
            reduce { stateReducer.setCommentSending(state, true, commentId = commentId) }
            when (val result = voteInteractor.vote(commentId, ContentType.COMMENT, voteResult, voteRating)) {
                is OperationResult.Success ->
                    reduce { stateReducer.updateCommentVote(commentId, state, result.value) }
                is OperationResult.Failure ->
                    reduce { stateReducer.setCommentSending(state, false, result.error, commentId) }
            }
        }
    }

    fun expandParentComment(commentId: String) {
        intent {
            // The reply is highlighted and the list scrolls to the comment it answers.
            val reply = state.items.firstOrNull { it is CommentResponseModel && it.id == commentId } as? CommentResponseModel
            // position indexes state.items, the same list the screen shows. It stays -1 when the
            // parent is not among the loaded items, and then only the highlight is applied.
            val position = state.items.indexOfFirst { it is Comment && it.id == reply?.parent?.id }
            // Replies are expanded and the reply highlighted in one reduce, before the scroll
            // effect is posted.
            reduce { stateReducer.setCommentHighlighted(commentId, stateReducer.expandReplies(state)) }
            if (position != -1) postSideEffect(CommentsScreenSideEffect.ScrollToCommentPosition(position))
        }
    }

    fun loadMoreResponses(parentId: String) {
        intent {
            commentsAnalytics.showMoreReplies(parentId)
            // A pending marker for the parent is set before the request, and applyRepliesResult
            // works from it as replies arrive.
            reduce { stateReducer.addPendingReply(state, parentId) }
            // loadResponses is a flow. Each emitted list of replies is wrapped as a CommentsResult
            // under the parent's id and reduced into the state, and the intent stays active until
            // the flow ends.
            commentsInteractor.loadResponses(parentId, contentId, contentType)
                .collect { replies ->
                    reduce {
                        stateReducer.applyRepliesResult(state, CommentsResult(id = parentId, items = replies), parentId)
                    }
                }
        }
    }

    fun deleteComment(commentId: String, isMine: Boolean) {
        intent {
            // The user's own comment goes through the regular interactor, another user's through
            // the admin one; either way it leaves the list only on success.
            val result = if (isMine) {
                commentActionInteractor.deleteComment(contentId, commentId, contentType)
            } else {
                deleteUserCommentInteractor.execute(contentId, commentId, contentType)
            }
            result.onSuccessSuspend {
                reduce { stateReducer.removeComment(state, commentId) }
            }.onErrorSuspend {
                // A failure whose message is null still posts Error, with empty text.
                postSideEffect(CommentsScreenSideEffect.Error(it.message.orEmpty()))
            }
        }
    }

    fun reportComment(commentId: String, reason: String) {
        intent {
            // The complaint is filed against the comment, with this screen's content as its
            // parent. A success changes nothing on screen; only a failure posts Error.
            complaintsInteractor.sendComplaint(
                contentId = commentId,
                contentType = ContentType.COMMENT,
                parentId = contentId,
                parentType = contentType,
                reason = reason,
            ).onErrorSuspend {
                postSideEffect(CommentsScreenSideEffect.Error(it.message.orEmpty()))
            }
        }
    }

    fun reportDialogShown(commentId: String?) {
        // A null comment id is tracked as empty text.
        commentsAnalytics.showReportDialog(commentId.orEmpty())
    }

    fun openProfile(userId: String) {
        commentsAnalytics.openProfile(userId)
        // Analytics is sent before the profile opens.
        appNavigator.openProfile(userId)
    }

    fun adShown(adUnitId: String) {
        commentsAnalytics.trackProgrammaticAdShown(adUnitId)
    }

    fun adClick(adUnitId: String) {
        commentsAnalytics.trackProgrammaticAdClick(adUnitId)
    }

    fun onShowHiddenCommentClick(commentId: String) {
        intent {
            reduce {
                state.copy(
                    items = state.items.map { item ->
                        when {
                            item !is Comment || item.id != commentId -> item
                            // CommentItem and CommentResponseModel are each copied with isHidden
                            // false; a Comment of any other type falls to the else branch
                            // unchanged.
                            item is CommentItem -> item.copy(isHidden = false)
                            item is CommentResponseModel -> item.copy(isHidden = false)
                            else -> item
                        }
                    }
                )
            }
        }
    }

    fun onPremiumClick() {
        appNavigator.openPremium("nickname_crown")
    }

    fun onCommentsFilterClick(filter: CommentTagFiltersUiModel) {
        // The chip's id is looked up among state.filters by filterId.
        selectFilter(filter.id)
    }

    // The panel of another app's comments switches the list to that app's filter.
    fun onAllCommentsFromAppPanelClick(panel: CommentUiModel) {
        // A panel without an app badge does nothing.
        panel.appBadge?.let { selectFilter(it.id) }
    }

    private fun selectFilter(filterId: String) {
        intent {
            // The intent ends with nothing tracked or reloaded when the filters are not loaded yet
            // or none has this id.
            val selected = state.filters?.firstOrNull { it.filterId == filterId } ?: return@intent
            commentsAnalytics.trackFilterBubble(contentId, selected)
            reduce { stateReducer.selectFilter(state, selected) }
            // reloadData keeps the filter just selected, because it fetches filters only while
            // state.filters is null, and loads the list again from the first page.
            reloadData()
        }
    }

    fun onAppInstallModalShow(appModel: AppBadgeModel, analyticsType: String?) {
        // A null analytics type is sent as empty text.
        commentsAnalytics.trackInstallModal(appModel.name, contentId, analyticsType.orEmpty())
    }

    fun onAppInstallClick(link: String, appName: String?) {
        commentsAnalytics.trackInstallModalLink(contentId, appName.orEmpty())
        // The link is tracked first and then opened in the browser; a null app name is tracked as
        // empty text.
        appNavigator.openBrowser(link)
    }

    fun onAdminMenuClick(adminActionModel: AdminActionModel) {
        adminMenuClickAction(adminActionModel)
    }

    internal fun onAddReactionsToContentClick(commentId: String, vote: VoteResult) {
        intent {
            // On success the list is loaded again, so the new count comes from the server.
            addReactionsToContentInteractor.execute(commentId, vote, ContentType.COMMENT)
                .onSuccessSuspend { reloadData() }
                .onErrorSuspend { postSideEffect(CommentsScreenSideEffect.Error(it.message.orEmpty())) }
        }
    }

    internal fun onPermanentBanClick(userId: String) {
        intent {
            // A success changes nothing in the list; only a failure shows, as Error with its
            // message.
            permanentlyBanUserInteractor.execute(userId)
                .onErrorSuspend { postSideEffect(CommentsScreenSideEffect.Error(it.message.orEmpty())) }
        }
    }

    /**
     * The end time is computed when the intent runs, and failures are shown the same way as for
     * the permanent ban.
     */
    internal fun onTemporaryBanClick(userId: String) {
        intent {
            // The temporary ban ends 3 days from now.
            temporaryBanUserInteractor.execute(userId, DateFormatter.getTimestampAfterDays(3))
                .onErrorSuspend { postSideEffect(CommentsScreenSideEffect.Error(it.message.orEmpty())) }
        }
    }
}

/*
 * Every method takes the current ContentScreenState and returns the next one; most are one-line
 * delegations to inherited ContentStateReducer helpers, and some chain two or three of them, the
 * innermost call running first. The methods written out here change only state.data or one field
 * through copy, leaving the rest of the state as it was. The class declares no fields of its own,
 * so NewsViewModel must keep each returned state for the next call.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentAddedEvent
import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentStateReducer
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel

/**
 * The news screen's state changes, in the names NewsViewModel uses, built on the shared content
 * reducer.
 */
class NewsStateReducer : ContentStateReducer() {

    fun setNewsData(state: ContentScreenState, data: ContentData): ContentScreenState =
        applyContentData(state, data)

    /**
     * A refresh keeps the items on screen; a first load shows the loader.
     */
    fun getReloadDataProgressState(state: ContentScreenState, isRefreshing: Boolean = false): ContentScreenState =
        setContentLoading(state, isRefreshing)

    /**
     * Another screen's new comment raises the count shown in the news header and footer.
     */
    fun updateCommentsCount(state: ContentScreenState, event: CommentAddedEvent): ContentScreenState =
        state.copy(
            data = state.data.map { item ->
                when (item) {
                    is NewsHeaderModel -> item.copy(commentsCount = item.commentsCount + 1)
                    is NewsFooterModel -> item.copy(commentsCount = item.commentsCount + 1)
                    else -> item
                }
            },
        )

    fun updateEditedComment(state: ContentScreenState, text: String): ContentScreenState =
        updateEditedCommentText(state, text)

    /**
     * The new error is set after clearSendError has run, so whatever that helper resets, the
     * returned state still carries this error.
     */
    fun setSendCommentError(state: ContentScreenState, error: Throwable): ContentScreenState =
        clearSendError(state).copy(error = error)

    fun setHeaderAd(state: ContentScreenState, ad: AdsHeaderBannerModel?): ContentScreenState =
        setAdsBanner(state, ad)

    fun setFooterAd(state: ContentScreenState, ad: AdsFooterBannerModel?): ContentScreenState =
        setAdsUnit(state, ad)

    /**
     * The content is written into dugoutAdState before refreshDugoutAd runs, so the refresh sees
     * the new text; updateAdsState below refreshes with whatever content is already stored.
     */
    fun setDugoutContent(state: ContentScreenState, content: String): ContentScreenState =
        refreshDugoutAd(state.copy(dugoutAdState = state.dugoutAdState.copy(content = content)))

    /**
     * On a new screen the dugout ad follows the text already typed.
     */
    fun updateAdsState(state: ContentScreenState): ContentScreenState = refreshDugoutAd(state)

    fun hideDugout(state: ContentScreenState): ContentScreenState = hideDugoutAd(state)

    /**
     * A guest's send ends the reply and the edit; the text is not kept.
     */
    fun hideCommentInput(state: ContentScreenState): ContentScreenState =
        clearCommentInput(setSelectedComment(null, state))

    /**
     * Only sendingComment changes here, and this method never sets it back to false.
     */
    fun setCommentSending(state: ContentScreenState): ContentScreenState = state.copy(sendingComment = true)

    /**
     * Read inside out: insertComment runs first, then the selection is cleared with null, and
     * clearSendError runs last on that result.
     */
    fun addComment(state: ContentScreenState, comment: Comment): ContentScreenState =
        clearSendError(setSelectedComment(null, insertComment(comment, state)))

    /**
     * The loading flag is raised only for the comment named by commentId, with null passed as the
     * helper's third argument.
     */
    fun setCommentVoteLoading(state: ContentScreenState, commentId: String): ContentScreenState =
        setCommentLoadingState(state, true, null, commentId)

    fun startEditComment(state: ContentScreenState, id: String, text: String): ContentScreenState =
        setReplyTarget(state, id)

    fun setResponsesLoading(state: ContentScreenState, parentId: String): ContentScreenState =
        showChildrenLoader(state, parentId)

    /**
     * Only the FeedItem entries of state.data are passed to replaceChildComments, and its result
     * becomes data as it is, so items of any other type are not passed on.
     */
    fun addResponses(state: ContentScreenState, responses: List<CommentItem>, parentId: String): ContentScreenState =
        state.copy(data = replaceChildComments(parentId, state.data.filterIsInstance<FeedItem>(), responses))

    /**
     * A comment hidden for its low rating is shown on request.
     */
    fun showHiddenComment(state: ContentScreenState, id: String): ContentScreenState =
        state.copy(
            data = state.data.map { item ->
                if (item is CommentItem && item.id == id) item.copy(isNegativeRating = false) else item
            },
        )
}

/*
 * Declares the post screen's analytics calls, each returning nothing and taking only the id, URL
 * or flag the event concerns. trackStructuredElement is the one call that takes the whole
 * structured body, so that the implementation can place the element within it.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.analytics

import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.vote.VoteResult

/**
 * Analytics events of the post screen.
 */
interface PostAnalytics {
    fun logEvent()
    fun screenShown(postId: String)
    fun reportDialogShown(id: String)
    fun trackVote(voteResult: VoteResult, postId: String)
    fun trackBestPostsWidgetShown()
    fun trackBestPostClick(postId: String)
    fun trackBlogClick(blogId: String)
    /**
     * True and false are sent as the values top and bottom, not as an id.
     */
    fun trackOpenComments(top: Boolean)
    fun trackStructuredElement(element: String, structuredBody: List<StructuredBody>, postId: String)
    fun onMorePostsClick()
    fun onAdClick(adUnitId: String)
    fun onAdShown(adUnitId: String)
    fun onProfileClick(userId: String)
    fun onCloseReplyComment(commentId: String)
    fun onTextLinkClick(url: String)
    fun onCommentHeaderShown(postId: String)
    fun onStadiumClick(matchId: String)
    fun onTagClick()
}

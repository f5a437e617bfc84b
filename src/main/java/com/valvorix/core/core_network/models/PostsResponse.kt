package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.comments.CommentList
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.user.ContentUser
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel

/**
 * A post with its first page of comments; either is null when the server sent none.
 * matchWidgetData is the match the post is about, shown as a widget in its body.
 */
data class PostsResponse(
    val post: Post?,
    val comments: CommentList?,
    val matchWidgetData: MatchWidgetModel? = null,
) {
    /**
     * The post as its page shows it: body and footer blocks, the placeholder shown while the body
     * is hidden, its authors and blog, its tags (groups) and its rating. timestamp is in
     * milliseconds; isSelfPost when the signed-in user is one of its authors.
     */
    data class Post(
        val postId: String,
        val title: String,
        val specialLabel: String,
        val body: List<StructuredBody>,
        val footerBody: List<StructuredBody>,
        val isDeleted: Boolean,
        val commentsCount: Int,
        val url: String,
        val placeholderText: String,
        val placeholderImage: String,
        val authors: List<ContentUser>,
        val blogId: String,
        val blogName: String,
        val timestamp: Long,
        val blogImage: String,
        val groups: List<TagModel>,
        val isSelfPost: Boolean,
        val voteRating: VoteRating,
    )
}

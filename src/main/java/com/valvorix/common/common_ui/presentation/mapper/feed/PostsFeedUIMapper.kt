/*
 * Maps a post domain model to a feed item UI model. map fills most fields directly and passes the
 * time, description, vote rating and blog info to private helpers. The time is shown with
 * DateFormatter's date-with-time format, the structured description is flattened to plain text,
 * and the blog info becomes a one-line summary. Blog moderator status is read from the current
 * user's roles.
 */
package com.valvorix.common.common_ui.presentation.mapper.feed

import android.text.SpannableStringBuilder
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfo
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.extensions.appendBody
import com.valvorix.common.common_ui.presentation.ui_model.feed.ContentVoteRatingUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PostFeedItemBlogUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PostFeedItemUIModel
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PostsFeedUIMapper(
    private val resourceManager: ResourceManager,
    private val dateTimeUtil: DateFormatter
) {

    fun map(post: PostFeedModel, currentUserRoles: Set<UserRole>): PostFeedItemUIModel = with(post) {
        return PostFeedItemUIModel(
            id = id,
            title = title,
            time = mapTime(post),
            image = image,
            author = author,
            description = mapStructuredBody(structuredDescription),
            commentsCount = commentsCount.formatInt(),
            hasComments = commentsCount > 0,
            voteRatingModel = mapVoteRating(voteRatingModel),
            selfPost = selfPost,
            specialLabel = specialLabel,
            blogInfo = mapSubscription(blogInfo),
            currentUserBlogModerator = currentUserRoles.contains(UserRole.MODERATOR_BLOG)
        )
    }

    private fun mapVoteRating(voteRatingModel: VoteRating): ContentVoteRatingUIModel {
        return ContentVoteRatingUIModel(
            selfVoteResult = voteRatingModel.selfVoteResult,
            voteRating = voteRatingModel.rating
        )
    }

    /**
     * An UNPUBLISHED post shows its modifiedTime, and any other status shows its publicationTime.
     */
    private fun mapTime(post: PostFeedModel): String = with(post) {
        return dateTimeUtil.formatDateWithTime(
            getStringRes = { id, arg -> resourceManager.getString(id, arg) },
            millis = if (postStatus == PostStatus.UNPUBLISHED) modifiedTime else publicationTime
        )
    }

    /**
     * Text and Quote bodies are appended into a SpannableStringBuilder by appendBody, and toString
     * then keeps only the characters, dropping any spans. Any other body type, or null, gives an
     * empty string.
     */
    private fun mapStructuredBody(structuredBody: StructuredBody?): String {
        return when (structuredBody) {
            is StructuredBody.Text -> SpannableStringBuilder().apply {
                appendBody(structuredBody.items)
            }.toString()

            is StructuredBody.Quote -> SpannableStringBuilder().apply {
                appendBody(structuredBody.items)
            }.toString()

            else -> ""
        }
    }

    /**
     * A null blogInfo gives null. Otherwise the description is posts count, localized label and
     * subscriber count joined by spaces: 12 posts and 340 subscribers give "12 <posts_count_sub
     * text> 340".
     */
    private fun mapSubscription(blogInfo: BlogInfo?): PostFeedItemBlogUIModel? {
        return blogInfo?.run {
            PostFeedItemBlogUIModel(
                id = blogInfo.id,
                logo = blogInfo.logo,
                description = "${blogInfo.postsCount} ${resourceManager.getString(CommonStringIds.posts_count_sub)} ${blogInfo.subscribersCount}"
            )
        }
    }

}

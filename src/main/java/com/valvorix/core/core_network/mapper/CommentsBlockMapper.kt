package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentAuthorInfo
import com.valvorix.common.common_models.domain.comments.CommentSourceContent
import com.valvorix.common.common_models.domain.comments.PopularComment
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.common.common_models.domain.extensions.normalize
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.core.core_network.GetPopularCommentsQuery
import com.valvorix.core.core_network.fragment.CommentSourceFragment
import com.valvorix.core.core_network.fragment.UserFragment2

class CommentsBlockMapper(
    private val commentsMapper: CommentsMapper,
    private val commonMapper: NetworkDomainMapper,
) {

    /**
     * Null when data is null. The week's comments feed commentsOfTheWeek and the day's
     * strongMessages, while super tags come from adminQueries.
     */
    fun mapCommentsBlock(
        data: GetPopularCommentsQuery.Data?
    ): PopularComments? = data?.commentsQueries
        ?.let {
            PopularComments(
                commentsOfTheWeek = it.commentsByWeek.popularCommentsFragment.items.map { item -> mapCommentSource(item) },
                strongMessages = it.commentsByDay.popularCommentsFragment.items.map { item -> mapCommentSource(item) },
                superTags = commentsMapper.mapReactions(data.adminQueries.configQueries.superTagsFragment),
            )
        }

    /**
     * The comment's text is its title and the title of the post or news item it was written
     * under its description; kindSport is that item's main sport.
     */
    private fun mapCommentSource(
        item: CommentSourceFragment.Item
    ): PopularComment = PopularComment(
        id = item.id,
        title = item.text.orEmpty(),
        author = mapCommentAuthor(item.user?.userShortDataFragment),
        voteSummary = item.reactions?.let { commonMapper.toVoteSummary(it.reactionsFragment) } ?: VoteRating.empty(),
        contentRef = mapContentRef(item),
        description = item.parentTitle?.defaultValue.orEmpty(),
        kindSport = item.parentObject?.mainSport?.id,
    )

    /**
     * Null without a parent object id. A Post gives POST, a News item NEWS, anything else a null
     * contentType.
     */
    private fun mapContentRef(item: CommentSourceFragment.Item): CommentSourceContent? =
        item.parentObject?.id?.let { id ->
            CommentSourceContent(
                title = item.parentTitle?.defaultValue.orEmpty(),
                id = id,
                contentType = when (item.parentObject.__typename) {
                    "Post" -> ContentType.POST
                    "News" -> ContentType.NEWS
                    else -> null
                }
            )
        }

    private fun mapCommentAuthor(
        user: UserFragment2?
    ) = CommentAuthorInfo(
        id = user?.id.orEmpty(),
        avatar = user?.avatar?.url.normalize(),
        name = user?.name.orEmpty(),
    )
}

package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentAuthorInfo
import com.valvorix.common.common_models.domain.comments.CommentSourceContent
import com.valvorix.common.common_models.domain.comments.PopularComment
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.common.common_models.domain.extensions.normalize
import com.valvorix.core.core_network.GetPopularCommentsQuery
import com.valvorix.core.core_network.fragment.CommentSourceFragment

class CommentsBlockMapper(
    private val commentsMapper: CommentsMapper,
    private val commonMapper: NetworkDomainMapper,
) {

    /**
     * Null when data or commentsQueries is null. The first query feeds commentsOfTheWeek and the
     * second strongMessages, while super tags come from adminQueries.
     */
    fun mapCommentsBlock(
        data: GetPopularCommentsQuery.Data?
    ): PopularComments? = data?.commentsQueries
        ?.let {
            PopularComments(
                commentsOfTheWeek = it.first.page.nodes.map { node -> mapCommentSource(node) },
                strongMessages = it.second.page.nodes.map { node -> mapCommentSource(node) },
                superTags = commentsMapper.mapReactions(data.adminQueries.superTags.superTagsFragment),
            )
        }

    private fun mapCommentSource(
        node: CommentSourceFragment.CommentSourceNode
    ): PopularComment = node
        .let {
            // kindSport takes the inner ref's sport first and falls back to node's; it is null
            // when neither has one.
            PopularComment(
                id = it.id,
                title = it.title,
                author = mapCommentAuthor(it.author),
                voteSummary = commonMapper.toVoteSummary(it.rating.vote),
                contentRef = mapContentRef(it.contentRef, it.contentRefId),
                description = it.description.orEmpty(),
                kindSport = it.contentRef?.inner?.sportRef?.sportId?.name
                    ?: it.contentRef?.node?.sportRef?.sportId?.name,
            )
        }

    /**
     * Null unless both contentRef and contentRefId are present. inner takes precedence over node
     * for both title and content type; with neither, the title is empty and contentType is null. A
     * missing id becomes empty.
     */
    private fun mapContentRef(
        contentRef: CommentSourceFragment.ContentRef?,
        contentRefId: CommentSourceFragment.ContentRefId?,
    ): CommentSourceContent? = contentRef?.let {
        contentRefId?.let {
            CommentSourceContent(
                title = contentRef.inner?.text ?: contentRef.node?.title.orEmpty(),
                id = contentRefId.id.orEmpty(),
                contentType = when {
                    contentRef.inner != null -> ContentType.POST
                    contentRef.node != null -> ContentType.NEWS
                    else -> null
                }
            )
        }
    }

    private fun mapCommentAuthor(
        author: CommentSourceFragment.CommentAuthorNode
    ) = CommentAuthorInfo(
        id = author.user.id,
        avatar = author.user.avatar?.url.normalize(),
        name = author.user.name,
    )
}

package com.valvorix.common.common_models.domain.comments

/** One page of a discussion's comments; pageInfo.endCursor asks for the next one. */
data class DiscussionCommentsPage(
    val items: List<CommentReply>,
    val pageInfo: PageInfo,
) {
    data class PageInfo(
        val endCursor: String?,
        val hasNextPage: Boolean,
    )
}

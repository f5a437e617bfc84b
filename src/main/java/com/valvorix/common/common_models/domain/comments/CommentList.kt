package com.valvorix.common.common_models.domain.comments

/**
 * A page of comments with the loaded replies and reply paging of each comment, by comment id.
 * replies and hasMore read commentReplies and hasNextPage; repliesStates gives each comment's
 * reply paging as the replies button takes it, counting the replies not loaded yet.
 */
data class CommentList(
    val comments: List<CommentItem>,
    val commentReplies: Map<String, List<Comment>>,
    val repliesPageInfo: Map<String, CommentPageInfo>,
    val hasNextPage: Boolean,
    val commentsCursor: String,
) {
    val replies: Map<String, List<Comment>> get() = commentReplies
    val hasMore: Boolean get() = hasNextPage
    val repliesStates: Map<String, CommentRepliesState>
        get() = repliesPageInfo.mapValues { (_, page) ->
            CommentRepliesState(
                hasMoreReplies = page.hasMore,
                repliesCount = page.total - page.loaded,
                isVisible = true,
                cursor = page.cursor,
            )
        }
}

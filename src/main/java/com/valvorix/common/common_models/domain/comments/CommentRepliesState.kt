/*
 * Paging state of one comment's replies; cursorValue defaults to cursor, with a null cursor read
 * as empty.
 */
package com.valvorix.common.common_models.domain.comments

data class CommentRepliesState(
    val hasMoreReplies: Boolean,
    val repliesCount: Int,
    val isVisible: Boolean,
    val cursor: String? = null,
    val nextCursor: String? = null,
    val cursorValue: String = cursor.orEmpty(),
)

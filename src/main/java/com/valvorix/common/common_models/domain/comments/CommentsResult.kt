package com.valvorix.common.common_models.domain.comments

/**
 * One loaded page of a content's comments, or the error that stopped loading.
 */
data class CommentsResult(
    val id: String,
    val items: List<Any> = emptyList(),
    val total: Int = 0,
    val hasMore: Boolean = false,
    val cursor: String? = null,
    val nextCursor: String? = null,
    val error: Throwable? = null,
) {
    val comments: List<Any> get() = items
}

package com.valvorix.common.common_models.domain.comments

/**
 * Paging of a comment's replies: the cursor of the next page, how many exist and are loaded.
 */
data class CommentPageInfo(
    val cursor: String?,
    val total: Int,
    val loaded: Int,
    val hasMore: Boolean,
)

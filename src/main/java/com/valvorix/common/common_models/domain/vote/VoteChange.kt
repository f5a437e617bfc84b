package com.valvorix.common.common_models.domain.vote

import com.valvorix.common.common_models.domain.ContentType

/**
 * A vote given on a content item and the change of its count. commentId, result and count read
 * postId, vote and reactionsCount.
 */
data class VoteChange(
    val postId: String,
    val contentType: ContentType,
    val vote: VoteResult,
    val reactionsCount: Int,
) {
    val commentId: String get() = postId
    val result: VoteResult get() = vote
    val count: Int get() = reactionsCount
}

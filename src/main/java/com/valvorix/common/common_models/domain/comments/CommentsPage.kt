/*
 * A page of PageComment items with the answer count and participation stats of the discussion.
 */
package com.valvorix.common.common_models.domain.comments

data class CommentsPage(
    val comments: List<PageComment>,
    val stats: CommentsStats,
)

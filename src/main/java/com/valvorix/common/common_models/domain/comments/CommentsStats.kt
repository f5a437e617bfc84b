/*
 * How many answers a discussion has and whether the current user took part.
 */
package com.valvorix.common.common_models.domain.comments

data class CommentsStats(
    val totalAnswers: Int,
    val isCurrentUserParticipated: Boolean,
)

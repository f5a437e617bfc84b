/*
 * An entry of PopularComments: a comment with its author and votes, and the content it came from,
 * which may be absent; appKey defaults to empty.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.vote.VoteRating

data class PopularComment(
    val id: String,
    val title: String,
    val author: CommentAuthorInfo,
    val voteSummary: VoteRating,
    val contentRef: CommentSourceContent?,
    val description: String,
    val kindSport: String?,
    val appKey: String = "",
)

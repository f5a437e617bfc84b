package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.VoteRating

/**
 * A popular comment: its author, rating, the content it was written under, and the app and sport
 * it was written from.
 */
data class Comment2(
    val id: String,
    val text: String,
    val author: Author,
    val voteRating: VoteRating,
    val parentContent: ParentContent?,
    val appKey: String,
    val sportId: String?,
) {
    data class Author(
        val id: String,
        val name: String,
        val logoUrl: String,
    )

    data class ParentContent(
        val id: String,
        val title: String,
        val type: ContentType?,
    )
}

package com.valvorix.common.common_models.domain.vote

/**
 * A rating and the current user's own vote on it.
 */
data class VoteRating(
    val selfVoteResult: VoteResult = VoteResult.UNKNOWN,
    val rating: Int = 0,
) {
    companion object {
        fun empty() = VoteRating()
    }
}

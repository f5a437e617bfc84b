/*
 * An up or down vote, or UNKNOWN; VoteRating uses UNKNOWN as its default selfVoteResult.
 */
package com.valvorix.common.common_models.domain.vote

enum class VoteResult {
    VOTE_UP, VOTE_DOWN, UNKNOWN;
}

/*
 * A match poll's vote counts, the user's choice if one was made, and the poll's status.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchPollData(
    val votes: PollVotes?,
    val userVote: MatchPollOption?,
    val status: MatchPollStatus,
)

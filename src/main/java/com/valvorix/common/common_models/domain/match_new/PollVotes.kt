/*
 * Vote counts for each poll option, plus a total that is stored separately.
 */
package com.valvorix.common.common_models.domain.match_new

data class PollVotes(
    val homeVotes: Int,
    val drawVotes: Int,
    val awayVotes: Int,
    val totalVotes: Int,
)

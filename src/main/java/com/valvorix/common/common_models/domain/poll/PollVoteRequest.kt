/*
 * A vote on a poll; options are a set, so each id counts once.
 */
package com.valvorix.common.common_models.domain.poll

data class PollVoteRequest(
    val pollId: String,
    val optionIds: Set<String>,
)

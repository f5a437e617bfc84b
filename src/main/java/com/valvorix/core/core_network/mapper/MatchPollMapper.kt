/*
 * Converts match poll data between the network layer and the domain layer, in both directions.
 * Incoming poll fragments go through private extension helpers that map status, vote counts and
 * the user's vote, and one public method maps a domain vote option back to the network enum. The
 * class holds no state, so its methods can be called in any order.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchPollData
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.MatchPollStatus
import com.valvorix.common.common_models.domain.match_new.PollVotes
import com.valvorix.core.core_network.fragment.MatchPollFragment
import com.valvorix.core.core_network.type.MatchPollOption as CoreMatchPollOption
import com.valvorix.core.core_network.type.MatchPollStatus as CoreMatchPollStatus

class MatchPollMapper() {

    /**
     * Returns null when the fragment is null or its status is null. A status or user vote of
     * UNKNOWN__ does not give null; it throws IllegalArgumentException out of this call.
     */
    fun toDomainPoll(
        poll: MatchPollFragment?,
    ): MatchPollData? = poll?.let { nonNullPoll ->
        // A poll without a known status is not mapped.
        val status = nonNullPoll.status.toDomainPollStatus() ?: return null
        MatchPollData(
            votes = nonNullPoll.votes.toPollVotes(),
            userVote = nonNullPoll.userVote.toDomainPollOption(),
            status = status
        )
    }

    /**
     * A null option stays null in the result. UNKNOWN__ has no domain counterpart, so it throws.
     */
    private fun CoreMatchPollOption?.toDomainPollOption(): MatchPollOption? = when (this) {
        null -> null
        CoreMatchPollOption.HOME_TEAM -> MatchPollOption.HOME_TEAM
        CoreMatchPollOption.AWAY_TEAM -> MatchPollOption.AWAY_TEAM
        CoreMatchPollOption.DRAW -> MatchPollOption.DRAW
        CoreMatchPollOption.UNKNOWN__ -> throw IllegalArgumentException("Unsupported match poll option")
    }

    /**
     * Missing votes give null PollVotes. The total is the sum of the three counts; for example,
     * home 3, draw 1 and away 2 give totalVotes 6.
     */
    private fun MatchPollFragment.Votes?.toPollVotes() = this?.let {
        PollVotes(
            homeVotes = it.home,
            drawVotes = it.draw,
            awayVotes = it.away,
            totalVotes = it.home + it.draw + it.away
        )
    }

    private fun CoreMatchPollStatus?.toDomainPollStatus(): MatchPollStatus? = when (this) {
        null -> null
        CoreMatchPollStatus.AVAILABLE -> MatchPollStatus.AVAILABLE
        CoreMatchPollStatus.CLOSED -> MatchPollStatus.CLOSED
        CoreMatchPollStatus.NOT_STARTED -> MatchPollStatus.NOT_STARTED
        CoreMatchPollStatus.UNKNOWN__ -> throw IllegalArgumentException("Unsupported match status option")
    }

    /**
     * The domain enum has only these three values, so the reverse mapping needs no unknown branch
     * and cannot throw.
     */
    fun toCorePollOption(pollOption: MatchPollOption): CoreMatchPollOption = when (pollOption) {
        MatchPollOption.HOME_TEAM -> CoreMatchPollOption.HOME_TEAM
        MatchPollOption.AWAY_TEAM -> CoreMatchPollOption.AWAY_TEAM
        MatchPollOption.DRAW -> CoreMatchPollOption.DRAW
    }
}

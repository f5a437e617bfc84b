/*
 * Declares loading a match's poll and voting in it with one MatchPollOption; both return
 * MatchPollData.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match_new.MatchPollData
import com.valvorix.common.common_models.domain.match_new.MatchPollOption

interface MatchPollNetworkSource {
    suspend fun loadMatchPoll(matchId: String): MatchPollData

    suspend fun voteMatchPoll(matchId: String, option: MatchPollOption): MatchPollData
}

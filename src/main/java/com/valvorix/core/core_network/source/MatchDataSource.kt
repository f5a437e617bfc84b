/*
 * Declares poll calls: read a poll with its content, optionally scoped to a comment super tag and
 * a user, and vote for one or more options.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.core.core_network.models.PollContentResponse

interface MatchDataSource {
    suspend fun getPollById(pollId: String, superTagForComments: String?, userId: String?, locale: String): PollContentResponse

    suspend fun votePoll(pollId: String, optionIds: List<String>): PollModel
}

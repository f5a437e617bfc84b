package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.MatchPollData
import com.valvorix.core.core_network.MatchPollQuery
import com.valvorix.core.core_network.VoteMatchPollMutation
import com.valvorix.core.core_network.mapper.MatchPollMapper
import com.valvorix.core.core_network.source.MatchPollNetworkSource

internal class MatchPollNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val matchPollMapper: MatchPollMapper,
) : MatchPollNetworkSource {

    override suspend fun loadMatchPoll(matchId: String): MatchPollData {
        val response = apolloClient.query(MatchPollQuery(matchId)).execute()
        val fragment = response.data?.poll?.matchPoll
        return matchPollMapper.toDomainPoll(fragment)
            ?: throw EmptyServerDataException("GetMatchPollQuery")
    }

    override suspend fun voteMatchPoll(
        matchId: String,
        option: MatchPollOption,
    ): MatchPollData {
        // The match id is sent as postId, and the domain option is converted by toCorePollOption
        // before the mutation is built.
        val mutation = VoteMatchPollMutation(
            postId = matchId,
            pollItem = matchPollMapper.toCorePollOption(option),
        )
        val response = apolloClient.mutation(mutation).execute()
        val fragment = response.data?.vote?.matchPoll
        return matchPollMapper.toDomainPoll(fragment)
            ?: throw EmptyServerDataException("VoteMatchPollMutation")
    }
}

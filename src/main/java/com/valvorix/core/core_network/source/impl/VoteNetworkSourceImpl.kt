/*
 * Sends a vote reaction through VoteMutation and returns the updated rating as an OperationResult.
 * NetworkDomainMapper turns the vote result and content type into mutation inputs, and turns the
 * returned reactions into a VoteRating.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.VoteMutation
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.source.VoteNetworkSource

class VoteNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val mapper: NetworkDomainMapper,
) : VoteNetworkSource {

    /**
     * The vote is sent with value 1; the rating comes back from the object's reactions.
     */
    override suspend fun vote(
        objectId: String,
        contentType: ContentType,
        voteResult: VoteResult
    ): OperationResult<VoteRating> = try {
        // A null at any step down to reactions leaves reactions null instead of throwing.
        val reactions = apolloClient.mutation(
            VoteMutation(
                id = objectId,
                reactionType = mapper.toReactionTypeInput(voteResult),
                objectType = mapper.toRatingLikesObjectClass(contentType),
                value = 1
            )
        ).execute().data?.reactionsMutations?.react?.reactions

        // Missing reactions become a Failure carrying EmptyServerDataException, so missing data is
        // reported the same way as a failed request.
        reactions?.let { OperationResult.Success(mapper.toVoteSummary(it)) }
            ?: OperationResult.Failure(EmptyServerDataException("VoteMutation"))
    } catch (exception: Exception) {
        // Any Exception thrown while building or executing the mutation ends up here as a Failure.
        OperationResult.Failure(exception)
    }
}

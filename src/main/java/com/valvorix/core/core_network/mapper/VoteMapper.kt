/*
 * Maps between domain vote values and the GraphQL reaction mutation: one method builds the
 * mutation's reaction input, the other turns the mutation result into a VoteChange.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.AddReactionsToContentMutation
import com.valvorix.core.core_network.type.ReactionTypeInput

class VoteMapper {

    fun mapVote(
        reactToContent: AddReactionsToContentMutation.React?,
        reactionType: VoteResult,
        value: Int
    ): VoteChange? {
        // A null mutation result gives null; the count comes from the caller's value rather than
        // the response, and the content type is always POST.
        return reactToContent?.let {
            VoteChange(
                postId = reactToContent.objectID,
                contentType = ContentType.POST,
                vote = reactionType,
                reactionsCount = value
            )
        }
    }

    fun toReactionTypeInput(type: VoteResult): ReactionTypeInput {
        // Only VOTE_UP and VOTE_DOWN have inputs; any other VoteResult throws RuntimeException, so
        // callers must filter those out first.
        return when (type) {
            VoteResult.VOTE_UP -> ReactionTypeInput.LIKE
            VoteResult.VOTE_DOWN -> ReactionTypeInput.DISLIKE
            else -> throw RuntimeException("unknown reaction type input $type")
        }
    }
}

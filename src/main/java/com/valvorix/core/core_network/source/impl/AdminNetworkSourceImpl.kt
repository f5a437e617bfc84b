/*
 * Sends moderation mutations through the Apollo client: temporary and permanent bans, deleting
 * comments and posts, and recording reactions on content. Each method builds one mutation,
 * executes it once and reads a single field from the nested response. If any link in that chain is
 * null, it throws EmptyServerDataException instead of returning a default. Before sending,
 * ContentType and VoteResult are turned into server inputs by the injected mappers, and a reaction
 * response is turned into a VoteChange by VoteMapper. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.AddReactionsToContentMutation
import com.valvorix.core.core_network.DeletePopularCommentMutation
import com.valvorix.core.core_network.DeleteUserCommentMutation
import com.valvorix.core.core_network.DeleteUserPostMutation
import com.valvorix.core.core_network.PermanentBanUserMutation
import com.valvorix.core.core_network.TemporaryBanUserMutation
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.VoteMapper
import com.valvorix.core.core_network.source.AdminNetworkSource

/**
 * Holds only the injected client and mappers. contentReactionsMapper is used both to build the
 * outgoing reaction type and to read back the reaction result.
 */
class AdminNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val contentReactionsMapper: VoteMapper,
    private val commonMapper: NetworkDomainMapper,
    private val commentsMapper: CommentsMapper,
) : AdminNetworkSource {

    override suspend fun temporaryBanUser(
        userId: String,
        duration: Int
    ): String {
        val response = apolloClient.mutation(
            TemporaryBanUserMutation(
                userId = userId,
                duration = duration
            )
        ).execute()
        // Returns the user id echoed by the server. A missing data, user or id all end in the same
        // exception, so callers cannot tell which level was absent.
        return response.data?.user?.id ?: throw EmptyServerDataException("TemporaryBanUserMutation")
    }

    override suspend fun deleteUserComment(
        commentId: String,
        userId: String,
        contentType: ContentType
    ): Boolean {
        val response = apolloClient.mutation(
            DeleteUserCommentMutation(
                id = commentId,
                userId = userId,
                parent = commentsMapper.toObjectClass(contentType)
            )
        ).execute()
        // result is a Boolean from the server. A false value is returned as it is, and only a null
        // anywhere in the chain throws.
        return response.data?.comment?.result2?.result ?: throw EmptyServerDataException("DeleteUserPostMutation")
    }

    override suspend fun permanentlyBanUser(
        userId: String
    ): String {
        val response = apolloClient.mutation(
            PermanentBanUserMutation(
                userId
            )
        ).execute()
        return response.data?.user?.id ?: throw EmptyServerDataException("TemporaryBanUserMutation")
    }

    override suspend fun deletePopularComment(commentId: String): Boolean {
        val response =
            apolloClient.mutation(
                DeletePopularCommentMutation(commentId)
            ).execute()
        // Unlike deleteUserComment, this path goes through adminMutations.commentsMutations and
        // needs no user id or content type.
        return response.data?.adminMutations?.commentsMutations?.deletePopular
            ?: throw EmptyServerDataException("DeletePopularCommentMutation")
    }

    override suspend fun deleteUserPost(postId: String): String {
        val response =
            apolloClient.mutation(
                DeleteUserPostMutation(postId)
            ).execute()
        // Returns the id of the deleted post rather than a Boolean like the comment deletions.
        return response.data?.post?.result2?.id ?: throw EmptyServerDataException("DeleteUserPostMutation")
    }

    override suspend fun addReactionsToContent(
        contentId: String,
        contentType: ContentType,
        voteResult: VoteResult,
        value: Int
    ): VoteChange {
        // value is sent to the server and also passed to mapVote below, so the VoteChange depends
        // on both the requested value and the server's react payload.
        val response = apolloClient.mutation(
            AddReactionsToContentMutation(
                id = contentId,
                reactionType = contentReactionsMapper.toReactionTypeInput(voteResult),
                objectType = commonMapper.toRatingLikesObjectClass(contentType),
                value = value
            )
        ).execute()

        // mapVote receives the react payload even when it is null. The exception fires only when
        // mapVote itself returns null.
        return contentReactionsMapper.mapVote(response.data?.reactionsMutations?.react, voteResult, value)
            ?: throw EmptyServerDataException("AddReactionsToContentMutation")
    }
}

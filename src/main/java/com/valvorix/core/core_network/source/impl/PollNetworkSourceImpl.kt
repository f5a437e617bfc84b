/*
 * Loads a poll with its first page of comments and sends votes, both over Apollo. getPollById
 * splits the query result in two: the poll fragment goes to PollMapper and the top-level comment
 * feed goes to CommentsMapper, and both are joined in one PollContentResponse. votePoll maps the
 * poll that the mutation returns, so the caller gets the poll as it stands after the vote. Either
 * call throws EmptyServerDataException named after its operation when the expected node is
 * missing.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.core.core_network.GetPollByIdQuery
import com.valvorix.core.core_network.MakePollVoteMutation
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.PollMapper
import com.valvorix.core.core_network.models.PollContentResponse
import com.valvorix.core.core_network.source.MatchDataSource

class PollNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val pollMapper: PollMapper,
    private val commentsMapper: CommentsMapper,
) : MatchDataSource {

    /**
     * The poll comes with its first page of best comments; superTagForComments narrows them to one
     * super tag.
     */
    override suspend fun getPollById(
        pollId: String,
        superTagForComments: String?,
        userId: String?,
        locale: String
    ): PollContentResponse {
        // A null superTagForComments is left out of the query rather than sent as a null value.
        val poll = apolloClient.query(
            GetPollByIdQuery(
                id = pollId,
                childrenCount = CHILDREN_COUNT,
                commentsForLoad = COMMENTS_FOR_LOAD,
                superTagForComments = Optional.presentIfNotNull(superTagForComments),
            )
        ).execute().data?.pollQueries?.get ?: throw EmptyServerDataException("GetPollByIdQuery")

        val commentsPage = poll.topLevelComments.commentsFeedFragment
        // Without pageInfo or hasNext the page counts as the last one: hasMore is false and the
        // cursor is an empty string.
        val pageFlag = commentsPage.pageInfo?.hasNext
        // userId is handed to the comments mapper as currentUserId.
        return PollContentResponse(
            poll = pollMapper.mapPoll(poll.pollFeedFragment),
            comments = commentsMapper.mapCommentsPage(
                page = commentsPage,
                hasMore = pageFlag?.value ?: false,
                currentUserId = userId,
                commentsCursor = pageFlag?.endCursor.orEmpty(),
            ),
        )
    }

    /**
     * Returns the poll from the mutation's answer, so vote totals come from the server and are not
     * computed locally.
     */
    override suspend fun votePoll(pollId: String, optionIds: List<String>): PollModel =
        apolloClient.mutation(MakePollVoteMutation(pollId = pollId, options = optionIds))
            .execute().data?.pollMutations?.votePoll?.pollFeedFragment
            ?.let(pollMapper::mapPoll)
            ?: throw EmptyServerDataException("MakePollVoteMutation")

    private companion object {
        // Sent as commentsForLoad, the number of comments asked for in the poll's first page.
        const val COMMENTS_FOR_LOAD = 20
        // Sent as childrenCount with every poll query.
        const val CHILDREN_COUNT = 3
    }
}

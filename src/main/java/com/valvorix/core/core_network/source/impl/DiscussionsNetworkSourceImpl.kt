/*
 * Reads and updates a user's discussion threads over Apollo: the unread count, a paged thread
 * list, read markers, a thread's main info and its paged comments. Whole query results go to
 * DiscussionsMapper, while single comments and the sort option go through CommentsMapper.
 * getDiscussionMainInfo maps the starting comment first and then builds the thread info from it.
 * Every call throws EmptyServerDataException named after its operation when the response has no
 * data. The two mutations return nothing; they only check that data came back.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsPage
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfo
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.comments.UserDiscussionsPage
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.DiscussionCommentsQuery
import com.valvorix.core.core_network.DiscussionLastReadCommentMutation
import com.valvorix.core.core_network.DiscussionMainInfoQuery
import com.valvorix.core.core_network.DiscussionReadCommentsMutation
import com.valvorix.core.core_network.DiscussionsUnreadCountQuery
import com.valvorix.core.core_network.UserDiscussionsQuery
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.DiscussionsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.DiscussionsNetworkSource

/**
 * mapper builds the pages and counts, and commentsMapper maps individual comments and translates
 * SortType.
 */
class DiscussionsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val mapper: DiscussionsMapper,
    private val commentsMapper: CommentsMapper,
    private val localeMapper: LanguageMapper,
) : DiscussionsNetworkSource {

    override suspend fun getUnreadCommentsCount(): Int {
        // An answer without data is an error rather than a count of zero.
        val data = apolloClient.query(DiscussionsUnreadCountQuery()).execute().data
            ?: throw EmptyServerDataException("DiscussionsUnreadCountQuery")
        return mapper.mapUnreadCount(data)
    }

    /**
     * cursor is the after value of the previous page; null asks for the first page.
     */
    override suspend fun getUserDiscussions(cursor: String?, limit: Int): UserDiscussionsPage {
        val data = apolloClient.query(UserDiscussionsQuery(after = cursor, limit = limit)).execute().data
            ?: throw EmptyServerDataException("UserDiscussionsQuery")
        return mapper.mapUserDiscussions(data)
    }

    override suspend fun setDiscussionRead(threadId: String, readUntil: Long) {
        // readUntil is sent unchanged as setReadUntil. The mutation's result is not read, so only
        // a null data object counts as failure.
        apolloClient.mutation(DiscussionReadCommentsMutation(threadId = threadId, setReadUntil = readUntil)).execute().data
            ?: throw EmptyServerDataException("DiscussionReadCommentsMutation")
    }

    override suspend fun setLastReadComment(threadId: String, commentId: Long) {
        // The mutation takes the comment id as text, so the Long is converted here: 42 is sent as
        // "42".
        apolloClient.mutation(DiscussionLastReadCommentMutation(threadId = threadId, commentId = commentId.toString()))
            .execute().data ?: throw EmptyServerDataException("DiscussionLastReadCommentMutation")
    }

    /**
     * A thread without its content or starting comment, or about content of an unknown type, is
     * an error.
     */
    override suspend fun getDiscussionMainInfo(threadId: String): DiscussionMainInfo {
        // Only the first thread in the answer is used; an empty list gives null here and ends in
        // the throw below.
        val discussion = apolloClient.query(DiscussionMainInfoQuery(threadId = threadId)).execute().data
            ?.userDiscussionsQueries?.fetchUserDiscussionsByThreadIDs?.firstOrNull()
        // The starting comment is mapped before the thread because mapMainInfo takes it as an
        // argument. A thread without a mainComment fragment leaves this null.
        val mainComment = discussion?.mainComment?.commentFragment?.let { commentsMapper.mapCommentItem(it, null) }
        // Inside let, discussion is known to be non-null, since mainComment could only have been
        // built from it.
        return mainComment?.let { mapper.mapMainInfo(discussion, it) }
            ?: throw EmptyServerDataException("DiscussionMainInfoQuery")
    }

    override suspend fun getDiscussionComments(
        threadId: String,
        cursor: String?,
        limit: Int,
        sortType: SortType,
    ): DiscussionCommentsPage {
        // limit is sent as first, and the domain SortType is translated into the server's sort
        // value by commentsMapper.
        val page = apolloClient.query(
            DiscussionCommentsQuery(
                threadId = threadId,
                first = limit,
                after = cursor,
                sort = commentsMapper.toCommentsSort(sortType),
            )
        ).execute().data?.commentsQueries?.comments?.page ?: throw EmptyServerDataException("DiscussionCommentsQuery")
        // Comments are mapped with no current user. When pageInfo or hasNext is missing, endCursor
        // is null and hasNextPage is false, which ends paging.
        return DiscussionCommentsPage(
            items = commentsMapper.mapDiscussionComments(page, currentUserId = null),
            pageInfo = DiscussionCommentsPage.PageInfo(
                endCursor = page.pageInfo?.hasNext?.endCursor,
                hasNextPage = page.pageInfo?.hasNext?.value ?: false,
            ),
        )
    }
}

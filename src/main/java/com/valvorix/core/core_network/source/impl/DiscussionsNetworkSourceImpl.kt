package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.comments.UserDiscussionsPage
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.DiscussionReadCommentsMutation
import com.valvorix.core.core_network.DiscussionsUnreadCountQuery
import com.valvorix.core.core_network.UserDiscussionsQuery
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.DiscussionsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.DiscussionsNetworkSource

class DiscussionsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val mapper: DiscussionsMapper,
    private val commentsMapper: CommentsMapper,
    private val localeMapper: LanguageMapper,
) : DiscussionsNetworkSource {

    override suspend fun getUnreadCommentsCount(): Int {
        val data = apolloClient.query(DiscussionsUnreadCountQuery()).execute().data
            ?: throw EmptyServerDataException("DiscussionsUnreadCountQuery")
        return mapper.mapUnreadCount(data)
    }

    override suspend fun getUserDiscussions(cursor: String?, limit: Int): UserDiscussionsPage {
        val data = apolloClient.query(UserDiscussionsQuery(after = cursor, limit = limit)).execute().data
            ?: throw EmptyServerDataException("UserDiscussionsQuery")
        return mapper.mapUserDiscussions(data)
    }

    override suspend fun setDiscussionRead(threadId: String, readUntil: Long) {
        apolloClient.mutation(DiscussionReadCommentsMutation(threadId = threadId, setReadUntil = readUntil)).execute().data
            ?: throw EmptyServerDataException("DiscussionReadCommentsMutation")
    }
}

/*
 * Loads a user's blog info through a GraphQL query and returns it wrapped in OperationResult. Any
 * Exception thrown while querying or mapping becomes a Failure instead of reaching the caller.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfo
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.GetBlogInfoQuery
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.source.BlogsNetworkSource

class BlogsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val blogsMapper: ContentSubscriptionMapper
) : BlogsNetworkSource {
    override suspend fun loadBlogInfo(userId: String): OperationResult<BlogInfo> = try {
        val data = apolloClient.query(GetBlogInfoQuery(userId)).execute()
        // The data, blogsQueries or get link may each be null, and the fragment is handed to the
        // mapper as is. If the mapper returns null, the result is a Failure with
        // EmptyServerDataException, so a Success always holds a BlogInfo.
        blogsMapper.mapContentSubscription(data.data?.blogsQueries?.get?.blogShortInfoFragment)
            ?.let { OperationResult.Success(it) }
            ?: OperationResult.Failure(EmptyServerDataException("GetBlogInfoQuery"))
    } catch (exception: Exception) {
        OperationResult.Failure(exception)
    }
}

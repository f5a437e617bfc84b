package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.mapper.TagIntentMapper
import com.valvorix.core.core_network.models.TeamFixturesRequests
import com.valvorix.core.core_network.source.PageNetworkSource

/**
 * Asks the server for the share link of a tag page tab or a match page; a missing link fails.
 */
class PageNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val pageMapper: TagIntentMapper,
) : PageNetworkSource {

    override suspend fun getPageShareLink(request: TeamFixturesRequests, language: String): String =
        apolloClient.query(pageMapper.mapToPage(request, language))
            .execute()
            .data
            ?.page
            ?.shareLink
            ?: throw EmptyServerDataException("TagPageQuery")
}

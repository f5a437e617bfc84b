/*
 * Loads football news pages over Apollo, either from the main feed or from a feed filtered by
 * several tags. Both methods turn offset and limit into a 1-based page number, pass the language
 * only when LanguageMapper recognises it, and map the feed items through NewsMapper. A response
 * without data throws EmptyServerDataException named after the query, and a null mapped list
 * becomes an empty one.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.core.core_network.FootballNewsFeedQuery
import com.valvorix.core.core_network.MultipleTagNewsFeedQuery
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.SportMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_network.type.NewsFeedInput
import com.valvorix.core.core_network.type.TagIDsInput
import com.valvorix.core.core_network.type.TagIdType

class NewsFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val mapper: NewsMapper,
    private val sportsMapper: SportMapper,
    private val localeMapper: LanguageMapper,
    private val tagsMapper: TagMapper,
    private val matchHelperMapper: NetworkModelMapper,
    private val paginationMapper: BooleanFlagMapper,
) : NewsFeedNetworkSource {

    /**
     * offset and limit become a page: offset 20 with limit 10 asks page 3 of size 10.
     */
    override suspend fun loadNews(language: String, offset: Int, limit: Int): List<NewsFeedModel> {
        // Integer division puts an offset that is not a multiple of limit on the page that holds
        // it: offset 25 with limit 10 still asks for page 3. A limit of 0 throws
        // ArithmeticException. When toLanguageOrNull gives null, presentIfNotNull leaves the
        // language out of the query.
        val data = apolloClient.query(
            FootballNewsFeedQuery(
                pageNumber = offset / limit + 1,
                pageSize = limit,
                language = Optional.presentIfNotNull(localeMapper.toLanguageOrNull(language))
            )
        ).execute().data ?: throw EmptyServerDataException("FootballNewsFeedQuery")

        // The path down to items is non-null in the generated types, so only the mapper's result
        // can be null, and orEmpty turns that null into an empty list.
        return mapper.mapNewsList(data.newsQueries.feed.newsMainFeedFragment.items).orEmpty()
    }

    override suspend fun loadMultipleTagNews(
        tagIds: List<String>,
        language: String,
        offset: Int,
        limit: Int,
    ): List<NewsFeedModel> {
        // Pagination is sent as a plain map in the ByPage shape and uses the same arithmetic as
        // loadNews: offset 0 with limit 15 gives page 1 of size 15. Only PUBLISHED news is asked
        // for, and every id in tagIds is sent as a TAG id.
        val data = apolloClient.query(
            MultipleTagNewsFeedQuery(
                input = NewsFeedInput(
                    status = Optional.present("PUBLISHED"),
                    tag = Optional.present(TagIDsInput(ids = tagIds, idType = TagIdType.TAG)),
                    language = Optional.presentIfNotNull(localeMapper.toLanguageOrNull(language)),
                    pagination = Optional.present(
                        mapOf("ByPage" to mapOf("page" to offset / limit + 1, "pageSize" to limit))
                    ),
                )
            )
        ).execute().data ?: throw EmptyServerDataException("MultipleTagNewsFeedQuery")

        return mapper.mapNewsList(data.newsQueries.feed.newsMainFeedFragment.items).orEmpty()
    }
}

package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MultipleTagNewsFeedDataAdapter
import com.valvorix.core.core_network.adapter.MultipleTagNewsFeedVariablesAdapter
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.type.NewsFeedInput

/**
 * All filtering and paging travel in the single NewsFeedInput variable, which is sent as non-null.
 */
data class MultipleTagNewsFeedQuery(
    val input: NewsFeedInput,
) : Query<MultipleTagNewsFeedQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        MultipleTagNewsFeedVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = MultipleTagNewsFeedDataAdapter.obj()

    override fun document(): String = MultipleTagNewsFeedQuery.query()

    override fun name(): String = "MultipleTagNewsFeed"

    /**
     * Must change together with QUERY_DOCUMENT, because the id stands for that exact text.
     */
    override fun id(): String = "14378b1fbec480ed05deaf07dd6c9b9c016804e12eca3d267269512f6dd28501"

    companion object {
        /**
         * Photos are requested as WebP at quality 85. Paging comes from PaginationByPage: the
         * current page, the page size, and whether a next page exists.
         */
        const val QUERY_DOCUMENT: String = "query MultipleTagNewsFeed(\$input: NewsFeedInput!) { newsQueries { feed(input: \$input) { __typename ...NewsMainFeedFragment } } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize hasNextPage }  fragment NewsMainFeedFragment on NewsFeedPage { items { id title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label link mainPhoto { webp(quality: 85) } } paginationInfo { __typename ...PaginationInfoFragment } }"

        fun query(): String = QUERY_DOCUMENT
    }

    /**
     * Unlike the chat queries, newsQueries is non-null here, so a null value fails the whole
     * response.
     */
    data class Data(
        val newsQueries: NewsQueries,
    ) : Query.Data

    data class NewsQueries(
        val feed: Feed,
    )

    data class Feed(
        val __typename: String,
        val newsMainFeedFragment: NewsMainFeedFragment,
    )
}

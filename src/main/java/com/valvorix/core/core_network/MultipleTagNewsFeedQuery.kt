/*
 * Describes a GraphQL query for Apollo that reads one page of a news feed selected by a
 * NewsFeedInput object. Apollo writes that input through the variables adapter and sends the
 * document. The data adapter then turns the reply into Data, NewsQueries and Feed, with the items
 * and paging details inside NewsMainFeedFragment.
 */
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
        // The adapter reads input from this object; the document declares it NewsFeedInput!, so it
        // must be non-null.
        MultipleTagNewsFeedVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = MultipleTagNewsFeedDataAdapter.obj()

    override fun document(): String = MultipleTagNewsFeedQuery.query()

    override fun name(): String = "MultipleTagNewsFeed"

    override fun id(): String = "8fb40f11c79149f7527944ee735de557094d2ebf01dab13677256b01c2c99e56"

    companion object {
        /**
         * Each item's image comes from mainPhoto.webp with quality fixed at 85 in the text.
         * paginationInfo brings currentPage, pageSize and hasNextPage through
         * PaginationInfoFragment. Aliases such as headline, time and image set the JSON keys in
         * the reply.
         */
        const val QUERY_DOCUMENT: String = "query MultipleTagNewsFeed(\$input: NewsFeedInput!) { newsQueries { feed(input: \$input) { __typename ...NewsMainFeedFragment } } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize hasNextPage }  fragment NewsMainFeedFragment on NewsFeedPage { items { id headline: title { text: defaultValue } sports { sport: name { name: defaultValue } } commentsCount time: publicationTime isMainNews: isMain isMainSection specialLabel: label image: mainPhoto { url: webp(quality: 85) } link } paginationInfo { __typename ...PaginationInfoFragment } }"

        fun query(): String = QUERY_DOCUMENT
    }

    /**
     * Unlike the chat queries, where chatQueries may be null, newsQueries and feed are both typed
     * non-null.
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

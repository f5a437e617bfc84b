/*
 * Builds one paged request for the football news feed as an Apollo Query. The constructor holds
 * the three variables, serializeVariables hands them to FootballNewsFeedVariablesAdapter, and
 * adapter() reads the reply into the nested Data, NewsQueries and Feed classes. The query text,
 * operation id and name are fixed constants returned unchanged by document(), id() and name().
 * Sport and status are written into the text, so only page, page size and language can differ
 * between calls.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.FootballNewsFeedResponseAdapter
import com.valvorix.core.core_network.adapter.FootballNewsFeedVariablesAdapter
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.type.Language

/**
 * Equal page, size and language give equal instances, as for any data class. language defaults to
 * Optional.Absent, which Apollo keeps apart from Optional.Present(null); both fit the nullable
 * $language declared in the text. Example: pageNumber 2 and pageSize 20 fill page: $pageNumber and
 * pageSize: $pageSize inside the ByPage pagination block.
 */
data class FootballNewsFeedQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val language: Optional<Language?> = Optional.Absent,
) : Query<FootballNewsFeedQuery.Data> {
    /**
     * The root compiled field is named data on the schema Query type and is built with an empty
     * selection list.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * obj() wraps the response adapter so it reads the whole reply object into Data.
     */
    override fun adapter(): Adapter<Data> = FootballNewsFeedResponseAdapter.obj()

    override fun document(): String = QUERY_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withKeys: Boolean,
    ) {
        FootballNewsFeedVariablesAdapter.write(
            writer,
            this,
            customScalarAdapters,
            withKeys,
        )
    }

    /**
     * Data follows the reply path newsQueries → feed, and each level is declared non-null.
     */
    data class Data(
        val newsQueries: NewsQueries,
    ) : Query.Data

    data class NewsQueries(
        val feed: Feed,
    )

    /**
     * __typename is kept beside the NewsMainFeedFragment data, which is read from the same feed
     * object through the fragment spread; the fragment field is non-null because its type
     * condition, NewsFeedPage, is required here.
     */
    data class Feed(
        val __typename: String,
        val newsMainFeedFragment: NewsMainFeedFragment,
    )

    companion object {
        const val OPERATION_ID: String = "b3b5711a666a77ad25e8a6006d9aa8c4a57d31d6bc325afe5957550382efaf85"
        const val OPERATION_NAME: String = "FootballNewsFeed"
        /**
         * The fragment aliases server fields (title as headline, publicationTime as time,
         * mainPhoto as image), so the fragment class sees the alias names rather than the schema
         * names.
         */
        const val QUERY_DOCUMENT =
            "query $OPERATION_NAME(" +
                "\$pageNumber: Int!," +
                " \$pageSize: Int!," +
                " \$language: Language" +
                ") { " +
                "newsQueries { " +
                "feed(input: { " +
                "sport: FOOTBALL " +
                "pagination: { " +
                "ByPage: { page: \$pageNumber pageSize: \$pageSize }  } " +
                " language: \$language status: PUBLISHED } ) { " +
                "__typename ..." +
                "NewsMainFeedFragment } } }  " +
                "fragment " +
                "PaginationInfoFragment " +
                "on " +
                "PaginationByPage" +
                " { " +
                "value: hasNextPage currentPage pageSize }  " +
                "fragment NewsMainFeedFragment on NewsFeedPage { items { id headline: title { text: defaultValue } sports { sport: name { name: defaultValue } } commentsCount time: publicationTime isMainNews: isMain isMainSection specialLabel: label image: mainPhoto { url: webp(quality: 85) } link } paginationInfo { __typename ...PaginationInfoFragment } }"
    }
}

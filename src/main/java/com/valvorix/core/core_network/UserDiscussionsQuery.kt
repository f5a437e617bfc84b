/*
 * Describes one GraphQL query that fetches a page of discussions, with its two variables held as
 * constructor properties. serializeVariables writes those variables as JSON, document() supplies
 * the query text and adapter() hands parsing of the reply to the Data adapter of
 * UserDiscussionsQuery_ResponseAdapter. The nested data classes follow the selection set level by
 * level, so a caller reaches a thread through
 * data.userDiscussionsQueries?.fetchUserDiscussions?.items. The cursor values endCursor and
 * hasNextPage come back in PageInfo beside the items.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.UserDiscussionsQuery_ResponseAdapter

/**
 * One page of the current user's discussions, each with its latest comment; after is the cursor
 * of the page before (null for the first page).
 */
data class UserDiscussionsQuery(
    val after: String?,
    val limit: Int,
) : Query<UserDiscussionsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val userDiscussionsQueries: UserDiscussionsQueries?,
    ) : Query.Data

    data class UserDiscussionsQueries(
        val fetchUserDiscussions: DiscussionsPage?,
    )

    /**
     * items is typed non-null while pageInfo is nullable, so a page that lacks pageInfo still
     * carries its list of discussions.
     */
    data class DiscussionsPage(
        val items: List<Discussion>,
        val pageInfo: PageInfo?,
    )

    /**
     * threadID is the only non-null field, so any code reading unreadMessagesCount or lastComment
     * must handle null.
     */
    data class Discussion(
        val threadID: String,
        val unreadMessagesCount: Int?,
        val lastComment: LastComment?,
    )

    data class LastComment(
        val text: String?,
        val createdAt: Int?,
        val user: User?,
    )

    data class User(
        val name: String?,
        val avatarUrl: String?,
    )

    /**
     * hasNextPage is a non-null Boolean here, while endCursor may be null.
     */
    data class PageInfo(
        val endCursor: String?,
        val hasNextPage: Boolean,
    )

    override fun adapter(): Adapter<Data> = UserDiscussionsQuery_ResponseAdapter.Data.obj()
    override fun document(): String = DOCUMENT
    override fun name(): String = "UserDiscussions"
    override fun id(): String = "userDiscussions"

    /**
     * Writes both variables under the names DOCUMENT declares; after goes through the nullable
     * StringAdapter, so a first page asked for with limit 20 is sent as {"after": null, "limit":
     * 20}.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("after")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, after)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, limit)
    }

    companion object {
        /**
         * Declares $after as an optional String and $limit as a required Int!, matching after:
         * String? and limit: Int in the constructor; the selection set has the same nesting and
         * field names as the data classes above.
         */
        const val DOCUMENT: String =
            "query UserDiscussions(\$after: String, \$limit: Int!) { userDiscussionsQueries { fetchUserDiscussions(after: \$after, limit: \$limit) { items { threadID unreadMessagesCount lastComment { text createdAt user { name avatarUrl } } } pageInfo { endCursor hasNextPage } } } }"
    }
}

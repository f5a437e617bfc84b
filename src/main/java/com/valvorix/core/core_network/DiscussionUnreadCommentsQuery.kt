package com.valvorix.core.core_network

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query

import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.DiscussionUnreadCommentsDataAdapter
import com.valvorix.core.core_network.adapter.DiscussionUnreadCommentsQueryAdapter

class DiscussionUnreadCommentsQuery(
    val threadId: String
) : Query<DiscussionUnreadCommentsQuery.DiscussionUnreadCommentsData> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun adapter(): com.apollographql.apollo.api.Adapter<DiscussionUnreadCommentsData> = DiscussionUnreadCommentsDataAdapter.obj()

    override fun document(): String = DiscussionUnreadCommentsQueryDocument.document

    override fun id(): String = "36113731b7731bb237c43c7728e0359531c76bbf1a330bc6688344bee8a8fbf6"

    override fun serializeVariables(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        DiscussionUnreadCommentsQueryAdapter.marshal(writer, this, customScalarAdapters, withDefaults)
    }

    override fun name(): String = "DiscussionUnreadComments"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DiscussionUnreadCommentsQuery) {
            return false
        }
        if (this.threadId != other.threadId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = threadId.hashCode()

    override fun toString(): String = "DiscussionUnreadCommentsQuery(threadId=$threadId)"

    class DiscussionUnreadCommentsData(val userDiscussionsQueries: UnreadCommentsQueries?) : com.apollographql.apollo.api.Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DiscussionUnreadCommentsData) {
                return false
            }
            if (this.userDiscussionsQueries != other.userDiscussionsQueries) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = userDiscussionsQueries?.hashCode() ?: 0

        override fun toString(): String = "Data(userDiscussionsQueries=$userDiscussionsQueries)"
    }

    class UnreadCommentsQueries(val fetchUserDiscussionsByThreadIDs: List<UserDiscussionFetch?>) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UnreadCommentsQueries) {
                return false
            }
            if (this.fetchUserDiscussionsByThreadIDs != other.fetchUserDiscussionsByThreadIDs) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = fetchUserDiscussionsByThreadIDs.hashCode()

        override fun toString(): String = "UserDiscussionsQueries(fetchUserDiscussionsByThreadIDs=$fetchUserDiscussionsByThreadIDs)"
    }

    class UserDiscussionFetch(val unreadMessagesCount: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UserDiscussionFetch) {
                return false
            }
            if (this.unreadMessagesCount != other.unreadMessagesCount) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = unreadMessagesCount

        override fun toString(): String = "FetchUserDiscussionsByThreadID(unreadMessagesCount=$unreadMessagesCount)"
    }

    // GraphQL text sent for this operation
    companion object DiscussionUnreadCommentsQueryDocument {
        val document: String
            get() = "query DiscussionUnreadComments(\$threadId: ID!) { userDiscussionsQueries { fetchUserDiscussionsByThreadIDs(input: { IDs: [\$threadId] } ) { unreadMessagesCount } } }"
    }
}

/*
 * Loads a cursor-paged batch of one user's chat messages together with the admin super-tags config
 * in a single Apollo Query. The three constructor values become $userId, $cursor and
 * $messagesCount through GetUserMessagesVariablesAdapter. GetUserMessagesResponseAdapter then
 * fills the nested classes from Data down through ChatQueries, GetUserMessages, Item, User and
 * Chatroom, plus PaginationInfo and the AdminQueries branch. Shared fragments carry the user
 * summary, the cursor page info and the super-tags data.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetUserMessagesResponseAdapter
import com.valvorix.core.core_network.adapter.GetUserMessagesVariablesAdapter
import com.valvorix.core.core_network.fragment.SuperTagsFragment
import com.valvorix.core.core_network.fragment.BooleanFragment
import com.valvorix.core.core_network.fragment.UserFragment2
import com.valvorix.core.core_network.type.ChatroomType

/**
 * cursor has no default, so every caller must choose Optional.Absent or Optional.Present. cursor
 * feeds after and messagesCount feeds first in the ByCursor block; for example, Present("c1") with
 * 30 sends after: c1 and first: 30.
 */
data class GetUserMessagesQuery(
    val userId: String,
    val cursor: Optional<String?>,
    val messagesCount: Int,
) : Query<GetUserMessagesQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun adapter(): Adapter<Data> = GetUserMessagesResponseAdapter.obj()

    override fun document(): String = QUERY_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withKeys: Boolean,
    ) {
        GetUserMessagesVariablesAdapter.write(
            writer,
            this,
            customScalarAdapters,
            withKeys,
        )
    }

    /**
     * chatQueries is nullable while adminQueries is not, so a reply can carry the super-tags
     * config with no message section.
     */
    data class Data(
        val chatQueries: ChatQueries?,
        val adminQueries: AdminQueries,
    ) : Query.Data

    data class ChatQueries(
        val getUserMessages: GetUserMessages,
    )

    data class GetUserMessages(
        val items: List<Item>,
        val paginationInfo: PaginationInfo?,
    )

    /**
     * createdAt is typed Any, so its runtime type is whatever the response adapter produces and
     * callers must cast it. chatroom may be null for any single message.
     */
    data class Item(
        val id: String,
        val user: User,
        val text: String,
        val chatroom: Chatroom?,
        val createdAt: Any,
    )

    /**
     * User data arrives through the UserShortDataFragment spread and is held in the UserFragment2
     * class, with __typename kept beside it.
     */
    data class User(
        val __typename: String,
        val userShortDataFragment: UserFragment2,
    )

    data class Chatroom(
        val id: String,
        val name: String,
        val entityID: String?,
        val appName: String?,
        val type: ChatroomType,
    )

    /**
     * The fragment field is nullable because it is filled only when the returned __typename
     * satisfies the BooleanFragment type condition, PaginationByCursor. paginationInfo itself may
     * also be null.
     */
    data class PaginationInfo(
        val __typename: String,
        val paginationByCursorFragment: BooleanFragment?,
    )

    data class AdminQueries(
        val configQueries: ConfigQueries,
    )

    /**
     * superTagsFragment is non-null, matching a fragment whose type condition is
     * ConfigAdminQueries, the type of configQueries.
     */
    data class ConfigQueries(
        val __typename: String,
        val superTagsFragment: SuperTagsFragment,
    )

    companion object {
        const val OPERATION_ID: String = "d3d45b982cc3a0fef7efe5bb65cd61d1005490a04bf92432102d0d94657822dc"
        const val OPERATION_NAME: String = "GetUserMessages"
        /**
         * Three fragment definitions follow the operation. The spread names UserShortDataFragment,
         * BooleanFragment and SuperTagsFragment must each match one of them by exact
         * name.
         */
        const val QUERY_DOCUMENT =
            "query $OPERATION_NAME(" +
                "\$userId: ID!," +
                " \$cursor: String," +
                " \$messagesCount: Int!" +
                ") { " +
                "chatQueries { " +
                "getUserMessages(input: { pagination: { ByCursor: { after: \$cursor first: \$messagesCount }  } " +
                " userID: \$userId } ) { " +
                "items { " +
                "id user { " +
                "__typename ...UserShortDataFragment } " +
                "text chatroom { " +
                "id name entityID appName type } " +
                "createdAt } " +
                "paginationInfo { " +
                "__typename ...BooleanFragment } } } " +
                "adminQueries { " +
                "configQueries { " +
                "__typename ...SuperTagsFragment } } }  " +
                "fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  " +
                "fragment BooleanFragment on PaginationByCursor" +
                " { " +
                "value: hasNextPage endCursor startCursor totalItemsCount hasPrevPage }  " +
                "fragment SuperTagsFragment on ConfigAdminQueries { superTags { colorDark colorLight " +
                "mobileAppConfig { " +
                "appURL logoURL id name tag { " +
                "id title { " +
                "defaultValue } logo " +
                "{ url } } } } }"
    }
}

/*
 * Asks for the chat rooms of one user as a GraphQL query. serializeVariables passes the userId to
 * GetChatsQuery_VariablesAdapter, and the adapter from adapter() reads the reply into Data,
 * ChatQueries and a list of Item, each holding a ChatRoomFragment. The companion constants feed
 * id(), document() and name(). This is not a data class and does not override equals, so two
 * queries with the same userId are equal only when they are the same instance.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetChatsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetChatsQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.ChatRoomFragment

/**
 * The chat rooms a user takes part in.
 */
class GetChatsQuery(
    val userId: String
) : Query<GetChatsQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetChatsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // userId goes out as the $userId variable, which the document passes to chats as userID.
    GetChatsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val chatQueries: ChatQueries?,
  ) : Query.Data

  data class ChatQueries(
      val chats: List<Item>?,
  )

  /**
   * __typename is read with each item, and the remaining chat room fields land in chatRoomFragment
   * through ...ChatRoomFragment.
   */
  data class Item(
      val __typename: String,
      val chatRoomFragment: ChatRoomFragment,
  )

  companion object {
    const val OPERATION_ID: String = "502690c7682e7c56743b2c1721f3eb853f54a0ba6228b4a9961d05da2c6b5126"

    const val OPERATION_DOCUMENT: String = "query GetChats(\$userId: ID!) { chatQueries { chats(userID: \$userId) { __typename ...ChatRoomFragment } } }  fragment ChatRoomFragment on GetChatroomResolver { chatroom { id name isPinned logos { url } } chattyUsers { user { id avatar { url } name hasActiveSubscription } } firstUnreadMessage { __typename ...ChatMessageFragment } lastMessage { __typename ...ChatMessageFragment } unreadMessagesCount }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }"

    const val OPERATION_NAME: String = "GetChats"
  }
}

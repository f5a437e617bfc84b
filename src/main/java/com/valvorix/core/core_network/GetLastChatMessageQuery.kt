/*
 * Implements Subscription rather than Query, so this is a GraphQL subscription, and its root field
 * is typed on Subscription. Each event for the chat given by chatId is parsed by the adapter from
 * adapter() into Data, LastChatMessage and ChatMessage, which wraps a ChatMessageFragment.
 * Variables go out through GetLastChatMessageQuery_VariablesAdapter, and the companion constants
 * feed id(), document() and name().
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetLastChatMessageQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetLastChatMessageQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragment

/**
 * Streams each new message of a chat room as it is posted.
 */
class GetLastChatMessageQuery(
    val chatId: String
) : Subscription<GetLastChatMessageQuery.Data> {
  /**
   * Uses Subscription.type instead of Query.type, so the root field matches the operation kind.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Subscription.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetLastChatMessageQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // chatId fills $chatId, which the document passes to lastChatMessage as chatID.
    GetLastChatMessageQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * lastChatMessage and its chatMessage are both nullable, so an event may carry no message and
   * callers need to check both levels.
   */
  data class Data(
      val lastChatMessage: LastChatMessage?,
  ) : Subscription.Data

  data class LastChatMessage(
      val chatMessage: ChatMessage?,
  )

  data class ChatMessage(
      val __typename: String,
      val chatMessageFragment: ChatMessageFragment,
  )

  companion object {
    const val OPERATION_ID: String = "19c49cac563ba062c04fd86bf1ec4ee5f44c4d6d08d98d7b5c29f51d7e609974"

    const val OPERATION_DOCUMENT: String = "subscription GetLastChatMessage(\$chatId: ID!) { lastChatMessage(chatID: \$chatId) { chatMessage { __typename ...ChatMessageFragment } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }"

    const val OPERATION_NAME: String = "GetLastChatMessage"
  }
}

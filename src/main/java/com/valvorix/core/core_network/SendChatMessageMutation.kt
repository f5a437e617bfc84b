/*
 * Describes a GraphQL mutation that sends a chat message and returns it as ChatMessageFragment
 * data. The client writes chatId, text and replyForMessageId through serializeVariables(), sends
 * document() or id(), and decodes the reply with adapter() into Data, ChatMessagesMutateWrapper
 * and SentMessage. Unlike the queries, its root field is built on the schema's Mutation type.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.SendChatMessageMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.SendChatMessageMutation_VariablesAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragment

/**
 * Posts a message to a chat room, optionally as a reply to another message.
 */
class SendChatMessageMutation(
    val chatId: String,
    val text: String,
    val replyForMessageId: Optional<String?> = Optional.Absent
) : Mutation<SendChatMessageMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = SendChatMessageMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // replyForMessageId defaults to Optional.Absent; chatId and text are declared non-null in the
    // document and must always be written.
    SendChatMessageMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Both levels are nullable, so a null chatMessagesMutateWrapper or sendChatMessage leaves
   * callers with no sent message to show.
   */
  data class Data(
      val chatMessagesMutateWrapper: ChatMessagesMutateWrapper?,
  ) : Mutation.Data

  data class ChatMessagesMutateWrapper(
      val sendChatMessage: SentMessage?,
  )

  data class SentMessage(
      val __typename: String,
      val chatMessageFragment: ChatMessageFragment,
  )

  companion object {
    const val OPERATION_ID: String = "2f469c7a67a2cb082cb57a66c368774bf82c155968b748f69517523bcf0a68e1"

    /**
     * The Kotlin names differ from the input keys: chatId goes to chatID and replyForMessageId to
     * replyForMessageID; the returned fragment includes parentMessage with its id, text, deletion
     * flag and author name.
     */
    const val OPERATION_DOCUMENT: String = "mutation SendChatMessage(\$chatId: ID!, \$text: String!, \$replyForMessageId: ID) { chatMessagesMutateWrapper { sendChatMessage(input: { chatID: \$chatId, text: \$text, replyForMessageID: \$replyForMessageId }) { __typename ...ChatMessageFragment } } }  fragment ChatMessageFragment on Message { id text createdAt isDeleted isRead user { id name avatar { url } hasActiveSubscription } parentMessage { id text isDeleted user { name hasActiveSubscription } } }"

    const val OPERATION_NAME: String = "SendChatMessage"
  }
}

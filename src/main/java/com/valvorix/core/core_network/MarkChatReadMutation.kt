/*
 * Sends a mutation that marks a chat read up to a given message and reads back one Boolean.
 * serializeVariables writes chatId and messageId, the companion supplies the document and id, and
 * adapter() parses the reply into Data. This is a plain class, so two instances with the same ids
 * are not equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MarkChatReadMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.MarkChatReadMutation_VariablesAdapter

/**
 * Marks a chat room read up to the given message.
 */
class MarkChatReadMutation(
    val chatId: String,
    val messageId: String
) : Mutation<MarkChatReadMutation.Data> {
  /**
   * The root field is built on the Mutation type, matching the mutation keyword in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = MarkChatReadMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    MarkChatReadMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The wrapper and markChatRead are both nullable, so the parsed result can be true, false or
   * missing.
   */
  data class Data(
      val chatMessagesMutateWrapper: ChatMessagesMutateWrapper?,
  ) : Mutation.Data

  data class ChatMessagesMutateWrapper(
      val markChatRead: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "ce6fd51f4609f1c93b4271e2e943388b77283d557bc8232ed45c9cb41e78daa2"

    /**
     * Both chatId and messageId are declared ID!, so each must be given. \$ keeps them as GraphQL
     * variables in the Kotlin string.
     */
    const val OPERATION_DOCUMENT: String = "mutation MarkChatRead(\$chatId: ID!, \$messageId: ID!) { chatMessagesMutateWrapper { markChatRead(chatID: \$chatId, messageID: \$messageId) } }"

    const val OPERATION_NAME: String = "MarkChatRead"
  }
}

/*
 * Describes a GraphQL mutation that deletes one chat message by id, using Apollo's Mutation
 * interface. The caller builds it with a messageId. Apollo reads name(), id() and document() to
 * send it, and calls serializeVariables to write messageId as the $messageId variable. It then
 * parses the reply through adapter() into DeleteChatMessageData, whose nullable chatMutations
 * holds the Boolean deleteMessage result. Each class here compares and hashes by value over its
 * fields.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ChatMutationsAdapter
import com.valvorix.core.core_network.adapter.DeleteChatMessageMutationVariablesSerializer

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "ObjectLiteralToLambda", "FunctionName", "PropertyName", "UNCHECKED_CAST")
/**
 * messageId is the only variable. It fills the ID! argument declared in OPERATION_DOCUMENT, so it
 * cannot be null.
 */
class DeleteChatMessageMutation(
  val messageId: String,
) : Mutation<DeleteChatMessageMutation.DeleteChatMessageData> {
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.valvorix.core.core_network.type.Mutation.type
  )
      .selections(selections = emptyList())
      .build()

  override fun id(): String = "e755664ae6d9a6d0f286b5dd8689e8f8fbd6ccc35a05df8f2267c6d06ce2c08d"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "DeleteChatMessage"

  /**
   * Delegates the writing to the shared serializer and passes this so it can read messageId;
   * withDefaults is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    DeleteChatMessageMutationVariablesSerializer.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<DeleteChatMessageData> = ChatMutationsAdapter.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteChatMessageMutation) return false

    // Equality rests only on messageId, so two instances built for the same message compare equal
    // and share one hashCode.
    if (this.messageId != other.messageId) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = messageId.hashCode()

  override fun toString(): String = "DeleteChatMessageMutation(messageId=$messageId)"

  class ChatMutations(
    val deleteMessage: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ChatMutations) return false

      if (this.deleteMessage != other.deleteMessage) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = deleteMessage.hashCode()
      return result
    }

    override fun toString(): String = "ChatMutations(deleteMessage=$deleteMessage)"
  }

  class DeleteChatMessageData(
    val chatMutations: ChatMutations?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DeleteChatMessageData) return false

      if (this.chatMutations != other.chatMutations) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // chatMutations may be null. Kotlin's hashCode on a nullable receiver yields 0 for null, so
      // a Data with no chatMutations hashes to 0.
      var result = chatMutations.hashCode()
      return result
    }

    override fun toString(): String = "Data(chatMutations=$chatMutations)"
  }

  companion object {
    /**
     * A getter, so the string is built on each access. ${'$'} puts a literal dollar sign in the
     * text, which gives $messageId in the sent document.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteChatMessage(${'$'}messageId: ID!) { chatMutations { deleteMessage(id: ${'$'}messageId) } }"
  }
}

package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DeleteChatMessageMutation

object DeleteChatMessageMutation_ResponseAdapter {
  object ChatMutations : Adapter<DeleteChatMessageMutation.ChatMutations> {
    val RESPONSE_NAMES: List<String> = listOf("deleteMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteChatMessageMutation.ChatMutations {
      var _deleteMessage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteMessage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteChatMessageMutation.ChatMutations(
        deleteMessage = _deleteMessage ?: missingField(reader, "deleteMessage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteChatMessageMutation.ChatMutations) {
      writer.name("deleteMessage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteMessage)
    }
  }

  object DeleteChatMessageData : Adapter<DeleteChatMessageMutation.DeleteChatMessageData> {
    val RESPONSE_NAMES: List<String> = listOf("chatMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteChatMessageMutation.DeleteChatMessageData {
      var _chatMutations: DeleteChatMessageMutation.ChatMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _chatMutations = DeleteChatMessageMutation_ResponseAdapter.ChatMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteChatMessageMutation.DeleteChatMessageData(
        chatMutations = _chatMutations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteChatMessageMutation.DeleteChatMessageData) {
      writer.name("chatMutations")
      DeleteChatMessageMutation_ResponseAdapter.ChatMutations.obj().nullable().toJson(writer, customScalarAdapters, value.chatMutations)
    }
  }
}

/**
 * The adapter DeleteChatMessageMutation.adapter() uses: the Data adapter of DeleteChatMessageMutation_ResponseAdapter.
 */
object ChatMutationsAdapter : Adapter<DeleteChatMessageMutation.DeleteChatMessageData> by DeleteChatMessageMutation_ResponseAdapter.DeleteChatMessageData

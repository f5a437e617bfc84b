/*
 * Parses and writes the MarkChatReadMutation result: a single nullable Boolean, markChatRead,
 * nested inside a nullable chatMessagesMutateWrapper. Data reads the wrapper through obj(), which
 * opens and closes the nested object, and ChatMessagesMutateWrapper reads the flag. No fragments
 * are involved, so nothing here rewinds and obj() is used unbuffered.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.MarkChatReadMutation

object MarkChatReadMutation_ResponseAdapter {
  object ChatMessagesMutateWrapper : Adapter<MarkChatReadMutation.ChatMessagesMutateWrapper> {
    val RESPONSE_NAMES: List<String> = listOf("markChatRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkChatReadMutation.ChatMessagesMutateWrapper {
      var _markChatRead: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Callers can receive three kinds of result: true or false; null when the server sends
          // null or leaves the key out; or a null wrapper one level up. false and null are
          // distinct values.
          0 -> _markChatRead = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MarkChatReadMutation.ChatMessagesMutateWrapper(
        markChatRead = _markChatRead
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkChatReadMutation.ChatMessagesMutateWrapper) {
      writer.name("markChatRead")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.markChatRead)
    }
  }

  object Data : Adapter<MarkChatReadMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("chatMessagesMutateWrapper")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkChatReadMutation.Data {
      var _chatMessagesMutateWrapper: MarkChatReadMutation.ChatMessagesMutateWrapper? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both levels are nullable, so a JSON null here yields Data(chatMessagesMutateWrapper =
          // null) rather than an error.
          0 -> _chatMessagesMutateWrapper = MarkChatReadMutation_ResponseAdapter.ChatMessagesMutateWrapper.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MarkChatReadMutation.Data(
        chatMessagesMutateWrapper = _chatMessagesMutateWrapper
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkChatReadMutation.Data) {
      writer.name("chatMessagesMutateWrapper")
      // A null wrapper is written as an explicit JSON null rather than leaving the key out.
      MarkChatReadMutation_ResponseAdapter.ChatMessagesMutateWrapper.obj().nullable().toJson(writer, customScalarAdapters, value.chatMessagesMutateWrapper)
    }
  }
}

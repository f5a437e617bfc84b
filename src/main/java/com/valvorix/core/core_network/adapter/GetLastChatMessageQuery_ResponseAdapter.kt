/*
 * Reads the JSON answer of GetLastChatMessageQuery into Data, LastChatMessage and ChatMessage, and
 * writes it back in the same shape. Data and LastChatMessage each unwrap one nullable field.
 * ChatMessage reads its object twice, first for __typename and then, after rewinding, through the
 * chat message fragment adapter, so one JSON object fills both the type name and the fragment.
 * That second pass needs the buffered reader that LastChatMessage requests with obj(true).
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.ChatMessageFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetLastChatMessageQuery

object GetLastChatMessageQuery_ResponseAdapter {
  object ChatMessage : Adapter<GetLastChatMessageQuery.ChatMessage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastChatMessageQuery.ChatMessage {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without rewind, the fragment adapter would begin after the last key of this object and see
      // no fields. rewind returns to the object's first key, which only a buffered reader can do.
      reader.rewind()
      val _chatMessageFragment = ChatMessageFragmentImpl_ResponseAdapter.ChatMessageFragment.fromJson(reader, customScalarAdapters)
      // A message object without __typename still runs the fragment pass above before missingField
      // throws here.
      return GetLastChatMessageQuery.ChatMessage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chatMessageFragment = _chatMessageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastChatMessageQuery.ChatMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object as __typename, with no braces of their own.
      ChatMessageFragmentImpl_ResponseAdapter.ChatMessageFragment.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }
  }

  object LastChatMessage : Adapter<GetLastChatMessageQuery.LastChatMessage> {
    val RESPONSE_NAMES: List<String> = listOf("chatMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastChatMessageQuery.LastChatMessage {
      var _chatMessage: GetLastChatMessageQuery.ChatMessage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the message object for the rewind in ChatMessage.fromJson.
          // nullable() makes a JSON null or a missing chatMessage yield a LastChatMessage with a
          // null message.
          0 -> _chatMessage = GetLastChatMessageQuery_ResponseAdapter.ChatMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLastChatMessageQuery.LastChatMessage(
        chatMessage = _chatMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastChatMessageQuery.LastChatMessage) {
      writer.name("chatMessage")
      GetLastChatMessageQuery_ResponseAdapter.ChatMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.chatMessage)
    }
  }

  object Data : Adapter<GetLastChatMessageQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("lastChatMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastChatMessageQuery.Data {
      var _lastChatMessage: GetLastChatMessageQuery.LastChatMessage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // lastChatMessage may be null. For example, {"lastChatMessage":null} parses to
          // Data(lastChatMessage = null) without reaching any nested adapter.
          0 -> _lastChatMessage = GetLastChatMessageQuery_ResponseAdapter.LastChatMessage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLastChatMessageQuery.Data(
        lastChatMessage = _lastChatMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastChatMessageQuery.Data) {
      writer.name("lastChatMessage")
      GetLastChatMessageQuery_ResponseAdapter.LastChatMessage.obj().nullable().toJson(writer, customScalarAdapters, value.lastChatMessage)
    }
  }
}

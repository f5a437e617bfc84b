/*
 * Turns the JSON response of the send-chat-message mutation into nested Kotlin objects and back.
 * Data reads chatMessagesMutateWrapper, which reads sendChatMessage. That object is read in two
 * passes: first its __typename, then, after a rewind, the chat message fragment adapter reads the
 * same object. The two outer levels map a JSON null or an absent key to a Kotlin null, while a
 * missing __typename makes parsing fail. toJson walks the same chain and writes each key before
 * its value.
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
import com.valvorix.core.core_network.SendChatMessageMutation

object SendChatMessageMutation_ResponseAdapter {
  object SentMessage : Adapter<SendChatMessageMutation.SentMessage> {
    /**
     * Only __typename is listed, so the loop takes nothing else; every other field of this object
     * is read by the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageMutation.SentMessage {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind returns the reader to the start of this object so the fragment adapter can read
      // its own fields from it. This works only because callers wrap SentMessage in obj(true),
      // which buffers the object; with a plain obj() the fields read so far could not be replayed.
      reader.rewind()
      val _chatMessageFragment = ChatMessageFragmentImpl_ResponseAdapter.ChatMessageFragment.fromJson(reader, customScalarAdapters)
      // missingField throws rather than returning, so a response without __typename stops parsing
      // instead of producing a partial object.
      return SendChatMessageMutation.SentMessage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chatMessageFragment = _chatMessageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageMutation.SentMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // with no key or nesting of its own, which mirrors how fromJson read them.
      ChatMessageFragmentImpl_ResponseAdapter.ChatMessageFragment.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }
  }

  object ChatMessagesMutateWrapper : Adapter<SendChatMessageMutation.ChatMessagesMutateWrapper> {
    val RESPONSE_NAMES: List<String> = listOf("sendChatMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageMutation.ChatMessagesMutateWrapper {
      var _sendChatMessage: SendChatMessageMutation.SentMessage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so SentMessage.fromJson can rewind it. nullable() turns a
          // JSON null into a null field, so {"sendChatMessage": null} yields a wrapper that holds
          // null.
          0 -> _sendChatMessage = SendChatMessageMutation_ResponseAdapter.SentMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SendChatMessageMutation.ChatMessagesMutateWrapper(
        sendChatMessage = _sendChatMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageMutation.ChatMessagesMutateWrapper) {
      writer.name("sendChatMessage")
      SendChatMessageMutation_ResponseAdapter.SentMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.sendChatMessage)
    }
  }

  object Data : Adapter<SendChatMessageMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("chatMessagesMutateWrapper")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageMutation.Data {
      var _chatMessagesMutateWrapper: SendChatMessageMutation.ChatMessagesMutateWrapper? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No buffering is needed here, because the wrapper reads its single key in one pass. A
          // null or absent wrapper leaves Data.chatMessagesMutateWrapper null, since nothing is
          // assigned and no missingField check follows.
          0 -> _chatMessagesMutateWrapper = SendChatMessageMutation_ResponseAdapter.ChatMessagesMutateWrapper.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SendChatMessageMutation.Data(
        chatMessagesMutateWrapper = _chatMessagesMutateWrapper
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageMutation.Data) {
      writer.name("chatMessagesMutateWrapper")
      SendChatMessageMutation_ResponseAdapter.ChatMessagesMutateWrapper.obj().nullable().toJson(writer, customScalarAdapters, value.chatMessagesMutateWrapper)
    }
  }
}

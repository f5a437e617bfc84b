/*
 * Converts GetChatRoomQuery responses between JSON and Kotlin along the path Data → optional
 * chatQueries → required getChatroom, which keeps its "__typename" and a ChatRoomFragment decoded
 * from the same object. GetChatroom makes two passes over its object: a short one that picks out
 * the typename and, after rewinding, a full one by the fragment adapter. ChatQueries therefore
 * reads it through the buffered obj(true). missingField raises an error when getChatroom or its
 * "__typename" is absent, while a null chatQueries is a valid result.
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
import com.valvorix.core.core_network.fragment.ChatRoomFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetChatRoomQuery

object GetChatRoomQuery_ResponseAdapter {
  object GetChatroom : Adapter<GetChatRoomQuery.GetChatroom> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatRoomQuery.GetChatroom {
      var ___typename: String? = null

      while (true) {
        // Any result other than 0 ends this first pass, and the remaining fields are left to the
        // fragment adapter after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment would start where the loop stopped and miss earlier
      // fields such as "__typename".
      reader.rewind()
      val _chatRoomFragment = ChatRoomFragmentImpl_ResponseAdapter.ChatRoomFragment.fromJson(reader, customScalarAdapters)
      return GetChatRoomQuery.GetChatroom(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chatRoomFragment = _chatRoomFragment
      )
    }

    /**
     * Writes pairs into an object whose braces are written by the obj(true) wrapper in
     * ChatQueries.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatRoomQuery.GetChatroom) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChatRoomFragmentImpl_ResponseAdapter.ChatRoomFragment.toJson(writer, customScalarAdapters, value.chatRoomFragment)
    }
  }

  object ChatQueries : Adapter<GetChatRoomQuery.ChatQueries> {
    val RESPONSE_NAMES: List<String> = listOf("getChatroom")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatRoomQuery.ChatQueries {
      var _getChatroom: GetChatRoomQuery.GetChatroom? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // getChatroom has no nullable() wrapper, so a missing key ends in missingField rather
          // than a null field.
          0 -> _getChatroom = GetChatRoomQuery_ResponseAdapter.GetChatroom.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChatRoomQuery.ChatQueries(
        getChatroom = _getChatroom ?: missingField(reader, "getChatroom")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatRoomQuery.ChatQueries) {
      writer.name("getChatroom")
      GetChatRoomQuery_ResponseAdapter.GetChatroom.obj(true).toJson(writer, customScalarAdapters, value.getChatroom)
    }
  }

  object Data : Adapter<GetChatRoomQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("chatQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatRoomQuery.Data {
      var _chatQueries: GetChatRoomQuery.ChatQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // chatQueries may be null in the response. nullable() turns that into a null field
          // without reaching ChatQueries.fromJson.
          0 -> _chatQueries = GetChatRoomQuery_ResponseAdapter.ChatQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChatRoomQuery.Data(
        chatQueries = _chatQueries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatRoomQuery.Data) {
      writer.name("chatQueries")
      GetChatRoomQuery_ResponseAdapter.ChatQueries.obj().nullable().toJson(writer, customScalarAdapters, value.chatQueries)
    }
  }
}

/**
 * The adapter GetChatRoomQuery.adapter() uses: the Data adapter of GetChatRoomQuery_ResponseAdapter.
 */
object GetChatRoomDataAdapter : Adapter<GetChatRoomQuery.Data> by GetChatRoomQuery_ResponseAdapter.Data

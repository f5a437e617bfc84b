/*
 * Reads and writes the GetChatRoomByEntityIdQuery response through three nested levels: Data holds
 * an optional chatQueries, ChatQueries holds a required getChatroomByEntityID, and that object
 * carries its "__typename" plus a ChatRoomFragment parsed from the same JSON. The innermost
 * adapter reads its object twice: first for the typename, then, after a rewind, through the
 * fragment adapter. ChatQueries therefore wraps it in the buffered obj(true). Writing mirrors
 * reading, outer object first.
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
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery

object GetChatRoomByEntityIdQuery_ResponseAdapter {
  object GetChatroomByEntityID : Adapter<GetChatRoomByEntityIdQuery.GetChatroomByEntityID> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatRoomByEntityIdQuery.GetChatroomByEntityID {
      var ___typename: String? = null

      while (true) {
        // Only index 0, "__typename", is kept. The first other result breaks the loop and leaves
        // the rest of the object to the fragment.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding to the start of the object lets ChatRoomFragment read every field, including the
      // "__typename" already consumed. The rewind relies on the buffered reader that obj(true)
      // supplies.
      reader.rewind()
      val _chatRoomFragment = ChatRoomFragmentImpl_ResponseAdapter.ChatRoomFragment.fromJson(reader, customScalarAdapters)
      // __typename is required, so an object without it ends in missingField instead of a partial
      // result.
      return GetChatRoomByEntityIdQuery.GetChatroomByEntityID(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chatRoomFragment = _chatRoomFragment
      )
    }

    /**
     * Writes only the name/value pairs; the enclosing braces come from the obj(true) wrapper that
     * ChatQueries uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatRoomByEntityIdQuery.GetChatroomByEntityID) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object, directly after "__typename".
      ChatRoomFragmentImpl_ResponseAdapter.ChatRoomFragment.toJson(writer, customScalarAdapters, value.chatRoomFragment)
    }
  }

  object ChatQueries : Adapter<GetChatRoomByEntityIdQuery.ChatQueries> {
    val RESPONSE_NAMES: List<String> = listOf("getChatroomByEntityID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatRoomByEntityIdQuery.ChatQueries {
      var _getChatroomByEntityID: GetChatRoomByEntityIdQuery.GetChatroomByEntityID? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is read without nullable(), so it must be an object. An absent key falls
          // through to missingField below.
          0 -> _getChatroomByEntityID = GetChatRoomByEntityIdQuery_ResponseAdapter.GetChatroomByEntityID.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChatRoomByEntityIdQuery.ChatQueries(
        getChatroomByEntityID = _getChatroomByEntityID ?: missingField(reader, "getChatroomByEntityID")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatRoomByEntityIdQuery.ChatQueries) {
      writer.name("getChatroomByEntityID")
      GetChatRoomByEntityIdQuery_ResponseAdapter.GetChatroomByEntityID.obj(true).toJson(writer, customScalarAdapters, value.getChatroomByEntityID)
    }
  }

  object Data : Adapter<GetChatRoomByEntityIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("chatQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatRoomByEntityIdQuery.Data {
      var _chatQueries: GetChatRoomByEntityIdQuery.ChatQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null chatQueries is accepted and leaves Data.chatQueries null.
          0 -> _chatQueries = GetChatRoomByEntityIdQuery_ResponseAdapter.ChatQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChatRoomByEntityIdQuery.Data(
        chatQueries = _chatQueries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatRoomByEntityIdQuery.Data) {
      writer.name("chatQueries")
      GetChatRoomByEntityIdQuery_ResponseAdapter.ChatQueries.obj().nullable().toJson(writer, customScalarAdapters, value.chatQueries)
    }
  }
}

/**
 * The adapter GetChatRoomByEntityIdQuery.adapter() uses: the Data adapter of GetChatRoomByEntityIdQuery_ResponseAdapter.
 */
object GetChatRoomByEntityIdDataAdapter : Adapter<GetChatRoomByEntityIdQuery.Data> by GetChatRoomByEntityIdQuery_ResponseAdapter.Data

/*
 * Maps GetChatsQuery responses between JSON and Kotlin along the path Data → chatQueries → chats,
 * where chats is an optional list of chat room items. Each Item reads its "__typename", rewinds,
 * and passes the same object to the ChatRoomFragment adapter, so the list is built from buffered
 * obj(true) elements. Both chatQueries and chats may be null. Within this file, the one required
 * value is an item's "__typename", and its absence ends in missingField.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.ChatRoomFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetChatsQuery

object GetChatsQuery_ResponseAdapter {
  object Item : Adapter<GetChatsQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.Item {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the fragment adapter reads this element from its first field, including the
      // typename the loop consumed.
      reader.rewind()
      val _chatRoomFragment = ChatRoomFragmentImpl_ResponseAdapter.ChatRoomFragment.fromJson(reader, customScalarAdapters)
      // A missing "__typename" in any element fails the whole response through missingField.
      return GetChatsQuery.Item(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chatRoomFragment = _chatRoomFragment
      )
    }

    /**
     * Writes the typename and then the fragment's fields into one object, which obj(true) opens
     * and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChatRoomFragmentImpl_ResponseAdapter.ChatRoomFragment.toJson(writer, customScalarAdapters, value.chatRoomFragment)
    }
  }

  object ChatQueries : Adapter<GetChatsQuery.ChatQueries> {
    val RESPONSE_NAMES: List<String> = listOf("chats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.ChatQueries {
      var _chats: List<GetChatsQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This adapter chain reads JSON null as a null list, [] as an empty list, and a
          // two-object array as two Items. The elements themselves are not nullable.
          0 -> _chats = GetChatsQuery_ResponseAdapter.Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChatsQuery.ChatQueries(
        chats = _chats
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.ChatQueries) {
      writer.name("chats")
      GetChatsQuery_ResponseAdapter.Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.chats)
    }
  }

  object Data : Adapter<GetChatsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("chatQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatsQuery.Data {
      var _chatQueries: GetChatsQuery.ChatQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null chatQueries leaves Data.chatQueries null and skips the rest.
          0 -> _chatQueries = GetChatsQuery_ResponseAdapter.ChatQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChatsQuery.Data(
        chatQueries = _chatQueries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatsQuery.Data) {
      writer.name("chatQueries")
      GetChatsQuery_ResponseAdapter.ChatQueries.obj().nullable().toJson(writer, customScalarAdapters, value.chatQueries)
    }
  }
}

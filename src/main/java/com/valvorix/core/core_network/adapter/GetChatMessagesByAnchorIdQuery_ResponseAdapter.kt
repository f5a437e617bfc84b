/*
 * Maps the GetChatMessagesByAnchorIdQuery response between JSON and Kotlin along the path Data →
 * ChatQueries → MiddleMessages → items and pagination. Item and Pagination each read "__typename",
 * rewind, and let a fragment adapter read the same object again. Their parent therefore reads them
 * with obj(true), a buffered adapter that allows the rewind. ChatQueries and MiddleMessages read
 * straight through with obj(). Required values (middleMessages, items and each __typename) end in
 * missingField when absent, while chatQueries and pagination may be null.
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
import com.valvorix.core.core_network.fragment.BooleanFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.ChatMessageFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery

object GetChatMessagesByAnchorIdQuery_ResponseAdapter {
  /**
   * Adapter for each element of the "items" array. It keeps the typename and the
   * ChatMessageFragment parsed from the same JSON object.
   */
  object Item : Adapter<GetChatMessagesByAnchorIdQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesByAnchorIdQuery.Item {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop stops at the first name other than "__typename". Rewinding lets
      // ChatMessageFragment read the object from its first field, the typename included.
      reader.rewind()
      val _chatMessageFragment = ChatMessageFragmentImpl_ResponseAdapter.ChatMessageFragment.fromJson(reader, customScalarAdapters)
      return GetChatMessagesByAnchorIdQuery.Item(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chatMessageFragment = _chatMessageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesByAnchorIdQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChatMessageFragmentImpl_ResponseAdapter.ChatMessageFragment.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }
  }

  /**
   * Uses the same two-pass read as Item, but the fragment is read by
   * BooleanFragmentImpl_ResponseAdapter and stored as paginationByCursorFragment.
   */
  object Pagination : Adapter<GetChatMessagesByAnchorIdQuery.Pagination> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesByAnchorIdQuery.Pagination {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _paginationByCursorFragment = BooleanFragmentImpl_ResponseAdapter.BooleanFragment.fromJson(reader, customScalarAdapters)
      return GetChatMessagesByAnchorIdQuery.Pagination(
        __typename = ___typename ?: missingField(reader, "__typename"),
        paginationByCursorFragment = _paginationByCursorFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesByAnchorIdQuery.Pagination) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The stored fragment may be null. In that case only "__typename" is written, and the
      // fragment's fields are left out of the object entirely.
      if (value.paginationByCursorFragment != null) {
        BooleanFragmentImpl_ResponseAdapter.BooleanFragment.toJson(writer, customScalarAdapters, value.paginationByCursorFragment)
      }
    }
  }

  object MiddleMessages : Adapter<GetChatMessagesByAnchorIdQuery.MiddleMessages> {
    val RESPONSE_NAMES: List<String> = listOf("items", "pagination")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesByAnchorIdQuery.MiddleMessages {
      var _items: List<GetChatMessagesByAnchorIdQuery.Item>? = null
      var _pagination: GetChatMessagesByAnchorIdQuery.Pagination? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // "items" is a non-null list of non-null Item objects. An array of two objects gives a
          // two-element list, an empty array gives an empty list, and a missing key reaches
          // missingField below.
          0 -> _items = GetChatMessagesByAnchorIdQuery_ResponseAdapter.Item.obj(true).list().fromJson(reader, customScalarAdapters)
          // "pagination" may be JSON null, which nullable() turns into a null Kotlin value without
          // calling the Pagination adapter.
          1 -> _pagination = GetChatMessagesByAnchorIdQuery_ResponseAdapter.Pagination.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChatMessagesByAnchorIdQuery.MiddleMessages(
        items = _items ?: missingField(reader, "items"),
        pagination = _pagination
      )
    }

    /**
     * Fields are written in the same order fromJson looks them up, inside the object that the
     * caller's obj() wrapper opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesByAnchorIdQuery.MiddleMessages) {
      writer.name("items")
      GetChatMessagesByAnchorIdQuery_ResponseAdapter.Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
      // "pagination" is written even when it is null, so the key appears with a null value. This
      // differs from the fragment inside Pagination, which is skipped when null.
      writer.name("pagination")
      GetChatMessagesByAnchorIdQuery_ResponseAdapter.Pagination.obj(true).nullable().toJson(writer, customScalarAdapters, value.pagination)
    }
  }

  object ChatQueries : Adapter<GetChatMessagesByAnchorIdQuery.ChatQueries> {
    val RESPONSE_NAMES: List<String> = listOf("middleMessages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesByAnchorIdQuery.ChatQueries {
      var _middleMessages: GetChatMessagesByAnchorIdQuery.MiddleMessages? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // middleMessages is read without nullable(), so it must arrive as an object. Leaving the
          // key out makes missingField raise an error.
          0 -> _middleMessages = GetChatMessagesByAnchorIdQuery_ResponseAdapter.MiddleMessages.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChatMessagesByAnchorIdQuery.ChatQueries(
        middleMessages = _middleMessages ?: missingField(reader, "middleMessages")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesByAnchorIdQuery.ChatQueries) {
      writer.name("middleMessages")
      GetChatMessagesByAnchorIdQuery_ResponseAdapter.MiddleMessages.obj().toJson(writer, customScalarAdapters, value.middleMessages)
    }
  }

  object Data : Adapter<GetChatMessagesByAnchorIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("chatQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesByAnchorIdQuery.Data {
      var _chatQueries: GetChatMessagesByAnchorIdQuery.ChatQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // chatQueries is nullable. A null here gives a Data with chatQueries = null and no
          // deeper parsing.
          0 -> _chatQueries = GetChatMessagesByAnchorIdQuery_ResponseAdapter.ChatQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetChatMessagesByAnchorIdQuery.Data(
        chatQueries = _chatQueries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesByAnchorIdQuery.Data) {
      writer.name("chatQueries")
      GetChatMessagesByAnchorIdQuery_ResponseAdapter.ChatQueries.obj().nullable().toJson(writer, customScalarAdapters, value.chatQueries)
    }
  }
}

/**
 * The adapter GetChatMessagesByAnchorIdQuery.adapter() uses: the Data adapter of GetChatMessagesByAnchorIdQuery_ResponseAdapter.
 */
object GetChatMessagesByAnchorIdDataAdapter : Adapter<GetChatMessagesByAnchorIdQuery.Data> by GetChatMessagesByAnchorIdQuery_ResponseAdapter.Data

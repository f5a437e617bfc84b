/*
 * Reads and writes the response of DiscussionUnreadCommentsQuery, going from
 * DiscussionUnreadCommentsData through UnreadCommentsQueries down to one UserDiscussionFetch per
 * list element. The outer userDiscussionsQueries object may be null, while the
 * fetchUserDiscussionsByThreadIDs list itself is required and each of its elements may be null. At
 * the leaf, unreadMessagesCount is a required integer. The toJson side writes the same names in
 * the same nesting, so a value read here is written back in the same shape.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DiscussionUnreadCommentsQuery

object DiscussionUnreadCommentsQuery_ResponseAdapter {
  object UserDiscussionFetch : Adapter<DiscussionUnreadCommentsQuery.UserDiscussionFetch> {
    val RESPONSE_NAMES: List<String> = listOf("unreadMessagesCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionUnreadCommentsQuery.UserDiscussionFetch {
      var _unreadMessagesCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is not wrapped in nullable() here, so this field has no null form.
          0 -> _unreadMessagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A fetch entry without unreadMessagesCount fails here, while a count of 0 passes, since
      // only null sends the read to missingField.
      return DiscussionUnreadCommentsQuery.UserDiscussionFetch(
        unreadMessagesCount = _unreadMessagesCount ?: missingField(reader, "unreadMessagesCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionUnreadCommentsQuery.UserDiscussionFetch) {
      writer.name("unreadMessagesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unreadMessagesCount)
    }
  }

  object UnreadCommentsQueries : Adapter<DiscussionUnreadCommentsQuery.UnreadCommentsQueries> {
    val RESPONSE_NAMES: List<String> = listOf("fetchUserDiscussionsByThreadIDs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionUnreadCommentsQuery.UnreadCommentsQueries {
      // Elements are typed nullable to match the nullable() inside list() below.
      var _fetchUserDiscussionsByThreadIDs: List<DiscussionUnreadCommentsQuery.UserDiscussionFetch?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Adapters compose inside-out: obj() reads one object, nullable() lets an element be
          // JSON null, and list() reads the array. For [{"unreadMessagesCount": 3}, null] the
          // result is a two-element list holding a fetch with count 3, then null.
          0 -> _fetchUserDiscussionsByThreadIDs = DiscussionUnreadCommentsQuery_ResponseAdapter.UserDiscussionFetch.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty array is accepted and gives an empty list; only a list that never appeared
      // reaches missingField.
      return DiscussionUnreadCommentsQuery.UnreadCommentsQueries(
        fetchUserDiscussionsByThreadIDs = _fetchUserDiscussionsByThreadIDs ?: missingField(reader, "fetchUserDiscussionsByThreadIDs")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionUnreadCommentsQuery.UnreadCommentsQueries) {
      writer.name("fetchUserDiscussionsByThreadIDs")
      DiscussionUnreadCommentsQuery_ResponseAdapter.UserDiscussionFetch.obj().nullable().list().toJson(writer, customScalarAdapters, value.fetchUserDiscussionsByThreadIDs)
    }
  }

  object DiscussionUnreadCommentsData : Adapter<DiscussionUnreadCommentsQuery.DiscussionUnreadCommentsData> {
    val RESPONSE_NAMES: List<String> = listOf("userDiscussionsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionUnreadCommentsQuery.DiscussionUnreadCommentsData {
      var _userDiscussionsQueries: DiscussionUnreadCommentsQuery.UnreadCommentsQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for userDiscussionsQueries yields a data object whose field is null, which
          // callers must check before they reach the list.
          0 -> _userDiscussionsQueries = DiscussionUnreadCommentsQuery_ResponseAdapter.UnreadCommentsQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DiscussionUnreadCommentsQuery.DiscussionUnreadCommentsData(
        userDiscussionsQueries = _userDiscussionsQueries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionUnreadCommentsQuery.DiscussionUnreadCommentsData) {
      writer.name("userDiscussionsQueries")
      DiscussionUnreadCommentsQuery_ResponseAdapter.UnreadCommentsQueries.obj().nullable().toJson(writer, customScalarAdapters, value.userDiscussionsQueries)
    }
  }
}

/**
 * The adapter DiscussionUnreadCommentsQuery.adapter() uses: the Data adapter of DiscussionUnreadCommentsQuery_ResponseAdapter.
 */
object DiscussionUnreadCommentsDataAdapter : Adapter<DiscussionUnreadCommentsQuery.DiscussionUnreadCommentsData> by DiscussionUnreadCommentsQuery_ResponseAdapter.DiscussionUnreadCommentsData

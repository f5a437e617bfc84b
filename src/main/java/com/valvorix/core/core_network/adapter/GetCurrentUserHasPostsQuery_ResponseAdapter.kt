/*
 * Reads the JSON answer of GetCurrentUserHasPostsQuery into its model and writes it back, nesting
 * Data, PostQueries, CurrentUserFeed and Item in that order from the root. Data and PostQueries
 * pass the reader down through obj(), which opens and closes each JSON object around the inner
 * fromJson. The required fields are postQueries, items and each item's id, and each throws through
 * missingField when its key never appears. currentUserFeed is the only level that may be null, and
 * each Item carries only an id.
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
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery

object GetCurrentUserHasPostsQuery_ResponseAdapter {
  object Item : Adapter<GetCurrentUserHasPostsQuery.Item> {
    /**
     * The branches in fromJson use positions in this list, so adding or reordering names needs the
     * same change there.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUserHasPostsQuery.Item {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws instead of returning. A feed item object that lacks id therefore fails
      // the whole parse rather than producing an item with a default value.
      return GetCurrentUserHasPostsQuery.Item(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserHasPostsQuery.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object CurrentUserFeed : Adapter<GetCurrentUserHasPostsQuery.CurrentUserFeed> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * For {"items":[{"id":"a"},{"id":"b"}]}, the loop matches index 0 once and yields a feed of
     * two Items with ids a and b.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUserHasPostsQuery.CurrentUserFeed {
      var _items: List<GetCurrentUserHasPostsQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the array nor its elements are wrapped in nullable(). An empty array still
          // parses to an empty list.
          0 -> _items = GetCurrentUserHasPostsQuery_ResponseAdapter.Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent items key leaves _items null and reaches missingField, so an empty feed has to
      // arrive as [] to parse.
      return GetCurrentUserHasPostsQuery.CurrentUserFeed(
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserHasPostsQuery.CurrentUserFeed) {
      writer.name("items")
      GetCurrentUserHasPostsQuery_ResponseAdapter.Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object PostQueries : Adapter<GetCurrentUserHasPostsQuery.PostQueries> {
    val RESPONSE_NAMES: List<String> = listOf("currentUserFeed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUserHasPostsQuery.PostQueries {
      var _currentUserFeed: GetCurrentUserHasPostsQuery.CurrentUserFeed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the levels above and below it, currentUserFeed is wrapped in nullable(). A JSON
          // null or a missing key therefore yields a PostQueries with no feed.
          0 -> _currentUserFeed = GetCurrentUserHasPostsQuery_ResponseAdapter.CurrentUserFeed.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCurrentUserHasPostsQuery.PostQueries(
        currentUserFeed = _currentUserFeed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserHasPostsQuery.PostQueries) {
      writer.name("currentUserFeed")
      GetCurrentUserHasPostsQuery_ResponseAdapter.CurrentUserFeed.obj().nullable().toJson(writer, customScalarAdapters, value.currentUserFeed)
    }
  }

  object Data : Adapter<GetCurrentUserHasPostsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("postQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUserHasPostsQuery.Data {
      var _postQueries: GetCurrentUserHasPostsQuery.PostQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // postQueries is required: it is read without nullable(), and an absent key throws
          // through missingField below.
          0 -> _postQueries = GetCurrentUserHasPostsQuery_ResponseAdapter.PostQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCurrentUserHasPostsQuery.Data(
        postQueries = _postQueries ?: missingField(reader, "postQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserHasPostsQuery.Data) {
      writer.name("postQueries")
      GetCurrentUserHasPostsQuery_ResponseAdapter.PostQueries.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
  }
}

/**
 * The adapter GetCurrentUserHasPostsQuery.adapter() uses: the Data adapter of GetCurrentUserHasPostsQuery_ResponseAdapter.
 */
object GetCurrentUserHasPostsQueryDataAdapters : Adapter<GetCurrentUserHasPostsQuery.Data> by GetCurrentUserHasPostsQuery_ResponseAdapter.Data

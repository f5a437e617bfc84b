/*
 * Converts the JSON response of PostsFeedQuery to and from its Kotlin model with three nested
 * adapters. Data requires postQueries. PostQueries reads an optional feed. Feed reads __typename
 * and then rewinds so the PostMainFeedFragment adapter can parse the same object. Because of that
 * rewind, Feed is reached through obj(true), which buffers the object. PostsFeedDataAdapter
 * forwards every Adapter call to Data.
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
import com.valvorix.core.core_network.fragment.PostMainFeedFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.PostsFeedQuery

object PostsFeedQuery_ResponseAdapter {
  object Feed : Adapter<PostsFeedQuery.Feed> {
    /**
     * __typename is the only field named here. The fragment adapter reads the rest of the object
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedQuery.Feed {
      var ___typename: String? = null

      // Reads fields until selectName gives a result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Going back to the start of the buffered object lets the fragment adapter see every field,
      // including __typename.
      reader.rewind()
      val _postMainFeedFragment = PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.fromJson(reader, customScalarAdapters)
      // missingField throws if __typename never appeared.
      return PostsFeedQuery.Feed(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postMainFeedFragment = _postMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedQuery.Feed) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written after __typename in the same object.
      PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
  }

  object PostQueries : Adapter<PostsFeedQuery.PostQueries> {
    val RESPONSE_NAMES: List<String> = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedQuery.PostQueries {
      var _feed: PostsFeedQuery.Feed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers feed so Feed.fromJson can rewind it. nullable() accepts a JSON null.
          0 -> _feed = PostsFeedQuery_ResponseAdapter.Feed.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null feed leaves feed = null without an error.
      return PostsFeedQuery.PostQueries(
        feed = _feed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedQuery.PostQueries) {
      writer.name("feed")
      PostsFeedQuery_ResponseAdapter.Feed.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
    }
  }

  object Data : Adapter<PostsFeedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("postQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedQuery.Data {
      var _postQueries: PostsFeedQuery.PostQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No rewind happens in PostQueries, so unbuffered obj() suffices.
          0 -> _postQueries = PostsFeedQuery_ResponseAdapter.PostQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // postQueries is required: missingField throws when it is absent.
      return PostsFeedQuery.Data(
        postQueries = _postQueries ?: missingField(reader, "postQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedQuery.Data) {
      writer.name("postQueries")
      PostsFeedQuery_ResponseAdapter.PostQueries.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
  }
}

/**
 * The adapter PostsFeedQuery.adapter() uses: the Data adapter of PostsFeedQuery_ResponseAdapter.
 */
object PostsFeedDataAdapter : Adapter<PostsFeedQuery.Data> by PostsFeedQuery_ResponseAdapter.Data

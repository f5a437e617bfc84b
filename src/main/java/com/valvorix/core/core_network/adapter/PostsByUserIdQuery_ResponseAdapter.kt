/*
 * Converts the JSON response of PostsByUserIdQuery to and from its Kotlin model through three
 * nested adapters. Data reads the required postQueries object with PostQueries. PostQueries reads
 * the optional feed object with Feed. Feed reads __typename and then passes the same JSON object
 * to the PostMainFeedFragment adapter, which reads the remaining fields. Feed rewinds its reader,
 * so it is always reached through obj(true), which buffers the object first.
 * PostsByUserIdDataAdapter forwards every call to Data.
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
import com.valvorix.core.core_network.PostsByUserIdQuery

object PostsByUserIdQuery_ResponseAdapter {
  object Feed : Adapter<PostsByUserIdQuery.Feed> {
    /**
     * Only __typename is picked out here. The fragment adapter reads every other field of the
     * object after the rewind below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByUserIdQuery.Feed {
      var ___typename: String? = null

      // Reads matched fields until selectName returns anything other than 0, which ends the loop.
      // If __typename appears twice, the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of the object so the fragment adapter sees the fields
      // that were just consumed. This works on the buffered reader that obj(true) supplies in
      // PostQueries.
      reader.rewind()
      val _postMainFeedFragment = PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.fromJson(reader, customScalarAdapters)
      // If __typename never appeared, missingField throws instead of building a Feed with a null
      // type name.
      return PostsByUserIdQuery.Feed(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postMainFeedFragment = _postMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByUserIdQuery.Feed) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename. They are not
      // nested under a key of their own.
      PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
  }

  object PostQueries : Adapter<PostsByUserIdQuery.PostQueries> {
    val RESPONSE_NAMES: List<String> = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByUserIdQuery.PostQueries {
      var _feed: PostsByUserIdQuery.Feed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the feed object so Feed can rewind it. nullable() turns a JSON null
          // into a null feed.
          0 -> _feed = PostsByUserIdQuery_ResponseAdapter.Feed.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A feed that is absent or null gives feed = null. Parsing does not fail in that case.
      return PostsByUserIdQuery.PostQueries(
        feed = _feed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByUserIdQuery.PostQueries) {
      writer.name("feed")
      PostsByUserIdQuery_ResponseAdapter.Feed.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
    }
  }

  object Data : Adapter<PostsByUserIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("postQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByUserIdQuery.Data {
      var _postQueries: PostsByUserIdQuery.PostQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here, because PostQueries never rewinds.
          0 -> _postQueries = PostsByUserIdQuery_ResponseAdapter.PostQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // postQueries is required: if it is absent, parsing of the whole response stops with the
      // missingField exception.
      return PostsByUserIdQuery.Data(
        postQueries = _postQueries ?: missingField(reader, "postQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByUserIdQuery.Data) {
      writer.name("postQueries")
      PostsByUserIdQuery_ResponseAdapter.PostQueries.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
  }
}

/**
 * The adapter PostsByUserIdQuery.adapter() uses: the Data adapter of PostsByUserIdQuery_ResponseAdapter.
 */
object PostsByUserIdDataAdapter : Adapter<PostsByUserIdQuery.Data> by PostsByUserIdQuery_ResponseAdapter.Data

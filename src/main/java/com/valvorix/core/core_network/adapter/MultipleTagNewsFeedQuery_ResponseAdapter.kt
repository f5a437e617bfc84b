/*
 * Converts the JSON response of MultipleTagNewsFeedQuery to and from its models through three
 * nested adapters: Data reads newsQueries, NewsQueries reads feed, and Feed reads __typename plus
 * a fragment. Each fromJson loops on selectName and stores the field whose index matches. The loop
 * stops on any other result, which the reader returns once the object has no more known fields. A
 * required field that never appeared makes missingField throw instead of building a partial model.
 * toJson writes the same keys in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.NewsMainFeedFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.MultipleTagNewsFeedQuery

object MultipleTagNewsFeedQuery_ResponseAdapter {
  /**
   * A Feed holds its own __typename together with the news feed fragment fields, and both are read
   * from the same JSON object.
   */
  object Feed : Adapter<MultipleTagNewsFeedQuery.Feed> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultipleTagNewsFeedQuery.Feed {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding sends the reader back to the start of the current object, so the fragment
      // adapter can read the same fields a second time. This depends on the buffered object set up
      // by obj(true) in NewsQueries.
      reader.rewind()
      val _newsMainFeedFragment = NewsMainFeedFragmentImpl_ResponseAdapter.NewsMainFeedFragment.fromJson(reader, customScalarAdapters)
      return MultipleTagNewsFeedQuery.Feed(
        __typename = ___typename ?: missingField(reader, "__typename"),
        newsMainFeedFragment = _newsMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MultipleTagNewsFeedQuery.Feed) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields go into the same object right after __typename, with no nested key,
      // which mirrors how fromJson reads them.
      NewsMainFeedFragmentImpl_ResponseAdapter.NewsMainFeedFragment.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
    }
  }

  object NewsQueries : Adapter<MultipleTagNewsFeedQuery.NewsQueries> {
    val RESPONSE_NAMES: List<String> = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultipleTagNewsFeedQuery.NewsQueries {
      var _feed: MultipleTagNewsFeedQuery.Feed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the feed object, and the rewind in Feed.fromJson depends on that
          // buffer.
          0 -> _feed = MultipleTagNewsFeedQuery_ResponseAdapter.Feed.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MultipleTagNewsFeedQuery.NewsQueries(
        feed = _feed ?: missingField(reader, "feed")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MultipleTagNewsFeedQuery.NewsQueries) {
      writer.name("feed")
      MultipleTagNewsFeedQuery_ResponseAdapter.Feed.obj(true).toJson(writer, customScalarAdapters, value.feed)
    }
  }

  object Data : Adapter<MultipleTagNewsFeedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("newsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultipleTagNewsFeedQuery.Data {
      var _newsQueries: MultipleTagNewsFeedQuery.NewsQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() consumes the braces around newsQueries before the field loop; this object
          // is not buffered because nothing rewinds it.
          0 -> _newsQueries = MultipleTagNewsFeedQuery_ResponseAdapter.NewsQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MultipleTagNewsFeedQuery.Data(
        newsQueries = _newsQueries ?: missingField(reader, "newsQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MultipleTagNewsFeedQuery.Data) {
      writer.name("newsQueries")
      MultipleTagNewsFeedQuery_ResponseAdapter.NewsQueries.obj().toJson(writer, customScalarAdapters, value.newsQueries)
    }
  }
}

/**
 * The adapter MultipleTagNewsFeedQuery.adapter() uses: the Data adapter of MultipleTagNewsFeedQuery_ResponseAdapter.
 */
object MultipleTagNewsFeedDataAdapter : Adapter<MultipleTagNewsFeedQuery.Data> by MultipleTagNewsFeedQuery_ResponseAdapter.Data

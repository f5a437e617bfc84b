/*
 * Reads and writes the response of FootballNewsFeedQuery: Data holds newsQueries, which holds
 * feed, and feed combines __typename with
 * NewsMainFeedFragmentImpl_ResponseAdapter.NewsMainFeedFragment. Unlike the mutation adapters,
 * neither newsQueries nor feed is wrapped in nullable(), so both are required and a missing one
 * ends the read in missingField. The feed level is read twice through a rewind, which relies on
 * the buffering that obj(true) gives it in NewsQueries.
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
import com.valvorix.core.core_network.FootballNewsFeedQuery

object FootballNewsFeedQuery_ResponseAdapter {
  object Feed : Adapter<FootballNewsFeedQuery.Feed> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballNewsFeedQuery.Feed {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Restarts at the first field of the feed object so the fragment adapter reads it from the
      // top, since the __typename pass has already consumed it.
      reader.rewind()
      val _newsMainFeedFragment = NewsMainFeedFragmentImpl_ResponseAdapter.NewsMainFeedFragment.fromJson(reader, customScalarAdapters)
      return FootballNewsFeedQuery.Feed(
        __typename = ___typename ?: missingField(reader, "__typename"),
        newsMainFeedFragment = _newsMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballNewsFeedQuery.Feed) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NewsMainFeedFragmentImpl_ResponseAdapter.NewsMainFeedFragment.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
    }
  }

  object NewsQueries : Adapter<FootballNewsFeedQuery.NewsQueries> {
    val RESPONSE_NAMES: List<String> = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballNewsFeedQuery.NewsQueries {
      var _feed: FootballNewsFeedQuery.Feed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), a JSON null for feed is not turned into a Kotlin null; obj(true)
          // buffers the object for the rewind in Feed.
          0 -> _feed = FootballNewsFeedQuery_ResponseAdapter.Feed.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A newsQueries object with no feed key leaves _feed null and throws here.
      return FootballNewsFeedQuery.NewsQueries(
        feed = _feed ?: missingField(reader, "feed")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballNewsFeedQuery.NewsQueries) {
      writer.name("feed")
      FootballNewsFeedQuery_ResponseAdapter.Feed.obj(true).toJson(writer, customScalarAdapters, value.feed)
    }
  }

  object Data : Adapter<FootballNewsFeedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("newsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballNewsFeedQuery.Data {
      var _newsQueries: FootballNewsFeedQuery.NewsQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough for newsQueries because only the feed level rewinds.
          0 -> _newsQueries = FootballNewsFeedQuery_ResponseAdapter.NewsQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without newsQueries fails here, so a successful read always yields a non-null
      // newsQueries with a non-null feed under it.
      return FootballNewsFeedQuery.Data(
        newsQueries = _newsQueries ?: missingField(reader, "newsQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballNewsFeedQuery.Data) {
      writer.name("newsQueries")
      // Writes newsQueries and feed without null handling, matching their non-null types on the
      // read side.
      FootballNewsFeedQuery_ResponseAdapter.NewsQueries.obj().toJson(writer, customScalarAdapters, value.newsQueries)
    }
  }
}

/**
 * The adapter FootballNewsFeedQuery.adapter() uses: the Data adapter of FootballNewsFeedQuery_ResponseAdapter.
 */
object FootballNewsFeedResponseAdapter : Adapter<FootballNewsFeedQuery.Data> by FootballNewsFeedQuery_ResponseAdapter.Data

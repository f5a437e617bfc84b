/*
 * Converts the FootballTeamTagNewsFeedQuery response between JSON and its model classes. Data
 * reads two required branches: news, whose feed object is read partly by Feed and partly by
 * NewsMainFeedFragmentImpl_ResponseAdapter, and stat, which descends through football and
 * last_five to a list of LastFive results. Each fromJson loops over selectName until it returns
 * -1, hands every recognised key to a child adapter, and then builds the model, calling
 * missingField where a field is required. Here news, feed, stat and football are all non-null, so
 * a missing one aborts the whole parse.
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
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter
import com.valvorix.core.core_network.fragment.NewsMainFeedFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.FootballTeamTagNewsFeedQuery

object FootballTeamTagNewsFeedQuery_ResponseAdapter {
  /**
   * Reads the feed object in two passes: first only __typename, then, after rewinding, the news
   * fragment fields from the same object.
   */
  object Feed : Adapter<FootballTeamTagNewsFeedQuery.Feed> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTeamTagNewsFeedQuery.Feed {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding works because News requests this object with obj(true), which buffers it;
      // without that, the fragment adapter could not go back over the keys skipped above.
      reader.rewind()
      val _newsMainFeedFragment = NewsMainFeedFragmentImpl_ResponseAdapter.NewsMainFeedFragment.fromJson(reader, customScalarAdapters)
      // __typename is required, so a feed object lacking it throws through missingField after the
      // fragment has been read.
      return FootballTeamTagNewsFeedQuery.Feed(
        __typename = ___typename ?: missingField(reader, "__typename"),
        newsMainFeedFragment = _newsMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTeamTagNewsFeedQuery.Feed) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object that already holds __typename.
      NewsMainFeedFragmentImpl_ResponseAdapter.NewsMainFeedFragment.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
    }
  }

  object News : Adapter<FootballTeamTagNewsFeedQuery.News> {
    val RESPONSE_NAMES: List<String> = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTeamTagNewsFeedQuery.News {
      var _feed: FootballTeamTagNewsFeedQuery.Feed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, so feed must be a non-null object; obj(true) buffers it
          // for the rewind in Feed.fromJson.
          0 -> _feed = FootballTeamTagNewsFeedQuery_ResponseAdapter.Feed.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response has no feed key at all, _feed stays null and missingField throws.
      return FootballTeamTagNewsFeedQuery.News(
        feed = _feed ?: missingField(reader, "feed")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTeamTagNewsFeedQuery.News) {
      writer.name("feed")
      FootballTeamTagNewsFeedQuery_ResponseAdapter.Feed.obj(true).toJson(writer, customScalarAdapters, value.feed)
    }
  }

  object LastFive : Adapter<FootballTeamTagNewsFeedQuery.LastFive> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTeamTagNewsFeedQuery.LastFive {
      var _result: StatResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null result to null, and an absent result key gives the same
          // null.
          0 -> _result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FootballTeamTagNewsFeedQuery.LastFive(
        result = _result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTeamTagNewsFeedQuery.LastFive) {
      writer.name("result")
      StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }

  object LastFiveList : Adapter<FootballTeamTagNewsFeedQuery.LastFiveList> {
    /**
     * The JSON key here is lastFive in camel case, while the parent Football reads this object
     * under last_five.
     */
    val RESPONSE_NAMES: List<String> = listOf("lastFive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTeamTagNewsFeedQuery.LastFiveList {
      var _lastFive: List<FootballTeamTagNewsFeedQuery.LastFive?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list and its elements are each nullable; for example, lastFive [{"result": null},
          // null] gives two entries: a LastFive with a null result, then null.
          0 -> _lastFive = FootballTeamTagNewsFeedQuery_ResponseAdapter.LastFive.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FootballTeamTagNewsFeedQuery.LastFiveList(
        lastFive = _lastFive
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTeamTagNewsFeedQuery.LastFiveList) {
      writer.name("lastFive")
      FootballTeamTagNewsFeedQuery_ResponseAdapter.LastFive.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lastFive)
    }
  }

  object Football : Adapter<FootballTeamTagNewsFeedQuery.Football> {
    /**
     * The JSON key is last_five with an underscore while the model property is lastFive, and
     * toJson writes the same underscore key back.
     */
    val RESPONSE_NAMES: List<String> = listOf("last_five")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTeamTagNewsFeedQuery.Football {
      var _lastFive: FootballTeamTagNewsFeedQuery.LastFiveList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null last_five leaves Football.lastFive null without error.
          0 -> _lastFive = FootballTeamTagNewsFeedQuery_ResponseAdapter.LastFiveList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FootballTeamTagNewsFeedQuery.Football(
        lastFive = _lastFive
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTeamTagNewsFeedQuery.Football) {
      writer.name("last_five")
      FootballTeamTagNewsFeedQuery_ResponseAdapter.LastFiveList.obj().nullable().toJson(writer, customScalarAdapters, value.lastFive)
    }
  }

  object Stat : Adapter<FootballTeamTagNewsFeedQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTeamTagNewsFeedQuery.Stat {
      var _football: FootballTeamTagNewsFeedQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football is required: obj() without nullable() expects an object, and a missing key
          // reaches missingField below.
          0 -> _football = FootballTeamTagNewsFeedQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FootballTeamTagNewsFeedQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTeamTagNewsFeedQuery.Stat) {
      writer.name("football")
      FootballTeamTagNewsFeedQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<FootballTeamTagNewsFeedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("news", "stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTeamTagNewsFeedQuery.Data {
      var _news: FootballTeamTagNewsFeedQuery.News? = null
      var _stat: FootballTeamTagNewsFeedQuery.Stat? = null

      while (true) {
        // Index 0 is news and index 1 is stat, following RESPONSE_NAMES; the keys may arrive in
        // either order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _news = FootballTeamTagNewsFeedQuery_ResponseAdapter.News.obj().fromJson(reader, customScalarAdapters)
          1 -> _stat = FootballTeamTagNewsFeedQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both branches are required, so a response lacking either one throws from missingField
      // instead of yielding a partial Data.
      return FootballTeamTagNewsFeedQuery.Data(
        news = _news ?: missingField(reader, "news"),
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    /**
     * Writes news before stat, in RESPONSE_NAMES order; the enclosing object braces come from the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTeamTagNewsFeedQuery.Data) {
      writer.name("news")
      FootballTeamTagNewsFeedQuery_ResponseAdapter.News.obj().toJson(writer, customScalarAdapters, value.news)
      writer.name("stat")
      FootballTeamTagNewsFeedQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter FootballTeamTagNewsFeedQuery.adapter() uses: the Data adapter of FootballTeamTagNewsFeedQuery_ResponseAdapter.
 */
object FootballTeamTagNewsFeedQueryResponseAdapter : Adapter<FootballTeamTagNewsFeedQuery.Data> by FootballTeamTagNewsFeedQuery_ResponseAdapter.Data

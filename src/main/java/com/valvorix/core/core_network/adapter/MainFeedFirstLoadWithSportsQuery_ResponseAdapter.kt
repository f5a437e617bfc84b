/*
 * Converts the MainFeedFirstLoadWithSportsQuery response between JSON and Kotlin. Data reads four
 * required top-level keys: news, mainPosts, postsWithPolls and sports. Each of the leaf adapters
 * Feed, SuperTop, FeedPAL and Sports reads __typename, then rewinds to the start of its object so
 * that a fragment adapter can read the same fields. Their parents therefore open those objects
 * with obj(true). On output, each leaf writes __typename followed by the fragment's fields into
 * one flat object.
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
import com.valvorix.core.core_network.fragment.FeedPalItemFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.NewsMainFeedFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.SportsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.MainFeedFirstLoadWithSportsQuery

object MainFeedFirstLoadWithSportsQuery_ResponseAdapter {
  object Feed : Adapter<MainFeedFirstLoadWithSportsQuery.Feed> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Produces a Feed from one JSON object read twice: the loop picks up __typename, and
     * NewsMainFeedFragment then reads everything from the object's start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadWithSportsQuery.Feed {
      var ___typename: String? = null

      // Any result from selectName other than 0 ends the loop. If __typename repeats, the last
      // occurrence wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind depends on the buffered reader that News requests with obj(true). Removing
      // either the rewind or the buffering breaks the fragment read.
      reader.rewind()
      val _newsMainFeedFragment = NewsMainFeedFragmentImpl_ResponseAdapter.NewsMainFeedFragment.fromJson(reader, customScalarAdapters)
      return MainFeedFirstLoadWithSportsQuery.Feed(
        __typename = ___typename ?: missingField(reader, "__typename"),
        newsMainFeedFragment = _newsMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadWithSportsQuery.Feed) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NewsMainFeedFragmentImpl_ResponseAdapter.NewsMainFeedFragment.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
    }
  }

  object News : Adapter<MainFeedFirstLoadWithSportsQuery.News> {
    val RESPONSE_NAMES: List<String> = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadWithSportsQuery.News {
      var _feed: MainFeedFirstLoadWithSportsQuery.Feed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The feed value goes through a buffered object adapter so that Feed.fromJson can rewind
          // inside it.
          0 -> _feed = MainFeedFirstLoadWithSportsQuery_ResponseAdapter.Feed.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MainFeedFirstLoadWithSportsQuery.News(
        feed = _feed ?: missingField(reader, "feed")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadWithSportsQuery.News) {
      writer.name("feed")
      MainFeedFirstLoadWithSportsQuery_ResponseAdapter.Feed.obj(true).toJson(writer, customScalarAdapters, value.feed)
    }
  }

  object SuperTop : Adapter<MainFeedFirstLoadWithSportsQuery.SuperTop> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Works the same way as Feed, with PostMainFeedFragment reading the object after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadWithSportsQuery.SuperTop {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _postMainFeedFragment = PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.fromJson(reader, customScalarAdapters)
      return MainFeedFirstLoadWithSportsQuery.SuperTop(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postMainFeedFragment = _postMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadWithSportsQuery.SuperTop) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // PostMainFeedFragment writes its fields after __typename in the same object, so no nested
      // key is created.
      PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
  }

  object MainPosts : Adapter<MainFeedFirstLoadWithSportsQuery.MainPosts> {
    val RESPONSE_NAMES: List<String> = listOf("superTop")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadWithSportsQuery.MainPosts {
      var _superTop: MainFeedFirstLoadWithSportsQuery.SuperTop? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null, or a superTop key that is missing entirely, leaves superTop as null. Both
          // cases produce a MainPosts with a null superTop.
          0 -> _superTop = MainFeedFirstLoadWithSportsQuery_ResponseAdapter.SuperTop.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MainFeedFirstLoadWithSportsQuery.MainPosts(
        superTop = _superTop
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadWithSportsQuery.MainPosts) {
      writer.name("superTop")
      MainFeedFirstLoadWithSportsQuery_ResponseAdapter.SuperTop.obj(true).nullable().toJson(writer, customScalarAdapters, value.superTop)
    }
  }

  object FeedPAL : Adapter<MainFeedFirstLoadWithSportsQuery.FeedPAL> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass read, handing the rewound object to FeedPalItemFragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadWithSportsQuery.FeedPAL {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _feedPalItemFragment = FeedPalItemFragmentImpl_ResponseAdapter.FeedPalItemFragment.fromJson(reader, customScalarAdapters)
      return MainFeedFirstLoadWithSportsQuery.FeedPAL(
        __typename = ___typename ?: missingField(reader, "__typename"),
        feedPalItemFragment = _feedPalItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadWithSportsQuery.FeedPAL) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeedPalItemFragmentImpl_ResponseAdapter.FeedPalItemFragment.toJson(writer, customScalarAdapters, value.feedPalItemFragment)
    }
  }

  object PostsWithPolls : Adapter<MainFeedFirstLoadWithSportsQuery.PostsWithPolls> {
    val RESPONSE_NAMES: List<String> = listOf("feedPAL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadWithSportsQuery.PostsWithPolls {
      var _feedPAL: MainFeedFirstLoadWithSportsQuery.FeedPAL? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper returns null for a JSON null before the buffered FeedPAL adapter
          // is used, so FeedPAL.fromJson only ever sees an object.
          0 -> _feedPAL = MainFeedFirstLoadWithSportsQuery_ResponseAdapter.FeedPAL.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MainFeedFirstLoadWithSportsQuery.PostsWithPolls(
        feedPAL = _feedPAL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadWithSportsQuery.PostsWithPolls) {
      writer.name("feedPAL")
      MainFeedFirstLoadWithSportsQuery_ResponseAdapter.FeedPAL.obj(true).nullable().toJson(writer, customScalarAdapters, value.feedPAL)
    }
  }

  object Sports : Adapter<MainFeedFirstLoadWithSportsQuery.Sports> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename and then rewinds so that SportsFragment can read the sports object from its
     * start, following the same pattern as the other leaf adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadWithSportsQuery.Sports {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Sports is opened with obj(true) in Data, unlike the other top-level keys, because this
      // adapter is the one that rewinds at the top level.
      reader.rewind()
      val _sportsFragment = SportsFragmentImpl_ResponseAdapter.SportsFragment.fromJson(reader, customScalarAdapters)
      return MainFeedFirstLoadWithSportsQuery.Sports(
        __typename = ___typename ?: missingField(reader, "__typename"),
        sportsFragment = _sportsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadWithSportsQuery.Sports) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SportsFragmentImpl_ResponseAdapter.SportsFragment.toJson(writer, customScalarAdapters, value.sportsFragment)
    }
  }

  object Data : Adapter<MainFeedFirstLoadWithSportsQuery.Data> {
    /**
     * The positions drive the when branches: "news" is 0, "mainPosts" is 1, "postsWithPolls" is 2
     * and "sports" is 3. For example, a "sports" key returns 3 and is parsed by Sports.
     */
    val RESPONSE_NAMES: List<String> = listOf("news", "mainPosts", "postsWithPolls", "sports")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadWithSportsQuery.Data {
      var _news: MainFeedFirstLoadWithSportsQuery.News? = null
      var _mainPosts: MainFeedFirstLoadWithSportsQuery.MainPosts? = null
      var _postsWithPolls: MainFeedFirstLoadWithSportsQuery.PostsWithPolls? = null
      var _sports: MainFeedFirstLoadWithSportsQuery.Sports? = null

      // Accepts the four keys in any order and stops once selectName returns an index outside
      // RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _news = MainFeedFirstLoadWithSportsQuery_ResponseAdapter.News.obj().fromJson(reader, customScalarAdapters)
          1 -> _mainPosts = MainFeedFirstLoadWithSportsQuery_ResponseAdapter.MainPosts.obj().fromJson(reader, customScalarAdapters)
          2 -> _postsWithPolls = MainFeedFirstLoadWithSportsQuery_ResponseAdapter.PostsWithPolls.obj().fromJson(reader, customScalarAdapters)
          // A buffered reader is used because Sports.fromJson rewinds. The other three keys use
          // plain obj() because only their children rewind.
          3 -> _sports = MainFeedFirstLoadWithSportsQuery_ResponseAdapter.Sports.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four keys are required. If any one is absent, missingField throws and no Data is
      // built.
      return MainFeedFirstLoadWithSportsQuery.Data(
        news = _news ?: missingField(reader, "news"),
        mainPosts = _mainPosts ?: missingField(reader, "mainPosts"),
        postsWithPolls = _postsWithPolls ?: missingField(reader, "postsWithPolls"),
        sports = _sports ?: missingField(reader, "sports")
      )
    }

    /**
     * Writes the keys in a fixed order, ending with sports through the same buffered adapter that
     * is used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadWithSportsQuery.Data) {
      writer.name("news")
      MainFeedFirstLoadWithSportsQuery_ResponseAdapter.News.obj().toJson(writer, customScalarAdapters, value.news)
      writer.name("mainPosts")
      MainFeedFirstLoadWithSportsQuery_ResponseAdapter.MainPosts.obj().toJson(writer, customScalarAdapters, value.mainPosts)
      writer.name("postsWithPolls")
      MainFeedFirstLoadWithSportsQuery_ResponseAdapter.PostsWithPolls.obj().toJson(writer, customScalarAdapters, value.postsWithPolls)
      writer.name("sports")
      MainFeedFirstLoadWithSportsQuery_ResponseAdapter.Sports.obj(true).toJson(writer, customScalarAdapters, value.sports)
    }
  }
}

/**
 * The adapter MainFeedFirstLoadWithSportsQuery.adapter() uses: the Data adapter of MainFeedFirstLoadWithSportsQuery_ResponseAdapter.
 */
object MainFeedFirstLoadWithSportsDataAdapter : Adapter<MainFeedFirstLoadWithSportsQuery.Data> by MainFeedFirstLoadWithSportsQuery_ResponseAdapter.Data

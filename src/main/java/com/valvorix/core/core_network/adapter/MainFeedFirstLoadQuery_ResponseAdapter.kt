/*
 * Converts the JSON response of MainFeedFirstLoadQuery to and from its Kotlin model. Data splits
 * the top-level object into news, mainPosts and postsWithPolls. Each of these wrappers delegates
 * one nested key to a leaf adapter. The three leaf adapters, Feed, SuperTop and FeedPAL, share one
 * pattern: they read __typename, rewind to the start of the object, and let a fragment adapter
 * read the remaining fields. Their parents therefore request buffered readers with obj(true).
 * news.feed is required, while superTop and feedPAL may be null.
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
import com.valvorix.core.core_network.MainFeedFirstLoadQuery

object MainFeedFirstLoadQuery_ResponseAdapter {
  object Feed : Adapter<MainFeedFirstLoadQuery.Feed> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Builds a Feed in two passes over the same JSON object: first __typename, then the
     * NewsMainFeedFragment fields read after rewinding.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQuery.Feed {
      var ___typename: String? = null

      // Any key other than __typename is handled by the loop's exit condition: the loop stops once
      // selectName returns an index outside RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding is what lets NewsMainFeedFragment re-read the fields the loop passed over. It
      // only works because News opens this object with obj(true).
      reader.rewind()
      val _newsMainFeedFragment = NewsMainFeedFragmentImpl_ResponseAdapter.NewsMainFeedFragment.fromJson(reader, customScalarAdapters)
      return MainFeedFirstLoadQuery.Feed(
        __typename = ___typename ?: missingField(reader, "__typename"),
        newsMainFeedFragment = _newsMainFeedFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same open object, so the output
     * mirrors the flat shape that fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQuery.Feed) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NewsMainFeedFragmentImpl_ResponseAdapter.NewsMainFeedFragment.toJson(writer, customScalarAdapters, value.newsMainFeedFragment)
    }
  }

  object News : Adapter<MainFeedFirstLoadQuery.News> {
    val RESPONSE_NAMES: List<String> = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQuery.News {
      var _feed: MainFeedFirstLoadQuery.Feed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered wrapper is required here because Feed.fromJson rewinds. Replacing it with
          // plain obj() would remove the buffering that the rewind relies on.
          0 -> _feed = MainFeedFirstLoadQuery_ResponseAdapter.Feed.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MainFeedFirstLoadQuery.News(
        feed = _feed ?: missingField(reader, "feed")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQuery.News) {
      writer.name("feed")
      MainFeedFirstLoadQuery_ResponseAdapter.Feed.obj(true).toJson(writer, customScalarAdapters, value.feed)
    }
  }

  object SuperTop : Adapter<MainFeedFirstLoadQuery.SuperTop> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same pattern as Feed, but the fields read after the rewind go to
     * PostMainFeedFragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQuery.SuperTop {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _postMainFeedFragment = PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.fromJson(reader, customScalarAdapters)
      return MainFeedFirstLoadQuery.SuperTop(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postMainFeedFragment = _postMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQuery.SuperTop) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
  }

  object MainPosts : Adapter<MainFeedFirstLoadQuery.MainPosts> {
    val RESPONSE_NAMES: List<String> = listOf("superTop")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQuery.MainPosts {
      var _superTop: MainFeedFirstLoadQuery.SuperTop? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A superTop of JSON null becomes a null SuperTop, and a missing superTop key also
          // leaves it null because no missingField check follows.
          0 -> _superTop = MainFeedFirstLoadQuery_ResponseAdapter.SuperTop.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MainFeedFirstLoadQuery.MainPosts(
        superTop = _superTop
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQuery.MainPosts) {
      writer.name("superTop")
      MainFeedFirstLoadQuery_ResponseAdapter.SuperTop.obj(true).nullable().toJson(writer, customScalarAdapters, value.superTop)
    }
  }

  object FeedPAL : Adapter<MainFeedFirstLoadQuery.FeedPAL> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same typename-then-rewind pattern, with FeedPalItemFragment reading the fields
     * of each feedPAL object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQuery.FeedPAL {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _feedPalItemFragment = FeedPalItemFragmentImpl_ResponseAdapter.FeedPalItemFragment.fromJson(reader, customScalarAdapters)
      return MainFeedFirstLoadQuery.FeedPAL(
        __typename = ___typename ?: missingField(reader, "__typename"),
        feedPalItemFragment = _feedPalItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQuery.FeedPAL) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeedPalItemFragmentImpl_ResponseAdapter.FeedPalItemFragment.toJson(writer, customScalarAdapters, value.feedPalItemFragment)
    }
  }

  object PostsWithPolls : Adapter<MainFeedFirstLoadQuery.PostsWithPolls> {
    val RESPONSE_NAMES: List<String> = listOf("feedPAL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQuery.PostsWithPolls {
      var _feedPAL: MainFeedFirstLoadQuery.FeedPAL? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits outside obj(true), so a JSON null is handled before any buffering, and
          // only real objects reach FeedPAL.fromJson.
          0 -> _feedPAL = MainFeedFirstLoadQuery_ResponseAdapter.FeedPAL.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MainFeedFirstLoadQuery.PostsWithPolls(
        feedPAL = _feedPAL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQuery.PostsWithPolls) {
      writer.name("feedPAL")
      MainFeedFirstLoadQuery_ResponseAdapter.FeedPAL.obj(true).nullable().toJson(writer, customScalarAdapters, value.feedPAL)
    }
  }

  object Data : Adapter<MainFeedFirstLoadQuery.Data> {
    /**
     * The index of each name selects the when branch below. For example, a "mainPosts" key makes
     * selectName return 1, which routes that value to MainPosts.
     */
    val RESPONSE_NAMES: List<String> = listOf("news", "mainPosts", "postsWithPolls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQuery.Data {
      var _news: MainFeedFirstLoadQuery.News? = null
      var _mainPosts: MainFeedFirstLoadQuery.MainPosts? = null
      var _postsWithPolls: MainFeedFirstLoadQuery.PostsWithPolls? = null

      // Keys may arrive in any order. Each recognised key fills its own variable, and the loop
      // ends once selectName reports no further listed key.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _news = MainFeedFirstLoadQuery_ResponseAdapter.News.obj().fromJson(reader, customScalarAdapters)
          1 -> _mainPosts = MainFeedFirstLoadQuery_ResponseAdapter.MainPosts.obj().fromJson(reader, customScalarAdapters)
          2 -> _postsWithPolls = MainFeedFirstLoadQuery_ResponseAdapter.PostsWithPolls.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three top-level keys are required. If, say, postsWithPolls is absent, missingField
      // throws and no Data is returned.
      return MainFeedFirstLoadQuery.Data(
        news = _news ?: missingField(reader, "news"),
        mainPosts = _mainPosts ?: missingField(reader, "mainPosts"),
        postsWithPolls = _postsWithPolls ?: missingField(reader, "postsWithPolls")
      )
    }

    /**
     * Writes the three keys in a fixed order: news, mainPosts, postsWithPolls. The news and
     * mainPosts wrappers use plain obj() because only their children rewind.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQuery.Data) {
      writer.name("news")
      MainFeedFirstLoadQuery_ResponseAdapter.News.obj().toJson(writer, customScalarAdapters, value.news)
      writer.name("mainPosts")
      MainFeedFirstLoadQuery_ResponseAdapter.MainPosts.obj().toJson(writer, customScalarAdapters, value.mainPosts)
      writer.name("postsWithPolls")
      MainFeedFirstLoadQuery_ResponseAdapter.PostsWithPolls.obj().toJson(writer, customScalarAdapters, value.postsWithPolls)
    }
  }
}

/**
 * The adapter MainFeedFirstLoadQuery.adapter() uses: the Data adapter of MainFeedFirstLoadQuery_ResponseAdapter.
 */
object MainFeedFirstLoadDataAdapter : Adapter<MainFeedFirstLoadQuery.Data> by MainFeedFirstLoadQuery_ResponseAdapter.Data

/*
 * Parses and writes the reply of ClubMainFeedQuery. Data reads mainFeed, MainFeed reads feed, and
 * Feed reads the items list and pageInfo. Each FeedItem holds up to three fragment objects, news,
 * post and poll, read by the fragment adapters. mainFeed is the one required field, and feed,
 * items, pageInfo and each of the three fragments are nullable. PageInfo is read twice over the
 * same JSON object, first for __typename and then, after reader.rewind(), for the
 * BooleanFlagFragment fields; that relies on Feed reading it with obj(true).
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
import com.valvorix.core.core_network.fragment.BooleanFlagFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.NewsContentFeedFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.PollFeedFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.PostContentFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PollFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFragment
import com.valvorix.core.core_network.ClubMainFeedQuery

object ClubMainFeedQuery_ResponseAdapter {
  object FeedItem : Adapter<ClubMainFeedQuery.FeedItem> {
    /**
     * Each item may carry any mix of news, post and poll; a name absent from the reply leaves its
     * property null, and nothing requires at least one of the three.
     */
    val RESPONSE_NAMES: List<String> = listOf("news", "post", "poll")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubMainFeedQuery.FeedItem {
      var _news: NewsContentFeedFragment? = null
      var _post: PostContentFragment? = null
      var _poll: PollFeedFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each fragment object before its adapter reads it, and nullable()
          // lets a JSON null skip the fragment adapter entirely.
          0 -> _news = NewsContentFeedFragmentImpl_ResponseAdapter.NewsContentFeedFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _post = PostContentFragmentImpl_ResponseAdapter.PostContentFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _poll = PollFeedFragmentImpl_ResponseAdapter.PollFeedFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ClubMainFeedQuery.FeedItem(
        news = _news,
        post = _post,
        poll = _poll
      )
    }

    /**
     * Writes all three names, each as null when that fragment is absent, so the JSON always has
     * news, post and poll.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubMainFeedQuery.FeedItem) {
      writer.name("news")
      NewsContentFeedFragmentImpl_ResponseAdapter.NewsContentFeedFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.news)
      writer.name("post")
      PostContentFragmentImpl_ResponseAdapter.PostContentFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.post)
      writer.name("poll")
      PollFeedFragmentImpl_ResponseAdapter.PollFeedFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.poll)
    }
  }

  object PageInfo : Adapter<ClubMainFeedQuery.PageInfo> {
    /**
     * Only __typename is named here; the other pageInfo fields are read by the fragment adapter
     * after the rewind below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubMainFeedQuery.PageInfo {
      var ___typename: String? = null

      // Reads names until selectName returns an index other than 0, keeping only __typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() moves back to the start of the pageInfo object, which Feed buffered with
      // obj(true). BooleanFlagFragment's adapter then reads the same object from its first name,
      // including the fields this loop did not take.
      reader.rewind()
      val _pageInfoFragment = BooleanFlagFragmentImpl_ResponseAdapter.BooleanFlagFragment.fromJson(reader, customScalarAdapters)
      // The __typename check runs only after the fragment has been read, so a pageInfo without
      // __typename fails through missingField once the fragment read is done.
      return ClubMainFeedQuery.PageInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        pageInfoFragment = _pageInfoFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter write its fields into the same object,
     * so PageInfo is written flat, with no separate name for the fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubMainFeedQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BooleanFlagFragmentImpl_ResponseAdapter.BooleanFlagFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
    }
  }

  object Feed : Adapter<ClubMainFeedQuery.Feed> {
    val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubMainFeedQuery.Feed {
      var _items: List<ClubMainFeedQuery.FeedItem>? = null
      var _pageInfo: ClubMainFeedQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // items uses plain obj() for each element, since FeedItem buffers its own fragment
          // fields, while pageInfo below uses obj(true) so PageInfo.fromJson can rewind.
          0 -> _items = ClubMainFeedQuery_ResponseAdapter.FeedItem.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = ClubMainFeedQuery_ResponseAdapter.PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // items and pageInfo are both left null when their names never appear.
      return ClubMainFeedQuery.Feed(
        items = _items,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubMainFeedQuery.Feed) {
      writer.name("items")
      ClubMainFeedQuery_ResponseAdapter.FeedItem.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      ClubMainFeedQuery_ResponseAdapter.PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object MainFeed : Adapter<ClubMainFeedQuery.MainFeed> {
    val RESPONSE_NAMES: List<String> = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubMainFeedQuery.MainFeed {
      var _feed: ClubMainFeedQuery.Feed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // feed is nullable at this level, so {"mainFeed":{"feed":null}} gives MainFeed(null).
          0 -> _feed = ClubMainFeedQuery_ResponseAdapter.Feed.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ClubMainFeedQuery.MainFeed(
        feed = _feed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubMainFeedQuery.MainFeed) {
      writer.name("feed")
      ClubMainFeedQuery_ResponseAdapter.Feed.obj().nullable().toJson(writer, customScalarAdapters, value.feed)
    }
  }

  object Data : Adapter<ClubMainFeedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("mainFeed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubMainFeedQuery.Data {
      var _mainFeed: ClubMainFeedQuery.MainFeed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // mainFeed has no nullable() and ends in missingField, so a reply without mainFeed
          // fails, unlike every nested level below it.
          0 -> _mainFeed = ClubMainFeedQuery_ResponseAdapter.MainFeed.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ClubMainFeedQuery.Data(
        mainFeed = _mainFeed ?: missingField(reader, "mainFeed")
      )
    }

    /**
     * mainFeed is non-null, so it is always written as an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubMainFeedQuery.Data) {
      writer.name("mainFeed")
      ClubMainFeedQuery_ResponseAdapter.MainFeed.obj().toJson(writer, customScalarAdapters, value.mainFeed)
    }
  }
}

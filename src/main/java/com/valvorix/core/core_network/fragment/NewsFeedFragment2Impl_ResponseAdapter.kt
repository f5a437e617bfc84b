package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object NewsFeedFragment2Impl_ResponseAdapter {
  object Item : Adapter<com.valvorix.core.core_network.fragment.NewsFeedFragment2.Item> {
    val RESPONSE_NAMES: List<String> = listOf("news", "post", "poll")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsFeedFragment2.Item {
      var _news: NewsContentFeedFragment? = null
      var _post: PostContentFragment? = null
      var _poll: PollFeedFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _news = NewsContentFeedFragmentImpl_ResponseAdapter.NewsContentFeedFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _post = PostContentFragmentImpl_ResponseAdapter.PostContentFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _poll = PollFeedFragmentImpl_ResponseAdapter.PollFeedFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.NewsFeedFragment2.Item(
        news = _news,
        post = _post,
        poll = _poll
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsFeedFragment2.Item) {
      writer.name("news")
      NewsContentFeedFragmentImpl_ResponseAdapter.NewsContentFeedFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.news)
      writer.name("post")
      PostContentFragmentImpl_ResponseAdapter.PostContentFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.post)
      writer.name("poll")
      PollFeedFragmentImpl_ResponseAdapter.PollFeedFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.poll)
    }
  }

  object LastMatch : Adapter<com.valvorix.core.core_network.fragment.NewsFeedFragment2.LastMatch> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsFeedFragment2.LastMatch {
      var _result: StatResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.NewsFeedFragment2.LastMatch(
        result = _result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsFeedFragment2.LastMatch) {
      writer.name("result")
      StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }

  object NewsFeedFragment2 : Adapter<com.valvorix.core.core_network.fragment.NewsFeedFragment2> {
    val RESPONSE_NAMES: List<String> = listOf("items", "lastMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.NewsFeedFragment2 {
      var _items: List<com.valvorix.core.core_network.fragment.NewsFeedFragment2.Item>? = null
      var _lastMatches: List<com.valvorix.core.core_network.fragment.NewsFeedFragment2.LastMatch?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = NewsFeedFragment2Impl_ResponseAdapter.Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _lastMatches = NewsFeedFragment2Impl_ResponseAdapter.LastMatch.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.NewsFeedFragment2(
        items = _items,
        lastMatches = _lastMatches
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.NewsFeedFragment2) {
      writer.name("items")
      NewsFeedFragment2Impl_ResponseAdapter.Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("lastMatches")
      NewsFeedFragment2Impl_ResponseAdapter.LastMatch.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lastMatches)
    }
  }
}

/*
 * Maps a tag feed's JSON to TagFeedFragment and back. The outer adapter reads an optional items
 * array and hands each element to the Item adapter. The Item adapter fills up to three optional
 * content fragments, news, post and poll, from keys of the same names. Every value here is
 * nullable, so a missing or null key yields null instead of an error, and an item carrying none of
 * the three keys is still accepted.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object TagFeedFragmentImpl_ResponseAdapter {
  object Item : Adapter<com.valvorix.core.core_network.fragment.TagFeedFragment.Item> {
    val RESPONSE_NAMES: List<String> = listOf("news", "post", "poll")

    /**
     * Each content fragment is read through obj(true), which buffers the whole object before the
     * fragment adapter reads it. A JSON null at a key, or an absent key, leaves that field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TagFeedFragment.Item {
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

      return com.valvorix.core.core_network.fragment.TagFeedFragment.Item(
        news = _news,
        post = _post,
        poll = _poll
      )
    }

    /**
     * All three keys are always written, with JSON null for absent fragments. The output therefore
     * carries explicit nulls where the input may have omitted keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TagFeedFragment.Item) {
      writer.name("news")
      NewsContentFeedFragmentImpl_ResponseAdapter.NewsContentFeedFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.news)
      writer.name("post")
      PostContentFragmentImpl_ResponseAdapter.PostContentFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.post)
      writer.name("poll")
      PollFeedFragmentImpl_ResponseAdapter.PollFeedFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.poll)
    }
  }

  object TagFeedFragment : Adapter<com.valvorix.core.core_network.fragment.TagFeedFragment> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TagFeedFragment {
      var _items: List<com.valvorix.core.core_network.fragment.TagFeedFragment.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() makes the array itself optional, while its elements must be objects.
          // A null items value gives null, but a null inside the array is not accepted by the
          // plain obj() element adapter.
          0 -> _items = TagFeedFragmentImpl_ResponseAdapter.Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TagFeedFragment(
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TagFeedFragment) {
      writer.name("items")
      TagFeedFragmentImpl_ResponseAdapter.Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }
}

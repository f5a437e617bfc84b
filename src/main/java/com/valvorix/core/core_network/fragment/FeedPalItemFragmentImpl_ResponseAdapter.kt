/*
 * Parses and writes FeedPalItemFragment, whose items are polymorphic objects chosen by their
 * __typename. The top-level adapter reads items as a list of Item objects and pageInfo as a
 * nullable object, both wrapped by obj(true), so each JSON object is buffered and can be re-read
 * with rewind(). Item reads __typename first, then rewinds and hands the same object to PostItem
 * or PollItem depending on that value. Those adapters, and PageInfo, rewind again and pass the
 * whole object to the fragment adapter they wrap, so fragment fields sit beside __typename rather
 * than under a nested key. toJson mirrors this by writing the typename and then the fragment's
 * fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object FeedPalItemFragmentImpl_ResponseAdapter {
  /**
   * Needs a reader that can rewind, because it re-reads the current object from its start; here
   * Item supplies one inside the buffered item object.
   */
  object PostItem : Adapter<com.valvorix.core.core_network.fragment.FeedPalItemFragment.PostItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.FeedPalItemFragment.PostItem {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The typename loop may already have consumed some of the object's fields, so the reader
      // returns to the object's start before PostFragment2 reads its own fields from it.
      reader.rewind()
      val _postFragment = PostFragment2Impl_ResponseAdapter.PostFragment2.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.FeedPalItemFragment.PostItem(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postFragment = _postFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.FeedPalItemFragment.PostItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before the fragment: PostFragment2's fields go into the current object
      // next to __typename, matching how fromJson read them from that same object.
      PostFragment2Impl_ResponseAdapter.PostFragment2.toJson(writer, customScalarAdapters, value.postFragment)
    }
  }

  object PollItem : Adapter<com.valvorix.core.core_network.fragment.FeedPalItemFragment.PollItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.FeedPalItemFragment.PollItem {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so PollFeedFragment sees the whole object, not only what follows __typename.
      reader.rewind()
      val _pollFragment = PollFeedFragmentImpl_ResponseAdapter.PollFeedFragment.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.FeedPalItemFragment.PollItem(
        __typename = ___typename ?: missingField(reader, "__typename"),
        pollFragment = _pollFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.FeedPalItemFragment.PollItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PollFeedFragmentImpl_ResponseAdapter.PollFeedFragment.toJson(writer, customScalarAdapters, value.pollFragment)
    }
  }

  object Item : Adapter<com.valvorix.core.core_network.fragment.FeedPalItemFragment.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.FeedPalItemFragment.Item {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _post: com.valvorix.core.core_network.fragment.FeedPalItemFragment.PostItem? = null
      // A typename of "Post" fills post and "CustomPoll" fills poll; any other value, such as
      // "Video", leaves both null, and the item keeps only its typename. Each branch rewinds first
      // because the loop above has already moved past __typename.
      if (___typename == "Post") {
        reader.rewind()
        _post = FeedPalItemFragmentImpl_ResponseAdapter.PostItem.fromJson(reader, customScalarAdapters)
      }
      var _poll: com.valvorix.core.core_network.fragment.FeedPalItemFragment.PollItem? = null
      if (___typename == "CustomPoll") {
        reader.rewind()
        _poll = FeedPalItemFragmentImpl_ResponseAdapter.PollItem.fromJson(reader, customScalarAdapters)
      }
      // If __typename never appeared, neither branch ran and missingField throws here, failing the
      // whole parse.
      return com.valvorix.core.core_network.fragment.FeedPalItemFragment.Item(
        __typename = ___typename ?: missingField(reader, "__typename"),
        post = _post,
        poll = _poll
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.FeedPalItemFragment.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a non-null branch writes, so a post item emits __typename followed by the post fields
      // in one object, and an item with neither writes just the typename.
      if (value.post != null) {
        FeedPalItemFragmentImpl_ResponseAdapter.PostItem.toJson(writer, customScalarAdapters, value.post)
      }
      if (value.poll != null) {
        FeedPalItemFragmentImpl_ResponseAdapter.PollItem.toJson(writer, customScalarAdapters, value.poll)
      }
    }
  }

  /**
   * Holds nothing of its own beyond __typename; everything else comes from BooleanFlagFragment
   * reading the same buffered object.
   */
  object PageInfo : Adapter<com.valvorix.core.core_network.fragment.FeedPalItemFragment.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.FeedPalItemFragment.PageInfo {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _pageInfoFragment = BooleanFlagFragmentImpl_ResponseAdapter.BooleanFlagFragment.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.FeedPalItemFragment.PageInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        pageInfoFragment = _pageInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.FeedPalItemFragment.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BooleanFlagFragmentImpl_ResponseAdapter.BooleanFlagFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
    }
  }

  object FeedPalItemFragment : Adapter<com.valvorix.core.core_network.fragment.FeedPalItemFragment> {
    val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.FeedPalItemFragment {
      var _items: List<com.valvorix.core.core_network.fragment.FeedPalItemFragment.Item>? = null
      var _pageInfo: com.valvorix.core.core_network.fragment.FeedPalItemFragment.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so that Item can rewind inside it; list() applies
          // that adapter to every element of the items array.
          0 -> _items = FeedPalItemFragmentImpl_ResponseAdapter.Item.obj(true).list().fromJson(reader, customScalarAdapters)
          // nullable() sits outside the object adapter, so a JSON null pageInfo becomes Kotlin
          // null without being buffered.
          1 -> _pageInfo = FeedPalItemFragmentImpl_ResponseAdapter.PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // items is required and throws through missingField when absent, while a missing pageInfo
      // key is treated the same as JSON null.
      return com.valvorix.core.core_network.fragment.FeedPalItemFragment(
        items = _items ?: missingField(reader, "items"),
        pageInfo = _pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.FeedPalItemFragment) {
      writer.name("items")
      FeedPalItemFragmentImpl_ResponseAdapter.Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      // Writes the same wrappers fromJson used, so a null pageInfo is emitted as JSON null.
      FeedPalItemFragmentImpl_ResponseAdapter.PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}

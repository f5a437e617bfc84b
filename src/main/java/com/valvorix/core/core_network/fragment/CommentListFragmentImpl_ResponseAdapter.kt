/*
 * Converts between JSON and the CommentListFragment data classes, with one adapter object per
 * nested class. Reading starts at the CommentListFragment adapter. It hands the items array to
 * Item, which passes each comment to the comment fragment adapter, and hands the pageInfo object
 * to PageInfo, which passes its flag to Flag. Every fromJson fills local nullable slots while
 * selectName yields key indexes, then builds the result when the object ends, so keys may arrive
 * in any order. toJson writes keys in the fixed order of RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object CommentListFragmentImpl_ResponseAdapter {
  object Item : Adapter<com.valvorix.core.core_network.fragment.CommentListFragment.Item> {
    /**
     * The position of a name in this list is the index selectName returns for that key, so this
     * order must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CommentListFragment.Item {
      var _comment: CommentFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) first reads the whole nested object into a buffer, so the fragment adapter
          // gets a reader it can rewind.
          0 -> _comment = CommentFragmentImpl_ResponseAdapter.CommentFragment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the comment key never appeared, _comment stays null and missingField throws rather than
      // building a partial Item.
      return com.valvorix.core.core_network.fragment.CommentListFragment.Item(
        comment = _comment ?: missingField(reader, "comment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CommentListFragment.Item) {
      writer.name("comment")
      // The write path mirrors the read path: the same buffered fragment adapter writes the
      // comment's fields inside its own object.
      CommentFragmentImpl_ResponseAdapter.CommentFragment.obj(true).toJson(writer, customScalarAdapters, value.comment)
    }
  }

  object Flag : Adapter<com.valvorix.core.core_network.fragment.CommentListFragment.Flag> {
    val RESPONSE_NAMES: List<String> = listOf("hasNext", "cursor", "total")

    /**
     * Example: {"cursor":"c2","hasNext":true} gives Flag(hasNext=true, cursor="c2", total=null),
     * because keys may come in any order and total may be missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CommentListFragment.Flag {
      var _hasNext: Boolean? = null
      var _cursor: String? = null
      var _total: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNext = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // total is the only nullable scalar here, so a JSON null and an absent key both leave
          // _total null without raising an error.
          2 -> _total = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // hasNext and cursor are required, and missingField throws if either key was absent, while
      // total passes through as null.
      return com.valvorix.core.core_network.fragment.CommentListFragment.Flag(
        hasNext = _hasNext ?: missingField(reader, "hasNext"),
        cursor = _cursor ?: missingField(reader, "cursor"),
        total = _total
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CommentListFragment.Flag) {
      writer.name("hasNext")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNext)
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      // total is written even when null, as an explicit JSON null, so the output always carries
      // all three keys.
      writer.name("total")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.total)
    }
  }

  object PageInfo : Adapter<com.valvorix.core.core_network.fragment.CommentListFragment.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("flag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CommentListFragment.PageInfo {
      var _flag: com.valvorix.core.core_network.fragment.CommentListFragment.Flag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Flag.obj() is unbuffered, and nullable() turns a JSON null flag into null without
          // calling Flag.fromJson.
          0 -> _flag = CommentListFragmentImpl_ResponseAdapter.Flag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // PageInfo has no required field, so an empty object yields PageInfo(flag = null).
      return com.valvorix.core.core_network.fragment.CommentListFragment.PageInfo(
        flag = _flag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CommentListFragment.PageInfo) {
      writer.name("flag")
      CommentListFragmentImpl_ResponseAdapter.Flag.obj().nullable().toJson(writer, customScalarAdapters, value.flag)
    }
  }

  /**
   * This is the entry adapter for the whole fragment, and the replies path in
   * CommentsPageFragmentImpl_ResponseAdapter also reaches it through obj(true).
   */
  object CommentListFragment : Adapter<com.valvorix.core.core_network.fragment.CommentListFragment> {
    val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CommentListFragment {
      var _items: List<com.valvorix.core.core_network.fragment.CommentListFragment.Item>? = null
      var _pageInfo: com.valvorix.core.core_network.fragment.CommentListFragment.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array element by element with the Item adapter, so an empty array
          // gives an empty list; the array itself has no nullable() wrapper.
          0 -> _items = CommentListFragmentImpl_ResponseAdapter.Item.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = CommentListFragmentImpl_ResponseAdapter.PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // items is required, so a response without that key throws from missingField, while an
      // absent pageInfo stays null.
      return com.valvorix.core.core_network.fragment.CommentListFragment(
        items = _items ?: missingField(reader, "items"),
        pageInfo = _pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CommentListFragment) {
      writer.name("items")
      // Items are written as an array in list order, each one an object that holds only the
      // comment key.
      CommentListFragmentImpl_ResponseAdapter.Item.obj().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      CommentListFragmentImpl_ResponseAdapter.PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}

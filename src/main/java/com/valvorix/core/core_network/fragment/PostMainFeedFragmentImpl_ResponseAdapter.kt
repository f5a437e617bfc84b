/*
 * Converts the post main feed fragment between JSON and its Kotlin model, in both directions. The
 * outer PostMainFeedFragment adapter reads the items array and the paginationInfo object. It
 * passes each array element to Item and the pagination object to PaginationInfo, both wrapped with
 * obj(true). Item and PaginationInfo read their own __typename, rewind the same object and pass it
 * whole to a nested fragment adapter, so they rely on the buffering that obj(true) sets up before
 * they run. toJson mirrors this and writes the nested fragment's fields into the same JSON object
 * rather than under a key of their own.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object PostMainFeedFragmentImpl_ResponseAdapter {
  object Item : Adapter<com.valvorix.core.core_network.fragment.PostMainFeedFragment.Item> {
    /**
     * Index 0 here is branch 0 in fromJson, so adding a name means adding a branch with the same
     * index.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PostMainFeedFragment.Item {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of this object so PostFragment2 sees every key, including
      // those the loop has already passed. This relies on the buffered reader that obj(true)
      // supplies.
      reader.rewind()
      val _postFeedFragment = PostFragment2Impl_ResponseAdapter.PostFragment2.fromJson(reader, customScalarAdapters)
      // If __typename never appeared, missingField throws here, so an Item is not built without
      // it.
      return com.valvorix.core.core_network.fragment.PostMainFeedFragment.Item(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postFeedFragment = _postFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PostMainFeedFragment.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before this call: the fragment's fields go into the same JSON object as
      // __typename, matching how fromJson read them from one object.
      PostFragment2Impl_ResponseAdapter.PostFragment2.toJson(writer, customScalarAdapters, value.postFeedFragment)
    }
  }

  object PaginationInfo : Adapter<com.valvorix.core.core_network.fragment.PostMainFeedFragment.PaginationInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PostMainFeedFragment.PaginationInfo {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind as in Item, so BooleanFlagFragment reads the whole object from its first key.
      reader.rewind()
      val _paginationInfoFragment = BooleanFlagFragmentImpl_ResponseAdapter.BooleanFlagFragment.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.PostMainFeedFragment.PaginationInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        paginationInfoFragment = _paginationInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PostMainFeedFragment.PaginationInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written only when the value holds one; with null, the object
      // carries __typename alone.
      if (value.paginationInfoFragment != null) {
        BooleanFlagFragmentImpl_ResponseAdapter.BooleanFlagFragment.toJson(writer, customScalarAdapters, value.paginationInfoFragment)
      }
    }
  }

  object PostMainFeedFragment : Adapter<com.valvorix.core.core_network.fragment.PostMainFeedFragment> {
    val RESPONSE_NAMES: List<String> = listOf("items", "paginationInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PostMainFeedFragment {
      var _items: List<com.valvorix.core.core_network.fragment.PostMainFeedFragment.Item>? = null
      var _paginationInfo: com.valvorix.core.core_network.fragment.PostMainFeedFragment.PaginationInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is an object read by Item; true buffers it so Item can rewind. An
          // empty array gives an empty list.
          0 -> _items = PostMainFeedFragmentImpl_ResponseAdapter.Item.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _paginationInfo = PostMainFeedFragmentImpl_ResponseAdapter.PaginationInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both keys are required: if either never appeared in the loop, missingField throws. For
      // example, an object with items but no paginationInfo fails here.
      return com.valvorix.core.core_network.fragment.PostMainFeedFragment(
        items = _items ?: missingField(reader, "items"),
        paginationInfo = _paginationInfo ?: missingField(reader, "paginationInfo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PostMainFeedFragment) {
      writer.name("items")
      // Keys are written in a fixed order, items then paginationInfo; fromJson accepts either
      // order because it matches by name.
      PostMainFeedFragmentImpl_ResponseAdapter.Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
      writer.name("paginationInfo")
      PostMainFeedFragmentImpl_ResponseAdapter.PaginationInfo.obj(true).toJson(writer, customScalarAdapters, value.paginationInfo)
    }
  }
}

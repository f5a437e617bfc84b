/*
 * Converts the sports fragment between JSON and its data classes. The outer adapter reads a
 * nullable list whose elements go through SportItem with obj(true), so each element is buffered.
 * SportItem reads __typename and sportId, rewinds, and then lets the sport-fragment adapter read
 * name from the same object.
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
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

object SportsFragmentImpl_ResponseAdapter {
  object SportItem : Adapter<com.valvorix.core.core_network.fragment.SportsFragment.SportItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "sportId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.SportsFragment.SportItem {
      var ___typename: String? = null
      var _sportId: SportID? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // sportId goes through SportIDAdapter rather than a built-in scalar adapter, which
          // converts between the JSON value and SportID.
          1 -> _sportId = SportIDAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind is needed because the first loop has already moved past the name key. It
      // depends on the buffered reader that obj(true) in SportsFragment provides.
      reader.rewind()
      val _sportFragment = SportFragmentImpl_ResponseAdapter.SportFragment.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.SportsFragment.SportItem(
        __typename = ___typename ?: missingField(reader, "__typename"),
        sportId = _sportId ?: missingField(reader, "sportId"),
        sportFragment = _sportFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.SportsFragment.SportItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("sportId")
      SportIDAdapter.toJson(writer, customScalarAdapters, value.sportId)
      // The embedded fragment adds its name key to the same object, so __typename, sportId and
      // name all end up in one JSON object.
      SportFragmentImpl_ResponseAdapter.SportFragment.toJson(writer, customScalarAdapters, value.sportFragment)
    }
  }

  object SportsFragment : Adapter<com.valvorix.core.core_network.fragment.SportsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.SportsFragment {
      var _items: List<com.valvorix.core.core_network.fragment.SportsFragment.SportItem>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: "items": null gives null, [] gives an empty list, and an element missing
          // sportId throws inside SportItem.
          0 -> _items = SportsFragmentImpl_ResponseAdapter.SportItem.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.SportsFragment(
        items = _items
      )
    }

    /**
     * Writes items as null or as an array, and each element is buffered again through obj(true) on
     * the way out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.SportsFragment) {
      writer.name("items")
      SportsFragmentImpl_ResponseAdapter.SportItem.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }
}

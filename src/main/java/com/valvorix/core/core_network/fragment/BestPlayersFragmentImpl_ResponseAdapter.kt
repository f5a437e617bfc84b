/*
 * Reads and writes BestPlayersFragment JSON. The keys first, second and third each hold an array,
 * and every element goes through the Entry adapter wrapped in a buffering object adapter. Entry
 * reads __typename, rewinds to the element's start and hands the element to the
 * BestPlayerStatFragment adapter. The same Entry adapter serves all three lists, so they always
 * share one element shape.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object BestPlayersFragmentImpl_ResponseAdapter {
  object BestPlayersFragment : Adapter<com.valvorix.core.core_network.fragment.BestPlayersFragment> {
    /**
     * The when branches use these positions: 0 for first, 1 for second, 2 for third.
     */
    val RESPONSE_NAMES: List<String> = listOf("first", "second", "third")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BestPlayersFragment {
      var _first: List<com.valvorix.core.core_network.fragment.BestPlayersFragment.Entry>? = null
      var _second: List<com.valvorix.core.core_network.fragment.BestPlayersFragment.Entry>? = null
      var _third: List<com.valvorix.core.core_network.fragment.BestPlayersFragment.Entry>? = null

      // Keys may arrive in any order, and a repeated key replaces the earlier list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All three keys share Entry. obj(true) buffers each element so that Entry may rewind
          // it.
          0 -> _first = BestPlayersFragmentImpl_ResponseAdapter.Entry.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _second = BestPlayersFragmentImpl_ResponseAdapter.Entry.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> _third = BestPlayersFragmentImpl_ResponseAdapter.Entry.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each list must appear. An empty array gives an empty list, while an absent key fails
      // through missingField.
      return com.valvorix.core.core_network.fragment.BestPlayersFragment(
        first = _first ?: missingField(reader, "first"),
        second = _second ?: missingField(reader, "second"),
        third = _third ?: missingField(reader, "third")
      )
    }

    /**
     * Lists are always written in the fixed order first, second, third.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BestPlayersFragment) {
      writer.name("first")
      BestPlayersFragmentImpl_ResponseAdapter.Entry.obj(true).list().toJson(writer, customScalarAdapters, value.first)
      writer.name("second")
      BestPlayersFragmentImpl_ResponseAdapter.Entry.obj(true).list().toJson(writer, customScalarAdapters, value.second)
      writer.name("third")
      BestPlayersFragmentImpl_ResponseAdapter.Entry.obj(true).list().toJson(writer, customScalarAdapters, value.third)
    }
  }

  object Entry : Adapter<com.valvorix.core.core_network.fragment.BestPlayersFragment.Entry> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.BestPlayersFragment.Entry {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind lets BestPlayerStatFragment read statType, value, count and the player objects
      // from the same element that the loop just scanned for __typename.
      reader.rewind()
      val _bestPlayerStat = BestPlayerStatFragmentImpl_ResponseAdapter.BestPlayerStatFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked after the stat parse, so that parse runs even when __typename is
      // missing.
      return com.valvorix.core.core_network.fragment.BestPlayersFragment.Entry(
        __typename = ___typename ?: missingField(reader, "__typename"),
        bestPlayerStat = _bestPlayerStat
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.BestPlayersFragment.Entry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The stat fields are written into the element object right after __typename, without a key
      // of their own.
      BestPlayerStatFragmentImpl_ResponseAdapter.BestPlayerStatFragment.toJson(writer, customScalarAdapters, value.bestPlayerStat)
    }
  }
}

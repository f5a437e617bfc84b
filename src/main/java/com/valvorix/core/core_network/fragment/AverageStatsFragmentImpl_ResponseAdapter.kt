/*
 * Converts averaged statistics between JSON and AverageStatsFragment with Apollo adapters. The top
 * adapter matches the keys common, home and away and reads each one as an array. Each array
 * element passes through Common, Home or Away inside a buffering object adapter. Each element
 * adapter reads only __typename, rewinds the buffered object and lets the StatItemFragment adapter
 * read the same fields again from the start. Writing reverses this: each element writes
 * __typename, and StatItemFragment adds its fields to the same JSON object.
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

object AverageStatsFragmentImpl_ResponseAdapter {
  object AverageStatsFragment : Adapter<com.valvorix.core.core_network.fragment.AverageStatsFragment> {
    /**
     * The when branches map the indices that selectName returns, 0 to 2, to these names, so the
     * order here must match them.
     */
    val RESPONSE_NAMES: List<String> = listOf("common", "home", "away")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.AverageStatsFragment {
      var _common: List<com.valvorix.core.core_network.fragment.AverageStatsFragment.Common>? = null
      var _home: List<com.valvorix.core.core_network.fragment.AverageStatsFragment.Home>? = null
      var _away: List<com.valvorix.core.core_network.fragment.AverageStatsFragment.Away>? = null

      // Keys may come in any order, and a repeated key overwrites the earlier list. The loop ends
      // at the first result other than 0, 1 or 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element because Common.fromJson rewinds it, and that rewind
          // needs the buffer.
          0 -> _common = AverageStatsFragmentImpl_ResponseAdapter.Common.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _home = AverageStatsFragmentImpl_ResponseAdapter.Home.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> _away = AverageStatsFragmentImpl_ResponseAdapter.Away.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // "home": [] gives an empty list. A key that never appeared leaves its variable null, and
      // missingField fails with that key's name.
      return com.valvorix.core.core_network.fragment.AverageStatsFragment(
        common = _common ?: missingField(reader, "common"),
        home = _home ?: missingField(reader, "home"),
        away = _away ?: missingField(reader, "away")
      )
    }

    /**
     * Keys are always written as common, home, away, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.AverageStatsFragment) {
      writer.name("common")
      AverageStatsFragmentImpl_ResponseAdapter.Common.obj(true).list().toJson(writer, customScalarAdapters, value.common)
      writer.name("home")
      AverageStatsFragmentImpl_ResponseAdapter.Home.obj(true).list().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      AverageStatsFragmentImpl_ResponseAdapter.Away.obj(true).list().toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Common, Home and Away have the same body and differ only in the class they build, so a change
   * to one needs the same change in the others.
   */
  object Common : Adapter<com.valvorix.core.core_network.fragment.AverageStatsFragment.Common> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.AverageStatsFragment.Common {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the buffered reader to the start of this element, so the StatItemFragment
      // adapter sees the fields that the loop above passed over.
      reader.rewind()
      val _statItem = com.valvorix.core.core_network.fragment.StatItemFragmentImpl_ResponseAdapter.StatItemFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment is read, so an element without it still runs
      // the StatItemFragment parse before missingField fails.
      return com.valvorix.core.core_network.fragment.AverageStatsFragment.Common(
        __typename = ___typename ?: missingField(reader, "__typename"),
        statItem = _statItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.AverageStatsFragment.Common) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key precedes this call: the fragment's fields go straight into the element object after
      // __typename, matching how they were read.
      com.valvorix.core.core_network.fragment.StatItemFragmentImpl_ResponseAdapter.StatItemFragment.toJson(writer, customScalarAdapters, value.statItem)
    }
  }

  object Home : Adapter<com.valvorix.core.core_network.fragment.AverageStatsFragment.Home> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.AverageStatsFragment.Home {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _statItem = com.valvorix.core.core_network.fragment.StatItemFragmentImpl_ResponseAdapter.StatItemFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.AverageStatsFragment.Home(
        __typename = ___typename ?: missingField(reader, "__typename"),
        statItem = _statItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.AverageStatsFragment.Home) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.StatItemFragmentImpl_ResponseAdapter.StatItemFragment.toJson(writer, customScalarAdapters, value.statItem)
    }
  }

  object Away : Adapter<com.valvorix.core.core_network.fragment.AverageStatsFragment.Away> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.AverageStatsFragment.Away {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _statItem = com.valvorix.core.core_network.fragment.StatItemFragmentImpl_ResponseAdapter.StatItemFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.AverageStatsFragment.Away(
        __typename = ___typename ?: missingField(reader, "__typename"),
        statItem = _statItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.AverageStatsFragment.Away) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.StatItemFragmentImpl_ResponseAdapter.StatItemFragment.toJson(writer, customScalarAdapters, value.statItem)
    }
  }
}

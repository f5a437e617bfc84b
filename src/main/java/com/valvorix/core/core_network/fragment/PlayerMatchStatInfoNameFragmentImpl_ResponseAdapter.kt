/*
 * Converts PlayerMatchStatInfoNameFragment to and from JSON with Apollo's streaming reader and
 * writer. The outer adapter reads id and the rankings array. Each array element goes through the
 * Ranking adapter, which reads __typename itself and then rewinds, so that
 * PlayerRankingStatFragment's adapter can parse the same element. Writing follows the same path
 * and puts the type name and the stat fields into one JSON object per element.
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

object PlayerMatchStatInfoNameFragmentImpl_ResponseAdapter {
  object PlayerMatchStatInfoNameFragment : Adapter<com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "rankings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment {
      var _id: String? = null
      var _rankings: List<com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment.Ranking>? = null

      while (true) {
        // Keys may arrive in any order, since each index fills its own variable. Any index outside
        // the listed names ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so the Ranking adapter's rewind can work. An empty
          // array gives an empty list, while an absent key leaves _rankings null and reaches
          // missingField.
          1 -> _rankings = PlayerMatchStatInfoNameFragmentImpl_ResponseAdapter.Ranking.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment(
        id = _id ?: missingField(reader, "id"),
        rankings = _rankings ?: missingField(reader, "rankings")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rankings")
      PlayerMatchStatInfoNameFragmentImpl_ResponseAdapter.Ranking.obj(true).list().toJson(writer, customScalarAdapters, value.rankings)
    }
  }

  object Ranking : Adapter<com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment.Ranking> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment.Ranking {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has already moved past the element's keys, so the reader goes back to the
      // element's start for a second read. This relies on the buffering that obj(true) sets up.
      reader.rewind()
      val _stat = com.valvorix.core.core_network.fragment.PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename is reported only after the stat fragment has parsed, so an error
      // inside the fragment surfaces first.
      return com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment.Ranking(
        __typename = ___typename ?: missingField(reader, "__typename"),
        stat = _stat
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment.Ranking) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name comes before this call, so the fragment's id and stats keys land in the
      // same object as __typename.
      com.valvorix.core.core_network.fragment.PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

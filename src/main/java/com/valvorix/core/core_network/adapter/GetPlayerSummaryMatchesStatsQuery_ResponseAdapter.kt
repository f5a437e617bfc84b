/*
 * Parses and writes the response of GetPlayerSummaryMatchesStatsQuery along one path: Data
 * requires "stat", Stat requires "football", and Football holds an optional "lastMatches" array.
 * Each element of that array is read twice. LastMatch first takes "__typename", then rewinds so
 * that the PlayerMatchStatInfoNameFragment adapter can read the same element. That rewind relies
 * on the buffering that obj(true) gives every element. A required key that never appears ends in
 * missingField, which throws.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetPlayerSummaryMatchesStatsQuery_ResponseAdapter {
  /**
   * Neither Data nor Stat rewinds, so "stat" is read through an unbuffered obj().
   */
  object Data : Adapter<com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.Data {
      var _stat: com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetPlayerSummaryMatchesStatsQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.Data) {
      writer.name("stat")
      GetPlayerSummaryMatchesStatsQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.Stat {
      var _football: com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetPlayerSummaryMatchesStatsQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A "stat" object without "football" throws here through missingField.
      return com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.Stat) {
      writer.name("football")
      GetPlayerSummaryMatchesStatsQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  /**
   * lastMatches is the only optional level on this path, and Football still builds when it is
   * absent.
   */
  object Football : Adapter<com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("lastMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.Football {
      var _lastMatches: List<com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.LastMatch>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out. obj(true) buffers each element, list() reads
          // the array, and nullable() lets the whole array be null. So both "lastMatches": null
          // and a missing key give null, while [] gives an empty list.
          0 -> _lastMatches = GetPlayerSummaryMatchesStatsQuery_ResponseAdapter.LastMatch.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.Football(
        lastMatches = _lastMatches
      )
    }

    /**
     * The "lastMatches" key is always written, and its value is JSON null when the list is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.Football) {
      writer.name("lastMatches")
      GetPlayerSummaryMatchesStatsQuery_ResponseAdapter.LastMatch.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.lastMatches)
    }
  }

  /**
   * Reads one element of lastMatches. Its loop keeps only "__typename", and every other field is
   * left to the fragment adapter.
   */
  object LastMatch : Adapter<com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.LastMatch> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.LastMatch {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has consumed the element, so rewinding to its start lets
      // PlayerMatchStatInfoNameFragment read it again. This works only because Football reads each
      // element through obj(true).
      reader.rewind()
      val _playerMatchStatInfoNameFragment = com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragmentImpl_ResponseAdapter.PlayerMatchStatInfoNameFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.LastMatch(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playerMatchStatInfoNameFragment = _playerMatchStatInfoNameFragment
      )
    }

    /**
     * The fragment's fields follow "__typename" inside the same object, so each written element is
     * flat.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery.LastMatch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragmentImpl_ResponseAdapter.PlayerMatchStatInfoNameFragment.toJson(writer, customScalarAdapters, value.playerMatchStatInfoNameFragment)
    }
  }
}

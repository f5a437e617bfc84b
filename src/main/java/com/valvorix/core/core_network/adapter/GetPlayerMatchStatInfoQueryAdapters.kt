/*
 * Converts the JSON response of GetPlayerMatchStatInfoQuery to its Kotlin classes and back, with
 * one nested adapter per level: Data, then Stat, then Football, which holds the optional
 * "stat_match" and "stat_player" objects. Each of those two leaves is read twice. Its own loop
 * takes "__typename"; then the reader rewinds and a fragment adapter reads the same object.
 * Football therefore wraps both leaves with obj(true), which buffers the object so that rewinding
 * works. A required key that never appears ends in missingField, which throws.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.PlayerStatsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery

object GetPlayerMatchStatInfoQueryAdapters {
  /**
   * Reads one stat_match object. The loop keeps only "__typename". The PlayerMatchStatInfoFragment
   * adapter reads the rest after the rewind, and the result pairs the two values.
   */
  object Stat_match : Adapter<GetPlayerMatchStatInfoQuery.Stat_match> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerMatchStatInfoQuery.Stat_match {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When the loop ends, the reader is at the end of the object, so without a rewind the
      // fragment adapter would find no fields. Rewinding only works because Football reads this
      // object through obj(true). A missing "__typename" is checked after the fragment read, so it
      // still throws, just later.
      reader.rewind()
      val _playerMatchStatInfoFragment = PlayerMatchStatInfoFragmentImpl_ResponseAdapter.PlayerMatchStatInfoFragment.fromJson(reader, customScalarAdapters)
      return GetPlayerMatchStatInfoQuery.Stat_match(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playerMatchStatInfoFragment = _playerMatchStatInfoFragment
      )
    }

    /**
     * The fragment adapter appends its fields to the same JSON object after "__typename", so the
     * output is one flat object. The begin and end of that object come from the obj wrapper in
     * Football.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerMatchStatInfoQuery.Stat_match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerMatchStatInfoFragmentImpl_ResponseAdapter.PlayerMatchStatInfoFragment.toJson(writer, customScalarAdapters, value.playerMatchStatInfoFragment)
    }
  }

  /**
   * Reads one stat_player object the same two-pass way as Stat_match. Here the second pass uses
   * PlayerStatsFragment, and its result is stored in playerMatchStatInfoNameFragment.
   */
  object Stat_player : Adapter<GetPlayerMatchStatInfoQuery.Stat_player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerMatchStatInfoQuery.Stat_player {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _playerMatchStatInfoNameFragment = PlayerStatsFragmentImpl_ResponseAdapter.PlayerStatsFragment.fromJson(reader, customScalarAdapters)
      return GetPlayerMatchStatInfoQuery.Stat_player(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playerMatchStatInfoNameFragment = _playerMatchStatInfoNameFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerMatchStatInfoQuery.Stat_player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerStatsFragmentImpl_ResponseAdapter.PlayerStatsFragment.toJson(writer, customScalarAdapters, value.playerMatchStatInfoNameFragment)
    }
  }

  /**
   * Both children are optional, and a missing key or an explicit null both leave the field null.
   * For example, {"stat_player": {...}} alone gives Football(stat_match = null, stat_player = ...)
   * with no error.
   */
  object Football : Adapter<GetPlayerMatchStatInfoQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_match", "stat_player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerMatchStatInfoQuery.Football {
      var _stat_match: GetPlayerMatchStatInfoQuery.Stat_match? = null
      var _stat_player: GetPlayerMatchStatInfoQuery.Stat_player? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the child so that Stat_match can rewind inside it. nullable() turns
          // a JSON null into a Kotlin null before the object adapter runs.
          0 -> _stat_match = GetPlayerMatchStatInfoQueryAdapters.Stat_match.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _stat_player = GetPlayerMatchStatInfoQueryAdapters.Stat_player.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlayerMatchStatInfoQuery.Football(
        stat_match = _stat_match,
        stat_player = _stat_player
      )
    }

    /**
     * Both keys are always written, with JSON null for an absent child.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerMatchStatInfoQuery.Football) {
      writer.name("stat_match")
      GetPlayerMatchStatInfoQueryAdapters.Stat_match.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_match)
      writer.name("stat_player")
      GetPlayerMatchStatInfoQueryAdapters.Stat_player.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_player)
    }
  }

  object Stat : Adapter<GetPlayerMatchStatInfoQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerMatchStatInfoQuery.Stat {
      var _football: GetPlayerMatchStatInfoQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetPlayerMatchStatInfoQueryAdapters.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // football is required, unlike its children. If "stat" has no "football" key, _football
      // stays null and missingField throws.
      return GetPlayerMatchStatInfoQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerMatchStatInfoQuery.Stat) {
      writer.name("football")
      GetPlayerMatchStatInfoQueryAdapters.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  /**
   * This is the top of the response. Neither Data nor Stat rewinds, so both are read through a
   * plain, unbuffered obj().
   */
  object Data : Adapter<GetPlayerMatchStatInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerMatchStatInfoQuery.Data {
      var _stat: GetPlayerMatchStatInfoQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetPlayerMatchStatInfoQueryAdapters.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlayerMatchStatInfoQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerMatchStatInfoQuery.Data) {
      writer.name("stat")
      GetPlayerMatchStatInfoQueryAdapters.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetPlayerMatchStatInfoQuery.adapter() uses: the Data adapter of GetPlayerMatchStatInfoQueryAdapters.
 */
object GetPlayerMatchStatInfoQuery_ResponseAdapter : Adapter<GetPlayerMatchStatInfoQuery.Data> by GetPlayerMatchStatInfoQueryAdapters.Data

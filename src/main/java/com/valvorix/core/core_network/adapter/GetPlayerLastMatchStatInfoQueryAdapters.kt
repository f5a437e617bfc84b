/*
 * Reads and writes the JSON of the player last-match query, where two levels also carry fragment
 * data parsed from the same object as their own fields. The descent runs Data, then "stat",
 * "football", "stat_player", "lastMatches" and "match". Stat_player and Match first read their
 * listed keys, then rewind the reader and pass the whole object to a fragment adapter. That rewind
 * needs a buffered reader, which is why their parents wrap them with obj(true).
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.PlayerStatsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery

object GetPlayerLastMatchStatInfoQueryAdapters {
  object Match : Adapter<GetPlayerLastMatchStatInfoQuery.Match> {
    /**
     * Only __typename is listed here. Other keys in the match object are left for the fragment
     * adapter that reads after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerLastMatchStatInfoQuery.Match {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() moves back to the start of the current object, so the fragment adapter can read
      // every key again, __typename included. It depends on the reader having been buffered by
      // obj(true) in LastMatch.
      reader.rewind()
      val _playerMatchStatInfoFragment = PlayerMatchStatInfoFragmentImpl_ResponseAdapter.PlayerMatchStatInfoFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been parsed, so an error inside the
      // fragment surfaces before a missing __typename does.
      return GetPlayerLastMatchStatInfoQuery.Match(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playerMatchStatInfoFragment = _playerMatchStatInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerLastMatchStatInfoQuery.Match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is called without writer.name, so its output goes into this same
      // Match object after __typename instead of under a key of its own.
      PlayerMatchStatInfoFragmentImpl_ResponseAdapter.PlayerMatchStatInfoFragment.toJson(writer, customScalarAdapters, value.playerMatchStatInfoFragment)
    }
  }

  object LastMatch : Adapter<GetPlayerLastMatchStatInfoQuery.LastMatch> {
    val RESPONSE_NAMES: List<String> = listOf("match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerLastMatchStatInfoQuery.LastMatch {
      var _match: GetPlayerLastMatchStatInfoQuery.Match? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each match object so that Match.fromJson can rewind it. A plain
          // obj() here would break that rewind.
          0 -> _match = GetPlayerLastMatchStatInfoQueryAdapters.Match.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlayerLastMatchStatInfoQuery.LastMatch(
        match = _match
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerLastMatchStatInfoQuery.LastMatch) {
      writer.name("match")
      GetPlayerLastMatchStatInfoQueryAdapters.Match.obj(true).nullable().toJson(writer, customScalarAdapters, value.match)
    }
  }

  object Stat_player : Adapter<GetPlayerLastMatchStatInfoQuery.Stat_player> {
    /**
     * Two keys are read directly: __typename is required, and lastMatches may be absent or null.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "lastMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerLastMatchStatInfoQuery.Stat_player {
      var ___typename: String? = null
      var _lastMatches: List<GetPlayerLastMatchStatInfoQuery.LastMatch>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // LastMatch is read unbuffered because it only reads its own key; buffering is applied
          // further down, to each match object.
          1 -> _lastMatches = GetPlayerLastMatchStatInfoQueryAdapters.LastMatch.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same two-pass read as in Match. After rewinding, PlayerStatsFragment parses
      // this whole stat_player object, including keys this loop has already consumed.
      reader.rewind()
      val _playerMatchStatInfoNameFragment = PlayerStatsFragmentImpl_ResponseAdapter.PlayerStatsFragment.fromJson(reader, customScalarAdapters)
      return GetPlayerLastMatchStatInfoQuery.Stat_player(
        __typename = ___typename ?: missingField(reader, "__typename"),
        lastMatches = _lastMatches,
        playerMatchStatInfoNameFragment = _playerMatchStatInfoNameFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerLastMatchStatInfoQuery.Stat_player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("lastMatches")
      GetPlayerLastMatchStatInfoQueryAdapters.LastMatch.obj().list().nullable().toJson(writer, customScalarAdapters, value.lastMatches)
      // The fragment's output is merged into the stat_player object after lastMatches, because no
      // separate key is written for it.
      PlayerStatsFragmentImpl_ResponseAdapter.PlayerStatsFragment.toJson(writer, customScalarAdapters, value.playerMatchStatInfoNameFragment)
    }
  }

  object Football : Adapter<GetPlayerLastMatchStatInfoQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerLastMatchStatInfoQuery.Football {
      var _stat_player: GetPlayerLastMatchStatInfoQuery.Stat_player? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is buffered for the same reason as Match inside LastMatch: Stat_player rewinds
          // its reader.
          0 -> _stat_player = GetPlayerLastMatchStatInfoQueryAdapters.Stat_player.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlayerLastMatchStatInfoQuery.Football(
        stat_player = _stat_player
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerLastMatchStatInfoQuery.Football) {
      writer.name("stat_player")
      GetPlayerLastMatchStatInfoQueryAdapters.Stat_player.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_player)
    }
  }

  object Stat : Adapter<GetPlayerLastMatchStatInfoQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerLastMatchStatInfoQuery.Stat {
      var _football: GetPlayerLastMatchStatInfoQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Football does not rewind, so a plain obj() is enough here. football is required, and a
          // missing key throws below.
          0 -> _football = GetPlayerLastMatchStatInfoQueryAdapters.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlayerLastMatchStatInfoQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerLastMatchStatInfoQuery.Stat) {
      writer.name("football")
      GetPlayerLastMatchStatInfoQueryAdapters.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<GetPlayerLastMatchStatInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerLastMatchStatInfoQuery.Data {
      var _stat: GetPlayerLastMatchStatInfoQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stat is the required root field, and missingField throws on a response without it.
          0 -> _stat = GetPlayerLastMatchStatInfoQueryAdapters.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlayerLastMatchStatInfoQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerLastMatchStatInfoQuery.Data) {
      writer.name("stat")
      GetPlayerLastMatchStatInfoQueryAdapters.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetPlayerLastMatchStatInfoQuery.adapter() uses: the Data adapter of GetPlayerLastMatchStatInfoQueryAdapters.
 */
object GetPlayerLastMatchStatInfoQuery_ResponseAdapter : Adapter<GetPlayerLastMatchStatInfoQuery.Data> by GetPlayerLastMatchStatInfoQueryAdapters.Data

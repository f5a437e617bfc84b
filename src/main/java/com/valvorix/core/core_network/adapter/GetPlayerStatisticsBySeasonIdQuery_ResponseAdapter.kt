/*
 * Parses and writes the response of GetPlayerStatisticsBySeasonIdQuery through a chain of
 * adapters: Data, Stat, StatSeason, then Statistics. Statistics branches into an optional Team, an
 * optional Position and a required list of LastMatch entries, each of which holds an optional
 * Match. Every adapter gathers its keys in a selectName loop, builds its object after the loop and
 * throws through missingField for required keys that never appeared. Only Match is read twice, by
 * its own loop and then after a rewind, so LastMatch wraps it with obj(true).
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
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter {
  /**
   * "stat" is required here. Data and Stat never rewind, so the stat object is streamed without
   * buffering.
   */
  object Data : Adapter<com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Data {
      var _stat: com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If "stat" never appears, _stat stays null and missingField throws instead of returning a
      // partial Data.
      return com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Data) {
      writer.name("stat")
      GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("statSeason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Stat {
      var _statSeason: com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.StatSeason? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _statSeason = GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter.StatSeason.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Stat(
        statSeason = _statSeason ?: missingField(reader, "statSeason")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Stat) {
      writer.name("statSeason")
      GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter.StatSeason.obj().toJson(writer, customScalarAdapters, value.statSeason)
    }
  }

  /**
   * A missing "statistics" key and a JSON null both build StatSeason(statistics = null) without
   * failing. A season can therefore come back with no statistics at all.
   */
  object StatSeason : Adapter<com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.StatSeason> {
    val RESPONSE_NAMES: List<String> = listOf("statistics")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.StatSeason {
      var _statistics: com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Statistics? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _statistics = GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter.Statistics.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.StatSeason(
        statistics = _statistics
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.StatSeason) {
      writer.name("statistics")
      GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter.Statistics.obj().nullable().toJson(writer, customScalarAdapters, value.statistics)
    }
  }

  /**
   * Keys may arrive in any order, because selectName returns their index in RESPONSE_NAMES;
   * "lastMatches" maps to case 3 whether it comes first or last. id and lastMatches are required,
   * while position and team may be absent or null.
   */
  object Statistics : Adapter<com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Statistics> {
    val RESPONSE_NAMES: List<String> = listOf("id", "position", "team", "lastMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Statistics {
      var _id: String? = null
      var _position: Position? = null
      var _team: com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Team? = null
      var _lastMatches: List<com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.LastMatch>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // PositionAdapter converts the value into the Position enum. nullable() lets a JSON null
          // leave _position null.
          1 -> _position = PositionAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _team = GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list itself is required and holds non-null LastMatch objects, though each of those
          // may still carry a null match. An empty array gives an empty list, which passes the
          // missingField check.
          3 -> _lastMatches = GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter.LastMatch.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"id":"7","lastMatches":[]} gives Statistics(id = "7", position = null, team
      // = null, lastMatches = []). The same object without "id" makes missingField throw.
      return com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Statistics(
        id = _id ?: missingField(reader, "id"),
        position = _position,
        team = _team,
        lastMatches = _lastMatches ?: missingField(reader, "lastMatches")
      )
    }

    /**
     * All four keys are written in a fixed order, with JSON null for an unset position or team.
     * The output order can therefore differ from the order the keys were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Statistics) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("position")
      PositionAdapter.nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("team")
      GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("lastMatches")
      GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter.LastMatch.obj().list().toJson(writer, customScalarAdapters, value.lastMatches)
    }
  }

  /**
   * Team carries only a required id and never rewinds, so Statistics reads it through an
   * unbuffered obj().
   */
  object Team : Adapter<com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Team {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Team(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Team) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Each element of the lastMatches array passes through this adapter. The element itself is not
   * buffered, but its "match" child is.
   */
  object LastMatch : Adapter<com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.LastMatch> {
    val RESPONSE_NAMES: List<String> = listOf("match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.LastMatch {
      var _match: com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Match? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed because Match.fromJson calls reader.rewind(), which works only on
          // a buffered object. nullable() first maps a JSON null match to null.
          0 -> _match = GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter.Match.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.LastMatch(
        match = _match
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.LastMatch) {
      writer.name("match")
      GetPlayerStatisticsBySeasonIdQuery_ResponseAdapter.Match.obj(true).nullable().toJson(writer, customScalarAdapters, value.match)
    }
  }

  object Match : Adapter<com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Match {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After the loop, the reader is at the end of the match object. Rewinding returns it to the
      // start so that the PlayerSeasonMatchStatFragment adapter can read the fields it needs.
      reader.rewind()
      val _playerSeasonMatchStatFragment = com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.PlayerSeasonMatchStatFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Match(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playerSeasonMatchStatFragment = _playerSeasonMatchStatFragment
      )
    }

    /**
     * The fragment's fields are written into the same object right after "__typename", so the
     * written match is one flat object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.Match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.PlayerSeasonMatchStatFragment.toJson(writer, customScalarAdapters, value.playerSeasonMatchStatFragment)
    }
  }
}

/*
 * Converts the JSON response of a team popular-lineup query to and from nested Kotlin objects,
 * with one adapter per level: Data holds team, Team holds lineup, Lineup holds lineups and
 * players, Lineups holds popularLineup, and PlayerName holds a name. Each fromJson collects an
 * object's listed keys by index and then builds the model. Each toJson writes every key in the
 * same order, using JSON null for absent values. PopularLineup reads its object twice, once for
 * __typename and once through the fragment adapter, and this works only because Lineups buffers
 * that object first.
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
import com.valvorix.core.core_network.fragment.TeamPopularLineupFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.TeamPopularLineupQuery

object TeamPopularLineupQuery_ResponseAdapter {
  object PopularLineup : Adapter<TeamPopularLineupQuery.PopularLineup> {
    /**
     * Positions in this list are the indexes that selectName returns, so each when branch below
     * must keep the index of its name; the same pairing holds for every adapter in this file.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamPopularLineupQuery.PopularLineup {
      var ___typename: String? = null

      // The loop stops when selectName gives an index with no branch, which happens once the
      // object has no more listed fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of this object so the fragment adapter can read all of its
      // fields, __typename included; it needs the buffered reader that obj(true) in Lineups
      // supplies.
      reader.rewind()
      val _fragment = TeamPopularLineupFragmentImpl_ResponseAdapter.TeamPopularLineupFragment.fromJson(reader, customScalarAdapters)
      // __typename is required: if the key never appeared, missingField throws, and that check
      // runs only after the fragment has already been parsed.
      return TeamPopularLineupQuery.PopularLineup(
        __typename = ___typename ?: missingField(reader, "__typename"),
        fragment = _fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamPopularLineupQuery.PopularLineup) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields into the same JSON object that obj() opened for this
      // value, next to __typename, rather than nesting them under a key.
      TeamPopularLineupFragmentImpl_ResponseAdapter.TeamPopularLineupFragment.toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  object Lineups : Adapter<TeamPopularLineupQuery.Lineups> {
    val RESPONSE_NAMES: List<String> = listOf("popularLineup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamPopularLineupQuery.Lineups {
      var _popularLineup: TeamPopularLineupQuery.PopularLineup? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole popularLineup object before parsing, which the rewind in
          // PopularLineup.fromJson relies on; a JSON null yields null without calling that
          // adapter.
          0 -> _popularLineup = TeamPopularLineupQuery_ResponseAdapter.PopularLineup.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamPopularLineupQuery.Lineups(
        popularLineup = _popularLineup
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamPopularLineupQuery.Lineups) {
      writer.name("popularLineup")
      TeamPopularLineupQuery_ResponseAdapter.PopularLineup.obj(true).nullable().toJson(writer, customScalarAdapters, value.popularLineup)
    }
  }

  object PlayerName : Adapter<TeamPopularLineupQuery.PlayerName> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamPopularLineupQuery.PlayerName {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing name key and an explicit null both end as null, so the two cases can't be
          // told apart after parsing.
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamPopularLineupQuery.PlayerName(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamPopularLineupQuery.PlayerName) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Lineup : Adapter<TeamPopularLineupQuery.Lineup> {
    val RESPONSE_NAMES: List<String> = listOf("lineups", "players")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamPopularLineupQuery.Lineup {
      var _lineups: TeamPopularLineupQuery.Lineups? = null
      var _players: List<TeamPopularLineupQuery.PlayerName>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lineups = TeamPopularLineupQuery_ResponseAdapter.Lineups.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() before nullable() makes the list itself optional but its elements required:
          // {"players":null} gives null, [] gives an empty list, and a null element is not
          // accepted.
          1 -> _players = TeamPopularLineupQuery_ResponseAdapter.PlayerName.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamPopularLineupQuery.Lineup(
        lineups = _lineups,
        players = _players
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamPopularLineupQuery.Lineup) {
      writer.name("lineups")
      // Both keys are always written, so a Lineup with null lineups serializes as "lineups":null
      // rather than leaving the key out.
      TeamPopularLineupQuery_ResponseAdapter.Lineups.obj().nullable().toJson(writer, customScalarAdapters, value.lineups)
      writer.name("players")
      TeamPopularLineupQuery_ResponseAdapter.PlayerName.obj().list().nullable().toJson(writer, customScalarAdapters, value.players)
    }
  }

  object Team : Adapter<TeamPopularLineupQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("lineup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamPopularLineupQuery.Team {
      var _lineup: TeamPopularLineupQuery.Lineup? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lineup = TeamPopularLineupQuery_ResponseAdapter.Lineup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamPopularLineupQuery.Team(
        lineup = _lineup
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamPopularLineupQuery.Team) {
      writer.name("lineup")
      TeamPopularLineupQuery_ResponseAdapter.Lineup.obj().nullable().toJson(writer, customScalarAdapters, value.lineup)
    }
  }

  object Data : Adapter<TeamPopularLineupQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamPopularLineupQuery.Data {
      var _team: TeamPopularLineupQuery.Team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = TeamPopularLineupQuery_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamPopularLineupQuery.Data(
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamPopularLineupQuery.Data) {
      writer.name("team")
      TeamPopularLineupQuery_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }
}

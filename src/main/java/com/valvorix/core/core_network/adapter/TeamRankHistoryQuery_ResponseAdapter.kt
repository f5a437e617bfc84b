/*
 * Converts the JSON response of a team rank-history query to and from Kotlin objects. Parsing
 * starts at Data and descends through team, node and ranks to items, where each item pairs a
 * domestic entry (position plus season) with a cup entry (result, round and tournament). Every
 * fromJson collects fields by selectName index until no listed names remain, then builds its
 * result. Every toJson writes each key in list order, emitting JSON null where a value is null.
 * Only position and items are required, and missingField throws when either key is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamRankHistoryQuery

object TeamRankHistoryQuery_ResponseAdapter {
  object Season : Adapter<TeamRankHistoryQuery.Season> {
    /**
     * Each name's position is the index matched in the when below; reordering the list without the
     * branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "year")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryQuery.Season {
      var _name: String? = null
      var _year: String? = null

      // Ends when selectName returns an index with no branch, which marks that no listed fields
      // remain in the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // year is kept as a nullable string exactly as the string adapter returns it; nothing
          // here converts it to a number.
          1 -> _year = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamRankHistoryQuery.Season(
        name = _name,
        year = _year
      )
    }

    /**
     * Writes name then year, each as a string or JSON null, so both keys always appear in the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryQuery.Season) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("year")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.year)
    }
  }

  object Domestic : Adapter<TeamRankHistoryQuery.Domestic> {
    val RESPONSE_NAMES: List<String> = listOf("position", "season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryQuery.Domestic {
      var _position: Int? = null
      var _season: TeamRankHistoryQuery.Season? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // position uses the non-nullable IntAdapter, so the field must hold an integer when
          // present; a JSON null is not accepted as null here.
          0 -> _position = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _season = TeamRankHistoryQuery_ResponseAdapter.Season.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent position key leaves _position null and missingField throws, so a Domestic never
      // exists without a position; for example, {"season":null} fails, while
      // {"position":3,"season":null} gives position 3 and no season.
      return TeamRankHistoryQuery.Domestic(
        position = _position ?: missingField(reader, "position"),
        season = _season
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryQuery.Domestic) {
      writer.name("position")
      // Written without a nullable wrapper because the model holds position as a non-null Int.
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("season")
      TeamRankHistoryQuery_ResponseAdapter.Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
    }
  }

  object Round : Adapter<TeamRankHistoryQuery.Round> {
    /**
     * Same shape and parsing as Season, but it builds a separate Round type, so a change to one
     * doesn't carry over to the other.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "year")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryQuery.Round {
      var _name: String? = null
      var _year: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _year = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamRankHistoryQuery.Round(
        name = _name,
        year = _year
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryQuery.Round) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("year")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.year)
    }
  }

  object Tournament : Adapter<TeamRankHistoryQuery.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryQuery.Tournament {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamRankHistoryQuery.Tournament(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryQuery.Tournament) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Cup : Adapter<TeamRankHistoryQuery.Cup> {
    /**
     * The three names map to indexes 0, 1 and 2 below; round and tournament are nested objects,
     * and result is a plain nullable string.
     */
    val RESPONSE_NAMES: List<String> = listOf("result", "round", "tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryQuery.Cup {
      var _result: String? = null
      var _round: TeamRankHistoryQuery.Round? = null
      var _tournament: TeamRankHistoryQuery.Tournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() reads the nested object with the Round adapter, and nullable() returns null for
          // a JSON null without calling it.
          1 -> _round = TeamRankHistoryQuery_ResponseAdapter.Round.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _tournament = TeamRankHistoryQuery_ResponseAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every Cup field is optional, so an empty JSON object {} still yields a Cup with all three
      // values null.
      return TeamRankHistoryQuery.Cup(
        result = _result,
        round = _round,
        tournament = _tournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryQuery.Cup) {
      writer.name("result")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
      writer.name("round")
      TeamRankHistoryQuery_ResponseAdapter.Round.obj().nullable().toJson(writer, customScalarAdapters, value.round)
      writer.name("tournament")
      TeamRankHistoryQuery_ResponseAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  object TeamRankHistory : Adapter<TeamRankHistoryQuery.TeamRankHistory> {
    /**
     * domestic and cup are read independently, so an item may carry either one, both or neither.
     */
    val RESPONSE_NAMES: List<String> = listOf("domestic", "cup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryQuery.TeamRankHistory {
      var _domestic: TeamRankHistoryQuery.Domestic? = null
      var _cup: TeamRankHistoryQuery.Cup? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing domestic key and an explicit null both leave _domestic null.
          0 -> _domestic = TeamRankHistoryQuery_ResponseAdapter.Domestic.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _cup = TeamRankHistoryQuery_ResponseAdapter.Cup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamRankHistoryQuery.TeamRankHistory(
        domestic = _domestic,
        cup = _cup
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryQuery.TeamRankHistory) {
      writer.name("domestic")
      TeamRankHistoryQuery_ResponseAdapter.Domestic.obj().nullable().toJson(writer, customScalarAdapters, value.domestic)
      writer.name("cup")
      TeamRankHistoryQuery_ResponseAdapter.Cup.obj().nullable().toJson(writer, customScalarAdapters, value.cup)
    }
  }

  object Ranks : Adapter<TeamRankHistoryQuery.Ranks> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryQuery.Ranks {
      var _items: List<TeamRankHistoryQuery.TeamRankHistory?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() before list() makes the array required but lets each element be null:
          // [null, {}] gives a two-element list whose first entry is null and whose second has
          // domestic and cup both null, while a JSON null for items itself is not accepted.
          0 -> _items = TeamRankHistoryQuery_ResponseAdapter.TeamRankHistory.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // items is the second required field of this response: if the key is missing, missingField
      // throws instead of returning an empty list.
      return TeamRankHistoryQuery.Ranks(
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryQuery.Ranks) {
      writer.name("items")
      // Null elements are written as JSON null in place, so list positions are kept on output as
      // well as on input.
      TeamRankHistoryQuery_ResponseAdapter.TeamRankHistory.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Node : Adapter<TeamRankHistoryQuery.Node> {
    /**
     * Node only wraps ranks; a null or absent ranks key gives a Node whose ranks is null.
     */
    val RESPONSE_NAMES: List<String> = listOf("ranks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryQuery.Node {
      var _ranks: TeamRankHistoryQuery.Ranks? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ranks = TeamRankHistoryQuery_ResponseAdapter.Ranks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamRankHistoryQuery.Node(
        ranks = _ranks
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryQuery.Node) {
      writer.name("ranks")
      TeamRankHistoryQuery_ResponseAdapter.Ranks.obj().nullable().toJson(writer, customScalarAdapters, value.ranks)
    }
  }

  object TeamNode : Adapter<TeamRankHistoryQuery.TeamNode> {
    /**
     * The team key's object is parsed by this adapter and its node key by Node, so the JSON
     * nesting of team, node and ranks is mirrored one object per level.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryQuery.TeamNode {
      var _node: TeamRankHistoryQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = TeamRankHistoryQuery_ResponseAdapter.Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamRankHistoryQuery.TeamNode(
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryQuery.TeamNode) {
      writer.name("node")
      TeamRankHistoryQuery_ResponseAdapter.Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Data : Adapter<TeamRankHistoryQuery.Data> {
    /**
     * Entry point of the response; a null or missing team gives Data with team null rather than an
     * error.
     */
    val RESPONSE_NAMES: List<String> = listOf("team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamRankHistoryQuery.Data {
      var _team: TeamRankHistoryQuery.TeamNode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = TeamRankHistoryQuery_ResponseAdapter.TeamNode.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamRankHistoryQuery.Data(
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamRankHistoryQuery.Data) {
      writer.name("team")
      // Writes team as a nested object or JSON null, recursing through TeamNode, Node, Ranks and
      // the item adapters to produce the full tree.
      TeamRankHistoryQuery_ResponseAdapter.TeamNode.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }
}

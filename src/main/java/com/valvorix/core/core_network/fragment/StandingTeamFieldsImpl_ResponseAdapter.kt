/*
 * Converts a standings-row JSON object to StandingTeamFields and back, with one adapter object per
 * nested class. Reading starts in StandingTeamFields.fromJson, which hands the team and liveScore
 * objects to the Team and LiveScore adapters. Team in turn hands logoInfo and country to LogoInfo
 * and Country. Each fromJson gathers values into nullable locals inside a selectName loop and
 * checks the required ones only after the loop, so the order of keys in the JSON does not matter.
 * Each toJson writes every key, null ones included, in the order of its RESPONSE_NAMES list.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object StandingTeamFieldsImpl_ResponseAdapter {
  /**
   * Reads the row's keys straight from the current object without opening or closing it, so the
   * caller must already be inside the object. StandingsEntryNodeImpl_ResponseAdapter calls it that
   * way after a rewind.
   */
  object StandingTeamFields : Adapter<com.valvorix.core.core_network.fragment.StandingTeamFields> {
    /**
     * A name's index in this list is its branch number in the when below. A name added here
     * without a matching branch would fall to else and end the loop early, leaving later keys
     * unread.
     */
    val RESPONSE_NAMES: List<String> = listOf("team", "position", "games", "points", "draw", "goalsAgainst", "goalsFor", "goalsDiff", "win", "loss", "legend", "rankChange", "groupName", "liveScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StandingTeamFields {
      var _team: com.valvorix.core.core_network.fragment.StandingTeamFields.Team? = null
      var _position: Int? = null
      var _games: Int? = null
      var _points: Int? = null
      var _draw: Int? = null
      var _goalsAgainst: Int? = null
      var _goalsFor: Int? = null
      var _goalsDiff: Int? = null
      var _win: Int? = null
      var _loss: Int? = null
      var _legend: String? = null
      var _rankChange: Int? = null
      var _groupName: String? = null
      var _liveScore: com.valvorix.core.core_network.fragment.StandingTeamFields.LiveScore? = null

      // selectName returns the index of the next known key and skips keys not in RESPONSE_NAMES.
      // It returns -1 once the object has no keys left, which reaches else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // team goes through obj() without nullable(), so a JSON null for team is not accepted,
          // unlike liveScore below.
          0 -> _team = StandingTeamFieldsImpl_ResponseAdapter.Team.obj().fromJson(reader, customScalarAdapters)
          // Example: for "position": 3, selectName returns 1 and _position becomes 3; the other
          // counts follow the same pattern.
          1 -> _position = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _games = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _points = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _draw = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _goalsAgainst = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _goalsFor = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _goalsDiff = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _win = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _loss = IntAdapter.fromJson(reader, customScalarAdapters)
          // legend and groupName pass through nullable(), so a JSON null is stored as null. The
          // Int counts use IntAdapter alone and do not accept null.
          10 -> _legend = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> _rankChange = IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _groupName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // A null liveScore and an absent one both leave _liveScore null, and the row is still
          // built.
          13 -> _liveScore = StandingTeamFieldsImpl_ResponseAdapter.LiveScore.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each required field still null here goes to missingField, which throws naming that key. So
      // a row lacking rankChange, for example, is rejected as a whole, while legend, groupName and
      // liveScore are passed on as they are.
      return com.valvorix.core.core_network.fragment.StandingTeamFields(
        team = _team ?: missingField(reader, "team"),
        position = _position ?: missingField(reader, "position"),
        games = _games ?: missingField(reader, "games"),
        points = _points ?: missingField(reader, "points"),
        draw = _draw ?: missingField(reader, "draw"),
        goalsAgainst = _goalsAgainst ?: missingField(reader, "goalsAgainst"),
        goalsFor = _goalsFor ?: missingField(reader, "goalsFor"),
        goalsDiff = _goalsDiff ?: missingField(reader, "goalsDiff"),
        win = _win ?: missingField(reader, "win"),
        loss = _loss ?: missingField(reader, "loss"),
        legend = _legend,
        rankChange = _rankChange ?: missingField(reader, "rankChange"),
        groupName = _groupName,
        liveScore = _liveScore
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so the caller owns the
     * enclosing object just as it does when reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StandingTeamFields) {
      writer.name("team")
      StandingTeamFieldsImpl_ResponseAdapter.Team.obj().toJson(writer, customScalarAdapters, value.team)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("games")
      IntAdapter.toJson(writer, customScalarAdapters, value.games)
      writer.name("points")
      IntAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("draw")
      IntAdapter.toJson(writer, customScalarAdapters, value.draw)
      writer.name("goalsAgainst")
      IntAdapter.toJson(writer, customScalarAdapters, value.goalsAgainst)
      writer.name("goalsFor")
      IntAdapter.toJson(writer, customScalarAdapters, value.goalsFor)
      writer.name("goalsDiff")
      IntAdapter.toJson(writer, customScalarAdapters, value.goalsDiff)
      writer.name("win")
      IntAdapter.toJson(writer, customScalarAdapters, value.win)
      writer.name("loss")
      IntAdapter.toJson(writer, customScalarAdapters, value.loss)
      writer.name("legend")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.legend)
      writer.name("rankChange")
      IntAdapter.toJson(writer, customScalarAdapters, value.rankChange)
      writer.name("groupName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.groupName)
      writer.name("liveScore")
      StandingTeamFieldsImpl_ResponseAdapter.LiveScore.obj().nullable().toJson(writer, customScalarAdapters, value.liveScore)
    }
  }

  /**
   * Reads and writes the nested team object. Callers reach it through Team.obj(), which opens and
   * closes the object around these calls.
   */
  object Team : Adapter<com.valvorix.core.core_network.fragment.StandingTeamFields.Team> {
    val RESPONSE_NAMES: List<String> = listOf("name", "tagId", "logoInfo", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StandingTeamFields.Team {
      var _name: String? = null
      var _tagId: String? = null
      var _logoInfo: com.valvorix.core.core_network.fragment.StandingTeamFields.LogoInfo? = null
      var _country: com.valvorix.core.core_network.fragment.StandingTeamFields.Country? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tagId = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole logo object before LogoInfo reads it, so the rewind inside
          // LogoInfo.fromJson can return to its start. nullable() wraps the outside, so a JSON
          // null yields null before any buffering.
          2 -> _logoInfo = StandingTeamFieldsImpl_ResponseAdapter.LogoInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _country = StandingTeamFieldsImpl_ResponseAdapter.Country.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"name":"A","tagId":"t1","country":{"flag":null}} gives a Team with logoInfo null
      // and Country(flag = null). The same input without country throws from missingField.
      return com.valvorix.core.core_network.fragment.StandingTeamFields.Team(
        name = _name ?: missingField(reader, "name"),
        tagId = _tagId ?: missingField(reader, "tagId"),
        logoInfo = _logoInfo,
        country = _country ?: missingField(reader, "country")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StandingTeamFields.Team) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tagId")
      StringAdapter.toJson(writer, customScalarAdapters, value.tagId)
      writer.name("logoInfo")
      StandingTeamFieldsImpl_ResponseAdapter.LogoInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.logoInfo)
      writer.name("country")
      StandingTeamFieldsImpl_ResponseAdapter.Country.obj().toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * Reads one logo object in two passes over the same buffered data, which the obj(true) in
   * Team.fromJson provides.
   */
  object LogoInfo : Adapter<com.valvorix.core.core_network.fragment.StandingTeamFields.LogoInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StandingTeamFields.LogoInfo {
      var ___typename: String? = null
      var _slug: String? = null

      // First pass: keeps __typename and slug and skips every other key, including those the tag
      // fragment needs.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slug = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the first key of this object; without it the fragment adapter would
      // start at the end and see no keys.
      reader.rewind()
      // Second pass: the TagTeamInfoFragment adapter picks its own keys from the same object, so
      // one JSON object feeds both slug and tagInfo.
      val _tagInfo = com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.StandingTeamFields.LogoInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        slug = _slug,
        tagInfo = _tagInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StandingTeamFields.LogoInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("slug")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.slug)
      // No writer.name before this call: the fragment's fields go into the same logo object,
      // flattening tagInfo back into the shape fromJson reads.
      com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.toJson(writer, customScalarAdapters, value.tagInfo)
    }
  }

  /**
   * Country holds only a nullable flag, so an empty object {} is valid and gives Country(flag =
   * null).
   */
  object Country : Adapter<com.valvorix.core.core_network.fragment.StandingTeamFields.Country> {
    val RESPONSE_NAMES: List<String> = listOf("flag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StandingTeamFields.Country {
      var _flag: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _flag = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.StandingTeamFields.Country(
        flag = _flag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StandingTeamFields.Country) {
      writer.name("flag")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.flag)
    }
  }

  /**
   * All four live-score fields are required. A liveScore object lacking any of them throws, even
   * though liveScore itself may be null in the row.
   */
  object LiveScore : Adapter<com.valvorix.core.core_network.fragment.StandingTeamFields.LiveScore> {
    val RESPONSE_NAMES: List<String> = listOf("scoreHome", "scoreAway", "homeId", "awayId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StandingTeamFields.LiveScore {
      var _scoreHome: Int? = null
      var _scoreAway: Int? = null
      var _homeId: String? = null
      var _awayId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _scoreHome = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _scoreAway = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _homeId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _awayId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.StandingTeamFields.LiveScore(
        scoreHome = _scoreHome ?: missingField(reader, "scoreHome"),
        scoreAway = _scoreAway ?: missingField(reader, "scoreAway"),
        homeId = _homeId ?: missingField(reader, "homeId"),
        awayId = _awayId ?: missingField(reader, "awayId")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StandingTeamFields.LiveScore) {
      writer.name("scoreHome")
      IntAdapter.toJson(writer, customScalarAdapters, value.scoreHome)
      writer.name("scoreAway")
      IntAdapter.toJson(writer, customScalarAdapters, value.scoreAway)
      writer.name("homeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.homeId)
      writer.name("awayId")
      StringAdapter.toJson(writer, customScalarAdapters, value.awayId)
    }
  }
}

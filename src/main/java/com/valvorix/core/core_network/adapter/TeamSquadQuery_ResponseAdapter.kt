/*
 * Converts the team squad query's JSON to and from Kotlin models, following the path from Data
 * through stat, football and stat_team to two lists of squad members. Each member carries a player
 * (with countries and national team) and per-player statistics. Each adapter reads keys in any
 * order into locals and then builds its model, and a repeated key keeps its last value. Nearly
 * every field is nullable; only Country.id and Player.id are required and reach missingField.
 * Outer adapters call inner ones through obj(), which supplies the braces that every toJson here
 * leaves out.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamSquadQuery

object TeamSquadQuery_ResponseAdapter {
  /**
   * Every statistic is optional. An absent key and a JSON null both give null, so a real count of
   * 0 stays distinct from a missing value.
   */
  object Statistics : Adapter<TeamSquadQuery.Statistics> {
    /**
     * Eleven names. Each name's position in this list is the number matched in the when of
     * fromJson, so adding or reordering a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("matches", "starts", "goals", "assists", "yellowCards", "redCards", "saves", "goalsConceded", "cleanSheets", "createdMoments", "duelsWonPercentage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSquadQuery.Statistics {
      var _matches: Int? = null
      var _starts: Int? = null
      var _goals: Int? = null
      var _assists: Int? = null
      var _yellowCards: Int? = null
      var _redCards: Int? = null
      var _saves: Int? = null
      var _goalsConceded: Int? = null
      var _cleanSheets: Int? = null
      var _createdMoments: Int? = null
      var _duelsWonPercentage: Double? = null
      while (true) {
        // Example: {"goals":3,"duelsWonPercentage":55.5} matches index 2 and then 10, so goals = 3
        // and duelsWonPercentage = 55.5, while the other nine stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matches = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _starts = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _goals = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _assists = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _yellowCards = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _redCards = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _saves = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _goalsConceded = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _cleanSheets = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _createdMoments = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The only non-integer statistic. DoubleAdapter keeps fractional values, and a whole
          // number such as 50 becomes 50.0.
          10 -> _duelsWonPercentage = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The build has no missingField call, so {} still produces a Statistics object in which
      // every field is null.
      return TeamSquadQuery.Statistics(
        matches = _matches,
        starts = _starts,
        goals = _goals,
        assists = _assists,
        yellowCards = _yellowCards,
        redCards = _redCards,
        saves = _saves,
        goalsConceded = _goalsConceded,
        cleanSheets = _cleanSheets,
        createdMoments = _createdMoments,
        duelsWonPercentage = _duelsWonPercentage,
      )
    }

    /**
     * Writes all eleven keys in list order and writes nulls as JSON null, inside an object that
     * the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSquadQuery.Statistics) {
      writer.name("matches")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.matches)
      writer.name("starts")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.starts)
      writer.name("goals")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.goals)
      writer.name("assists")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.assists)
      writer.name("yellowCards")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.yellowCards)
      writer.name("redCards")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.redCards)
      writer.name("saves")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.saves)
      writer.name("goalsConceded")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.goalsConceded)
      writer.name("cleanSheets")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.cleanSheets)
      writer.name("createdMoments")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.createdMoments)
      writer.name("duelsWonPercentage")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.duelsWonPercentage)
    }
  }

  /**
   * Holds only a nullable name. An object without a name key still yields a NationalTeam whose
   * name is null.
   */
  object NationalTeam : Adapter<TeamSquadQuery.NationalTeam> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSquadQuery.NationalTeam {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TeamSquadQuery.NationalTeam(
        name = _name,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSquadQuery.NationalTeam) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * id is the one required field here. name and picture may be null or missing.
   */
  object Country : Adapter<TeamSquadQuery.Country> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "picture")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSquadQuery.Country {
      var _id: String? = null
      var _name: String? = null
      var _picture: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _picture = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"name":"X"} with no id reaches missingField with "id". No adapter in this file
      // catches that, so the whole parse fails.
      return TeamSquadQuery.Country(
        id = _id ?: missingField(reader, "id"),
        name = _name,
        picture = _picture,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSquadQuery.Country) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("picture")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.picture)
    }
  }

  /**
   * Thirteen fields. id is required, and everything else, including the nested countries and
   * current national team, is optional.
   */
  object Player : Adapter<TeamSquadQuery.Player> {
    val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "picture", "number", "amplua", "birthDate", "height", "weight", "trophiesCount", "nationality", "countries", "currentNational")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSquadQuery.Player {
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _picture: String? = null
      // number is typed as String, unlike height, weight and trophiesCount, which go through
      // IntAdapter.
      var _number: String? = null
      var _amplua: String? = null
      // birthDate is kept as the raw string; no date parsing happens here.
      var _birthDate: String? = null
      var _height: Int? = null
      var _weight: Int? = null
      var _trophiesCount: Int? = null
      var _nationality: String? = null
      var _countries: List<TeamSquadQuery.Country>? = null
      var _currentNational: TeamSquadQuery.NationalTeam? = null
      // Each key found fills its local, and keys can come in any order. A player given as
      // {"id":"9"} ends with id "9" and the other twelve fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _picture = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _number = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _amplua = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _birthDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _height = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _weight = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _trophiesCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> _nationality = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but its elements are not wrapped in nullable(). Every
          // element goes through Country and so must carry an id.
          11 -> _countries = Country.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Only the national team's name is read, through the NationalTeam adapter.
          12 -> _currentNational = NationalTeam.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TeamSquadQuery.Player(
        id = _id ?: missingField(reader, "id"),
        firstName = _firstName,
        lastName = _lastName,
        picture = _picture,
        number = _number,
        amplua = _amplua,
        birthDate = _birthDate,
        height = _height,
        weight = _weight,
        trophiesCount = _trophiesCount,
        nationality = _nationality,
        countries = _countries,
        currentNational = _currentNational,
      )
    }

    /**
     * Writes all thirteen keys in the order of RESPONSE_NAMES. Nested countries and
     * currentNational go through the same obj() wrappers that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSquadQuery.Player) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
      writer.name("picture")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.picture)
      writer.name("number")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.number)
      writer.name("amplua")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.amplua)
      writer.name("birthDate")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.birthDate)
      writer.name("height")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
      writer.name("weight")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.weight)
      writer.name("trophiesCount")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.trophiesCount)
      writer.name("nationality")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.nationality)
      writer.name("countries")
      Country.obj().list().nullable().toJson(writer, customScalarAdapters, value.countries)
      writer.name("currentNational")
      NationalTeam.obj().nullable().toJson(writer, customScalarAdapters, value.currentNational)
    }
  }

  /**
   * Combines a Player and their Statistics with squad data such as role, captain flag, note,
   * injury and loan status. Every field, including player, is optional.
   */
  object Member : Adapter<TeamSquadQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("role", "captain", "note", "injury", "loaned", "timeInTeamInYears", "player", "statistics")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSquadQuery.Member {
      var _role: String? = null
      var _captain: Boolean? = null
      var _note: String? = null
      var _injury: String? = null
      var _loaned: Boolean? = null
      var _timeInTeamInYears: Double? = null
      var _player: TeamSquadQuery.Player? = null
      var _statistics: TeamSquadQuery.Statistics? = null
      // Example: {"role":"GK","captain":true,"player":{"id":"9"}} matches indices 0, 1 and 6. The
      // result has a Player with id "9", and statistics stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _role = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _captain = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _note = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _injury = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _loaned = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          // A Double, so fractional stays such as 1.5 years are kept.
          5 -> _timeInTeamInYears = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          // player may be null, but a player object that lacks id still fails the parse rather
          // than being dropped.
          6 -> _player = Player.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _statistics = Statistics.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TeamSquadQuery.Member(
        role = _role,
        captain = _captain,
        note = _note,
        injury = _injury,
        loaned = _loaned,
        timeInTeamInYears = _timeInTeamInYears,
        player = _player,
        statistics = _statistics,
      )
    }

    /**
     * Writes every key, with JSON null for absent values, so round-tripping a sparse member
     * produces an object with all eight keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSquadQuery.Member) {
      writer.name("role")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.role)
      writer.name("captain")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.captain)
      writer.name("note")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.note)
      writer.name("injury")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.injury)
      writer.name("loaned")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.loaned)
      writer.name("timeInTeamInYears")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.timeInTeamInYears)
      writer.name("player")
      Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
      writer.name("statistics")
      Statistics.obj().nullable().toJson(writer, customScalarAdapters, value.statistics)
    }
  }

  /**
   * roster and loanedPlayers share the Member adapter, so both lists have the same element shape.
   */
  object Team : Adapter<TeamSquadQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("roster", "loanedPlayers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSquadQuery.Team {
      var _roster: List<TeamSquadQuery.Member>? = null
      var _loanedPlayers: List<TeamSquadQuery.Member>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing list stays null rather than becoming empty, while [] gives an empty
          // list. Elements are not nullable, so a null entry inside the array is not accepted as a
          // member.
          0 -> _roster = Member.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _loanedPlayers = Member.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TeamSquadQuery.Team(
        roster = _roster,
        loanedPlayers = _loanedPlayers,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSquadQuery.Team) {
      writer.name("roster")
      Member.obj().list().nullable().toJson(writer, customScalarAdapters, value.roster)
      writer.name("loanedPlayers")
      Member.obj().list().nullable().toJson(writer, customScalarAdapters, value.loanedPlayers)
    }
  }

  /**
   * The JSON key is stat_team, and it is used unchanged both in the name list and as the Kotlin
   * property name.
   */
  object Football : Adapter<TeamSquadQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSquadQuery.Football {
      var _stat_team: TeamSquadQuery.Team? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent stat_team gives Football(stat_team = null), and no error is raised.
          0 -> _stat_team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TeamSquadQuery.Football(
        stat_team = _stat_team,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSquadQuery.Football) {
      writer.name("stat_team")
      Team.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }
  }

  /**
   * Optional link between Data and Football. A missing football key gives null here, whereas the
   * teaser query's Stat adapter fails in that case.
   */
  object Stat : Adapter<TeamSquadQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSquadQuery.Stat {
      var _football: TeamSquadQuery.Football? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = Football.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TeamSquadQuery.Stat(
        football = _football,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSquadQuery.Stat) {
      writer.name("football")
      Football.obj().nullable().toJson(writer, customScalarAdapters, value.football)
    }
  }

  /**
   * Root adapter for the squad query. Unlike the teaser query's root, stat is nullable here.
   */
  object Data : Adapter<TeamSquadQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamSquadQuery.Data {
      var _stat: TeamSquadQuery.Stat? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // {} or {"stat":null} yields Data(stat = null) instead of failing, so callers must
          // handle a squad response that has no stat.
          0 -> _stat = Stat.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TeamSquadQuery.Data(
        stat = _stat,
      )
    }

    /**
     * Mirrors fromJson: it writes stat, or JSON null when stat is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamSquadQuery.Data) {
      writer.name("stat")
      Stat.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
    }
  }

}

/*
 * Maps the JSON response of GetTournamentsTeamParticipatedQuery to its Kotlin model classes and
 * back, with one adapter object per nesting level. Parsing starts at Data and goes down through
 * stat, football, an optional stat_team, a list of teamSeasonsRaw entries, their seasons, each
 * season's tournament, an optional tag and its title. Each fromJson collects fields into local
 * nullable variables while selectName matches names. It then builds the model, throwing through
 * missingField for any required field that never appeared. Each toJson writes every field in
 * RESPONSE_NAMES order, through the same wrapper chains used for reading.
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
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

object GetTournamentsTeamParticipatedQueryAdapters {
  /**
   * Reads the title object. defaultValue stays null when the key is missing or holds JSON null,
   * since it never reaches missingField.
   */
  object Title : Adapter<GetTournamentsTeamParticipatedQuery.Title> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Title {
      var _defaultValue: String? = null

      // This loop is shared by every adapter in the file. Each selectName call matches the next
      // key against RESPONSE_NAMES and gives its index, unlisted keys are skipped, and any result
      // that is not an index ends the object's fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns JSON null into Kotlin null instead of passing it to StringAdapter.
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTournamentsTeamParticipatedQuery.Title(
        defaultValue = _defaultValue
      )
    }

    /**
     * The defaultValue key is always written, with JSON null when the model holds null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.Title) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  object Tag : Adapter<GetTournamentsTeamParticipatedQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Tag {
      var _id: String? = null
      var _title: GetTournamentsTeamParticipatedQuery.Title? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() around Title.obj(), matching the non-null title in the Tag
          // model. obj() opens and closes the nested object around Title.fromJson.
          1 -> _title = GetTournamentsTeamParticipatedQueryAdapters.Title.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both keys are required. For example, {"id":"5"} reaches missingField(reader, "title") and
      // throws even though id was read.
      return GetTournamentsTeamParticipatedQuery.Tag(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      GetTournamentsTeamParticipatedQueryAdapters.Title.obj().toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Tournament : Adapter<GetTournamentsTeamParticipatedQuery.Tournament> {
    /**
     * The position of each name fixes the index selectName returns, so branches 0 to 3 in fromJson
     * must keep this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "competitionFormat", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Tournament {
      var _id: String? = null
      var _name: String? = null
      var _competitionFormat: String? = null
      var _tag: GetTournamentsTeamParticipatedQuery.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
          // tag is the only optional field here. A missing key and JSON null both leave _tag null,
          // and it is passed on without a check.
          3 -> _tag = GetTournamentsTeamParticipatedQueryAdapters.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, name and competitionFormat must all appear. Arguments are evaluated in order, so
      // missingField reports the first one that is absent.
      return GetTournamentsTeamParticipatedQuery.Tournament(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        competitionFormat = _competitionFormat ?: missingField(reader, "competitionFormat"),
        tag = _tag
      )
    }

    /**
     * tag goes through the same obj().nullable() chain as in fromJson, so a null tag is written as
     * JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.Tournament) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("competitionFormat")
      StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
      writer.name("tag")
      GetTournamentsTeamParticipatedQueryAdapters.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Season holds six required fields. year, startDate and endDate are read as plain strings, with
   * no date or number parsing in this adapter.
   */
  object Season : Adapter<GetTournamentsTeamParticipatedQuery.Season> {
    val RESPONSE_NAMES: List<String> = listOf("id", "shortName", "year", "startDate", "endDate", "tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Season {
      var _id: String? = null
      var _shortName: String? = null
      var _year: String? = null
      var _startDate: String? = null
      var _endDate: String? = null
      var _tournament: GetTournamentsTeamParticipatedQuery.Tournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _year = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startDate = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _endDate = StringAdapter.fromJson(reader, customScalarAdapters)
          // tournament is parsed through Tournament.obj() without nullable(), so an absent
          // tournament key ends in missingField below.
          5 -> _tournament = GetTournamentsTeamParticipatedQueryAdapters.Tournament.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any missing key fails the whole season. Because the exception is not caught here, the
      // parse of the enclosing list and of the whole response fails too.
      return GetTournamentsTeamParticipatedQuery.Season(
        id = _id ?: missingField(reader, "id"),
        shortName = _shortName ?: missingField(reader, "shortName"),
        year = _year ?: missingField(reader, "year"),
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate ?: missingField(reader, "endDate"),
        tournament = _tournament ?: missingField(reader, "tournament")
      )
    }

    /**
     * Writes the six fields in the same order as RESPONSE_NAMES, with tournament as a nested
     * object produced by obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.Season) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("shortName")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
      writer.name("year")
      StringAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("startDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("tournament")
      GetTournamentsTeamParticipatedQueryAdapters.Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  object TeamSeasonsRaw : Adapter<GetTournamentsTeamParticipatedQuery.TeamSeasonsRaw> {
    val RESPONSE_NAMES: List<String> = listOf("name", "seasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.TeamSeasonsRaw {
      var _name: String? = null
      var _seasons: List<GetTournamentsTeamParticipatedQuery.Season>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() has no nullable() on either side, matching List<Season> in the model: neither
          // the array nor its entries are read as nullable.
          1 -> _seasons = GetTournamentsTeamParticipatedQueryAdapters.Season.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty seasons array gives an empty list, which is not null and so passes missingField.
      // Only an absent key throws.
      return GetTournamentsTeamParticipatedQuery.TeamSeasonsRaw(
        name = _name ?: missingField(reader, "name"),
        seasons = _seasons ?: missingField(reader, "seasons")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.TeamSeasonsRaw) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("seasons")
      GetTournamentsTeamParticipatedQueryAdapters.Season.obj().list().toJson(writer, customScalarAdapters, value.seasons)
    }
  }

  object Stat_team : Adapter<GetTournamentsTeamParticipatedQuery.Stat_team> {
    val RESPONSE_NAMES: List<String> = listOf("teamSeasonsRaw")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Stat_team {
      var _teamSeasonsRaw: List<GetTournamentsTeamParticipatedQuery.TeamSeasonsRaw>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // teamSeasonsRaw is a required list of required entries. For example, [] yields an empty
          // list and no error, while a missing key throws below.
          0 -> _teamSeasonsRaw = GetTournamentsTeamParticipatedQueryAdapters.TeamSeasonsRaw.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTournamentsTeamParticipatedQuery.Stat_team(
        teamSeasonsRaw = _teamSeasonsRaw ?: missingField(reader, "teamSeasonsRaw")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.Stat_team) {
      writer.name("teamSeasonsRaw")
      GetTournamentsTeamParticipatedQueryAdapters.TeamSeasonsRaw.obj().list().toJson(writer, customScalarAdapters, value.teamSeasonsRaw)
    }
  }

  object Football : Adapter<GetTournamentsTeamParticipatedQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Football {
      var _stat_team: GetTournamentsTeamParticipatedQuery.Stat_team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stat_team is optional. Null or absent gives Football(stat_team = null), so in that
          // case no team seasons are parsed and no error is raised.
          0 -> _stat_team = GetTournamentsTeamParticipatedQueryAdapters.Stat_team.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTournamentsTeamParticipatedQuery.Football(
        stat_team = _stat_team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.Football) {
      writer.name("stat_team")
      GetTournamentsTeamParticipatedQueryAdapters.Stat_team.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }
  }

  object Stat : Adapter<GetTournamentsTeamParticipatedQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Stat {
      var _football: GetTournamentsTeamParticipatedQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football is required, unlike stat_team below it, so a stat object without it throws
          // through missingField.
          0 -> _football = GetTournamentsTeamParticipatedQueryAdapters.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTournamentsTeamParticipatedQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.Stat) {
      writer.name("football")
      GetTournamentsTeamParticipatedQueryAdapters.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<GetTournamentsTeamParticipatedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Data {
      var _stat: GetTournamentsTeamParticipatedQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the root of the response. stat must be present, otherwise missingField throws
          // and no Data is built.
          0 -> _stat = GetTournamentsTeamParticipatedQueryAdapters.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTournamentsTeamParticipatedQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    /**
     * Writes only the stat key. Everything beneath it is written by the nested adapters, in the
     * same order it is read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.Data) {
      writer.name("stat")
      GetTournamentsTeamParticipatedQueryAdapters.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetTournamentsTeamParticipatedQuery.adapter() uses: the Data adapter of GetTournamentsTeamParticipatedQueryAdapters.
 */
object GetTournamentsTeamParticipatedQuery_ResponseAdapter : Adapter<GetTournamentsTeamParticipatedQuery.Data> by GetTournamentsTeamParticipatedQueryAdapters.Data

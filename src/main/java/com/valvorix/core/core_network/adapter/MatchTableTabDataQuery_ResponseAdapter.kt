/*
 * Converts the JSON response of MatchTableTabDataQuery to and from its Kotlin data classes,
 * descending from Data through stat and football into statMatch and teams, and from there into
 * header, team info, tournament, stage and fragment-backed parts. Each adapter's fromJson loops
 * over reader.selectName against its RESPONSE_NAMES, stores each value by index in a local
 * variable and then builds the data class, calling missingField for required keys still unset.
 * Each adapter's toJson writes its own keys back in RESPONSE_NAMES order. Adapters reach one
 * another only through the obj(), nullable() and list() wrappers, and the six types that carry
 * __typename plus a fragment are read through obj(true) so their fromJson can rewind and let a
 * fragment adapter re-read the same object. The adapters are objects with no mutable fields, so
 * all parsing state lives in locals of a single call.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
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
import com.valvorix.core.core_network.type.adapter.*

object MatchTableTabDataQuery_ResponseAdapter {
  // Root of the response, reading one object with the single key "stat" through Stat.obj(), which
  // opens and closes the nested JSON object around Stat's own field loop.
  object Data : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns and the when below
     * matches on, so reordering entries without renumbering the cases would route values into the
     * wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("stat")

    /**
     * Key order in the JSON does not matter, because each listed name always maps to the same
     * index however late it appears.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.Data {
      var _stat: com.valvorix.core.core_network.MatchTableTabDataQuery.Stat? = null

      // Apart from exceptions thrown by nested adapters, only the else branch leaves this loop; if
      // a listed key were repeated in the input, the later value would overwrite the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = MatchTableTabDataQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When "stat" never appeared, _stat is still null and missingField throws with that field
      // name, so a response of {} fails here instead of producing a Data.
      return com.valvorix.core.core_network.MatchTableTabDataQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    /**
     * Writes the same single key that fromJson reads, so a value written here can be parsed back;
     * the caller must already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.Data) {
      writer.name("stat")
      MatchTableTabDataQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  // Second level of the chain, with the same single required key pattern as Data but for
  // "football".
  object Stat : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.Stat {
      var _football: com.valvorix.core.core_network.MatchTableTabDataQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = MatchTableTabDataQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"football": {}} passes this check because both Football fields are optional,
      // giving Stat(football = Football(statMatch = null, teams = null)).
      return com.valvorix.core.core_network.MatchTableTabDataQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.Stat) {
      writer.name("football")
      MatchTableTabDataQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  // Holds the two optional branches of the match data; neither key goes through missingField, so
  // an absent key and a JSON null both leave the property null.
  object Football : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("statMatch", "teams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.Football {
      var _statMatch: com.valvorix.core.core_network.MatchTableTabDataQuery.StatMatch? = null
      var _teams: com.valvorix.core.core_network.MatchTableTabDataQuery.Teams? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // statMatch uses the plain obj() because StatMatch reads its keys in one pass and never
          // rewinds.
          0 -> _statMatch = MatchTableTabDataQuery_ResponseAdapter.StatMatch.obj().nullable().fromJson(reader, customScalarAdapters)
          // Teams carries __typename plus a fragment, so it is read with obj(true); buffering the
          // object lets Teams.fromJson rewind and parse the same keys a second time.
          1 -> _teams = MatchTableTabDataQuery_ResponseAdapter.Teams.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"teams": null} sets _teams to null through nullable(), leaves _statMatch at its
      // initial null, and returns Football(statMatch = null, teams = null) without an error.
      return com.valvorix.core.core_network.MatchTableTabDataQuery.Football(
        statMatch = _statMatch,
        teams = _teams
      )
    }

    /**
     * Both keys are written on every call, with JSON null for a null property, so the output has
     * the same shape that fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.Football) {
      writer.name("statMatch")
      MatchTableTabDataQuery_ResponseAdapter.StatMatch.obj().nullable().toJson(writer, customScalarAdapters, value.statMatch)
      writer.name("teams")
      MatchTableTabDataQuery_ResponseAdapter.Teams.obj(true).nullable().toJson(writer, customScalarAdapters, value.teams)
    }
  }

  // Nine keys, of which header, tournament and date are required and the other six may be absent
  // or null.
  object StatMatch : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.StatMatch> {
    val RESPONSE_NAMES: List<String> = listOf("header", "team1Info", "team2Info", "tournament", "stage", "promotion", "punishments", "friendlyInfo", "date")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.StatMatch {
      var _header: com.valvorix.core.core_network.MatchTableTabDataQuery.Header? = null
      var _team1Info: com.valvorix.core.core_network.MatchTableTabDataQuery.Team1Info? = null
      var _team2Info: com.valvorix.core.core_network.MatchTableTabDataQuery.Team2Info? = null
      var _tournament: com.valvorix.core.core_network.MatchTableTabDataQuery.Tournament? = null
      var _stage: com.valvorix.core.core_network.MatchTableTabDataQuery.Stage? = null
      var _promotion: com.valvorix.core.core_network.MatchTableTabDataQuery.Promotion? = null
      var _punishments: com.valvorix.core.core_network.MatchTableTabDataQuery.Punishments? = null
      var _friendlyInfo: com.valvorix.core.core_network.MatchTableTabDataQuery.FriendlyInfo? = null
      // The date stays the string that StringAdapter returns; nothing in this adapter parses or
      // checks its format.
      var _date: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // header, tournament and date are read without nullable(), so a JSON null at these keys
          // is not turned into a Kotlin null the way it is for the optional fields.
          0 -> _header = MatchTableTabDataQuery_ResponseAdapter.Header.obj().fromJson(reader, customScalarAdapters)
          1 -> _team1Info = MatchTableTabDataQuery_ResponseAdapter.Team1Info.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _team2Info = MatchTableTabDataQuery_ResponseAdapter.Team2Info.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _tournament = MatchTableTabDataQuery_ResponseAdapter.Tournament.obj().fromJson(reader, customScalarAdapters)
          4 -> _stage = MatchTableTabDataQuery_ResponseAdapter.Stage.obj().nullable().fromJson(reader, customScalarAdapters)
          // The three fragment-backed fields, promotion, punishments and friendlyInfo, use
          // obj(true) so their adapters can rewind, while team1Info, team2Info and stage have no
          // fragment and use the plain obj().
          5 -> _promotion = MatchTableTabDataQuery_ResponseAdapter.Promotion.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _punishments = MatchTableTabDataQuery_ResponseAdapter.Punishments.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _friendlyInfo = MatchTableTabDataQuery_ResponseAdapter.FriendlyInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> _date = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The missing-field checks run in argument order, so when header and date are both absent
      // the exception names header, the first one evaluated.
      return com.valvorix.core.core_network.MatchTableTabDataQuery.StatMatch(
        header = _header ?: missingField(reader, "header"),
        team1Info = _team1Info,
        team2Info = _team2Info,
        tournament = _tournament ?: missingField(reader, "tournament"),
        stage = _stage,
        promotion = _promotion,
        punishments = _punishments,
        friendlyInfo = _friendlyInfo,
        date = _date ?: missingField(reader, "date")
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and the nullable wrappers write JSON null for
     * absent optional parts, so all nine keys appear in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.StatMatch) {
      writer.name("header")
      MatchTableTabDataQuery_ResponseAdapter.Header.obj().toJson(writer, customScalarAdapters, value.header)
      writer.name("team1Info")
      MatchTableTabDataQuery_ResponseAdapter.Team1Info.obj().nullable().toJson(writer, customScalarAdapters, value.team1Info)
      writer.name("team2Info")
      MatchTableTabDataQuery_ResponseAdapter.Team2Info.obj().nullable().toJson(writer, customScalarAdapters, value.team2Info)
      writer.name("tournament")
      MatchTableTabDataQuery_ResponseAdapter.Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
      writer.name("stage")
      MatchTableTabDataQuery_ResponseAdapter.Stage.obj().nullable().toJson(writer, customScalarAdapters, value.stage)
      writer.name("promotion")
      MatchTableTabDataQuery_ResponseAdapter.Promotion.obj(true).nullable().toJson(writer, customScalarAdapters, value.promotion)
      writer.name("punishments")
      MatchTableTabDataQuery_ResponseAdapter.Punishments.obj(true).nullable().toJson(writer, customScalarAdapters, value.punishments)
      writer.name("friendlyInfo")
      MatchTableTabDataQuery_ResponseAdapter.FriendlyInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.friendlyInfo)
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
    }
  }

  // Season header of the match, with four required keys: id, season, a tournament object and a
  // list of stages.
  object Header : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.Header> {
    val RESPONSE_NAMES: List<String> = listOf("id", "season", "tournament", "stages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.Header {
      var _id: String? = null
      var _season: String? = null
      var _tournament: com.valvorix.core.core_network.MatchTableTabDataQuery.HeaderTournament? = null
      var _stages: List<com.valvorix.core.core_network.MatchTableTabDataQuery.Stage2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _season = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _tournament = MatchTableTabDataQuery_ResponseAdapter.HeaderTournament.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Stage2.obj() to each element; an empty array
          // gives an empty list, which passes the check below because only null fails it, whereas
          // dropping "stages" entirely throws.
          3 -> _stages = MatchTableTabDataQuery_ResponseAdapter.Stage2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchTableTabDataQuery.Header(
        id = _id ?: missingField(reader, "id"),
        season = _season ?: missingField(reader, "season"),
        tournament = _tournament ?: missingField(reader, "tournament"),
        stages = _stages ?: missingField(reader, "stages")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.Header) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("season")
      StringAdapter.toJson(writer, customScalarAdapters, value.season)
      writer.name("tournament")
      MatchTableTabDataQuery_ResponseAdapter.HeaderTournament.obj().toJson(writer, customScalarAdapters, value.tournament)
      writer.name("stages")
      // Writes the list back as an array in element order, each element being an object that holds
      // only a stage key.
      MatchTableTabDataQuery_ResponseAdapter.Stage2.obj().list().toJson(writer, customScalarAdapters, value.stages)
    }
  }

  // Tournament inside the header, with id and name required; it is distinct from the Tournament
  // adapter further down, which reads tournamentInfo instead.
  object HeaderTournament : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.HeaderTournament> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.HeaderTournament {
      var _id: String? = null
      var _name: String? = null
      var _extra: com.valvorix.core.core_network.MatchTableTabDataQuery.Extra? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // extra is optional at two levels: the whole object may be null here, and its name
          // inside Extra may be null as well.
          2 -> _extra = MatchTableTabDataQuery_ResponseAdapter.Extra.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchTableTabDataQuery.HeaderTournament(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        extra = _extra
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.HeaderTournament) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("extra")
      MatchTableTabDataQuery_ResponseAdapter.Extra.obj().nullable().toJson(writer, customScalarAdapters, value.extra)
    }
  }

  // A single optional string; both {} and {"name": null} produce Extra(name = null).
  object Extra : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.Extra> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.Extra {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchTableTabDataQuery.Extra(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.Extra) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  // Element type of Header.stages, wrapping one optional PlayoffStage under the key "stage"; it is
  // separate from the Stage adapter, which reads stageInfo for StatMatch.stage.
  object Stage2 : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.Stage2> {
    val RESPONSE_NAMES: List<String> = listOf("stage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.Stage2 {
      var _stage: com.valvorix.core.core_network.MatchTableTabDataQuery.PlayoffStage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the value is JSON null, nullable() returns null before obj(true) buffers anything,
          // so no rewind takes place for a null stage.
          0 -> _stage = MatchTableTabDataQuery_ResponseAdapter.PlayoffStage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchTableTabDataQuery.Stage2(
        stage = _stage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.Stage2) {
      writer.name("stage")
      MatchTableTabDataQuery_ResponseAdapter.PlayoffStage.obj(true).nullable().toJson(writer, customScalarAdapters, value.stage)
    }
  }

  // Reads its object twice: the first pass takes only __typename, and after rewind the StageFields
  // fragment adapter reads the fields it needs from the same object.
  object PlayoffStage : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.PlayoffStage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.PlayoffStage {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is listed, so this first loop takes no other key; the rest of the
          // object is left to the fragment pass that follows.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the reader to the start of this buffered object; without it the fragment
      // adapter would begin after the keys already consumed. It depends on the caller having read
      // this object through obj(true).
      reader.rewind()
      val _stageFields = com.valvorix.core.core_network.fragment.StageFieldsImpl_ResponseAdapter.StageFields.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment has been parsed, so a failure inside
      // StageFields is reported before a missing __typename.
      return com.valvorix.core.core_network.MatchTableTabDataQuery.PlayoffStage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        stageFields = _stageFields
      )
    }

    /**
     * The fragment's toJson writes its keys straight into the open object after __typename, with
     * no name of its own, so the output is one flat object just as it was read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.PlayoffStage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.StageFieldsImpl_ResponseAdapter.StageFields.toJson(writer, customScalarAdapters, value.stageFields)
    }
  }

  // First side of the match; it has the same layout as Team2Info but produces a different class,
  // so the two adapters cannot be swapped.
  object Team1Info : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.Team1Info> {
    val RESPONSE_NAMES: List<String> = listOf("club")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.Team1Info {
      var _club: com.valvorix.core.core_network.MatchTableTabDataQuery.Club1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _club = MatchTableTabDataQuery_ResponseAdapter.Club1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"club": null} and {} both give Team1Info(club = null).
      return com.valvorix.core.core_network.MatchTableTabDataQuery.Team1Info(
        club = _club
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.Team1Info) {
      writer.name("club")
      MatchTableTabDataQuery_ResponseAdapter.Club1.obj().nullable().toJson(writer, customScalarAdapters, value.club)
    }
  }

  // Both names are optional strings, so {"name": "A"} gives Club1(name = "A", shortName = null).
  object Club1 : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.Club1> {
    val RESPONSE_NAMES: List<String> = listOf("name", "shortName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.Club1 {
      var _name: String? = null
      var _shortName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _shortName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchTableTabDataQuery.Club1(
        name = _name,
        shortName = _shortName
      )
    }

    /**
     * A missing shortName is written as an explicit JSON null, so reading and then writing turns
     * an absent key into "shortName": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.Club1) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("shortName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.shortName)
    }
  }

  // Second side of the match, with the same layout as Team1Info but using Club2 for the nested
  // club.
  object Team2Info : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.Team2Info> {
    val RESPONSE_NAMES: List<String> = listOf("club")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.Team2Info {
      var _club: com.valvorix.core.core_network.MatchTableTabDataQuery.Club2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _club = MatchTableTabDataQuery_ResponseAdapter.Club2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchTableTabDataQuery.Team2Info(
        club = _club
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.Team2Info) {
      writer.name("club")
      MatchTableTabDataQuery_ResponseAdapter.Club2.obj().nullable().toJson(writer, customScalarAdapters, value.club)
    }
  }

  // Counterpart of Club1, with the same two optional strings and the same null handling.
  object Club2 : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.Club2> {
    val RESPONSE_NAMES: List<String> = listOf("name", "shortName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.Club2 {
      var _name: String? = null
      var _shortName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _shortName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchTableTabDataQuery.Club2(
        name = _name,
        shortName = _shortName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.Club2) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("shortName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.shortName)
    }
  }

  // Tournament reference of StatMatch; this wrapper and its tournamentInfo are both required, so
  // StatMatch fails unless the whole chain down to id and name is present.
  object Tournament : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("tournamentInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.Tournament {
      var _tournamentInfo: com.valvorix.core.core_network.MatchTableTabDataQuery.TournamentInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tournamentInfo = MatchTableTabDataQuery_ResponseAdapter.TournamentInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchTableTabDataQuery.Tournament(
        tournamentInfo = _tournamentInfo ?: missingField(reader, "tournamentInfo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.Tournament) {
      writer.name("tournamentInfo")
      MatchTableTabDataQuery_ResponseAdapter.TournamentInfo.obj().toJson(writer, customScalarAdapters, value.tournamentInfo)
    }
  }

  // id and name are both required strings.
  object TournamentInfo : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.TournamentInfo> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.TournamentInfo {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id": "7"} reads id and then throws through missingField for name.
      return com.valvorix.core.core_network.MatchTableTabDataQuery.TournamentInfo(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.TournamentInfo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  // Optional stage of StatMatch; StatMatch reads it with nullable() and this adapter does the same
  // for stageInfo, so null may appear at either level.
  object Stage : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.Stage> {
    val RESPONSE_NAMES: List<String> = listOf("stageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.Stage {
      var _stageInfo: com.valvorix.core.core_network.MatchTableTabDataQuery.StageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stageInfo = MatchTableTabDataQuery_ResponseAdapter.StageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchTableTabDataQuery.Stage(
        stageInfo = _stageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.Stage) {
      writer.name("stageInfo")
      MatchTableTabDataQuery_ResponseAdapter.StageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.stageInfo)
    }
  }

  // id is the only required key; name, typeId and groupStage may each be absent or null.
  object StageInfo : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.StageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "typeId", "groupStage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.StageInfo {
      var _id: String? = null
      var _name: String? = null
      var _typeId: String? = null
      var _groupStage: com.valvorix.core.core_network.MatchTableTabDataQuery.GroupStage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _typeId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // groupStage is the only fragment-backed field in this object, so it alone is read with
          // obj(true).
          3 -> _groupStage = MatchTableTabDataQuery_ResponseAdapter.GroupStage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id": "3"} gives StageInfo(id = "3", name = null, typeId = null, groupStage =
      // null).
      return com.valvorix.core.core_network.MatchTableTabDataQuery.StageInfo(
        id = _id ?: missingField(reader, "id"),
        name = _name,
        typeId = _typeId,
        groupStage = _groupStage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.StageInfo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("typeId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.typeId)
      writer.name("groupStage")
      MatchTableTabDataQuery_ResponseAdapter.GroupStage.obj(true).nullable().toJson(writer, customScalarAdapters, value.groupStage)
    }
  }

  // Uses the same two-pass read as PlayoffStage, with the GroupStageNode fragment adapter taking
  // the second pass.
  object GroupStage : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.GroupStage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.GroupStage {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets to the start of the buffered object, which works only because StageInfo reads
      // groupStage through obj(true).
      reader.rewind()
      val _groupStageNode = com.valvorix.core.core_network.fragment.GroupStageNodeImpl_ResponseAdapter.GroupStageNode.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchTableTabDataQuery.GroupStage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        groupStageNode = _groupStageNode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.GroupStage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.GroupStageNodeImpl_ResponseAdapter.GroupStageNode.toJson(writer, customScalarAdapters, value.groupStageNode)
    }
  }

  // Two-pass adapter for StatMatch.promotion, in which the TournamentPromotionFragment adapter
  // re-reads the object after the rewind.
  object Promotion : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.Promotion> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.Promotion {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // The fragment adapter receives the same reader and customScalarAdapters, so any custom
      // scalar mapping applies in both passes.
      val _tournamentPromotionFragment = com.valvorix.core.core_network.fragment.TournamentPromotionFragmentImpl_ResponseAdapter.TournamentPromotionFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchTableTabDataQuery.Promotion(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tournamentPromotionFragment = _tournamentPromotionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.Promotion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.TournamentPromotionFragmentImpl_ResponseAdapter.TournamentPromotionFragment.toJson(writer, customScalarAdapters, value.tournamentPromotionFragment)
    }
  }

  // Two-pass adapter for StatMatch.punishments, handing the rewound object to the
  // TeamPunishmentsFragment adapter.
  object Punishments : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.Punishments> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.Punishments {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _teamPunishmentsFragment = com.valvorix.core.core_network.fragment.TeamPunishmentsFragmentImpl_ResponseAdapter.TeamPunishmentsFragment.fromJson(reader, customScalarAdapters)

      // If __typename was absent, the fragment has already been read at this point, but
      // missingField still throws and the parsed fragment is discarded.
      return com.valvorix.core.core_network.MatchTableTabDataQuery.Punishments(
        __typename = ___typename ?: missingField(reader, "__typename"),
        teamPunishmentsFragment = _teamPunishmentsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.Punishments) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.TeamPunishmentsFragmentImpl_ResponseAdapter.TeamPunishmentsFragment.toJson(writer, customScalarAdapters, value.teamPunishmentsFragment)
    }
  }

  // Two-pass adapter for StatMatch.friendlyInfo, with ItemFragment taking the second pass.
  object FriendlyInfo : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.FriendlyInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.FriendlyInfo {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _itemFragment = com.valvorix.core.core_network.fragment.ItemFragmentImpl_ResponseAdapter.ItemFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchTableTabDataQuery.FriendlyInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        itemFragment = _itemFragment
      )
    }

    /**
     * Writing has no counterpart to the rewind: it is a single pass that emits __typename first
     * and then the fragment's keys into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.FriendlyInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.ItemFragmentImpl_ResponseAdapter.ItemFragment.toJson(writer, customScalarAdapters, value.itemFragment)
    }
  }

  // Two-pass adapter for Football.teams, the one fragment-backed field read directly from
  // Football; MatchTeamsFragment parses the rewound object.
  object Teams : Adapter<com.valvorix.core.core_network.MatchTableTabDataQuery.Teams> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchTableTabDataQuery.Teams {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _matchTeamsFragment = com.valvorix.core.core_network.fragment.MatchTeamsFragmentImpl_ResponseAdapter.MatchTeamsFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchTableTabDataQuery.Teams(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchTeamsFragment = _matchTeamsFragment
      )
    }

    /**
     * __typename is written before any MatchTeamsFragment key, matching the order of the two read
     * passes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchTableTabDataQuery.Teams) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.MatchTeamsFragmentImpl_ResponseAdapter.MatchTeamsFragment.toJson(writer, customScalarAdapters, value.matchTeamsFragment)
    }
  }
}

/*
 * Reads the JSON answer of GetLatestSeasonTournamentParticipantsQuery into a chain of models and
 * writes it back: Data, Stat, Football, Stat_tournament, NearestSeason, Participant, Tag and
 * Title, from root to leaf. Each fromJson gathers fields while selectName walks one object, then
 * builds its model, throwing through missingField for required keys that never appeared. Each
 * toJson writes the same keys without braces, and obj() adds the braces around nested adapters.
 * The levels differ only in which fields may be null: stat and football are required,
 * stat_tournament and nearestSeason may be null, and within a season year and the participants
 * list are required while single entries may be null.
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
import com.valvorix.core.core_network.GetLatestSeasonTournamentParticipantsQuery

object GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter {
  object Title : Adapter<GetLatestSeasonTournamentParticipantsQuery.Title> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestSeasonTournamentParticipantsQuery.Title {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // defaultValue is nullable, so an empty title object {} parses to Title(defaultValue =
          // null).
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLatestSeasonTournamentParticipantsQuery.Title(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestSeasonTournamentParticipantsQuery.Title) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  object Tag : Adapter<GetLatestSeasonTournamentParticipantsQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestSeasonTournamentParticipantsQuery.Tag {
      var _id: String? = null
      var _title: GetLatestSeasonTournamentParticipantsQuery.Title? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // title has no nullable() and is required below, yet its only field is optional.
          // {"title":{}} therefore passes, while an absent title throws through missingField.
          1 -> _title = GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.Title.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A tag's id is required, so a participant tag object without id fails the whole parse, not
      // just that participant.
      return GetLatestSeasonTournamentParticipantsQuery.Tag(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestSeasonTournamentParticipantsQuery.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.Title.obj().toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Participant : Adapter<GetLatestSeasonTournamentParticipantsQuery.Participant> {
    val RESPONSE_NAMES: List<String> = listOf("id", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestSeasonTournamentParticipantsQuery.Participant {
      var _id: String? = null
      var _tag: GetLatestSeasonTournamentParticipantsQuery.Tag? = null

      // Keys may come in any order and unknown ones are skipped. selectName returns -1 at the end
      // of the object, which breaks the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A Participant's tag may be null, but when it is present, its id and title are both
          // required by Tag.fromJson.
          1 -> _tag = GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLatestSeasonTournamentParticipantsQuery.Participant(
        id = _id ?: missingField(reader, "id"),
        tag = _tag
      )
    }

    /**
     * tag is written even when null, as a JSON null, so the output always has both the id and tag
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestSeasonTournamentParticipantsQuery.Participant) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tag")
      GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  object NearestSeason : Adapter<GetLatestSeasonTournamentParticipantsQuery.NearestSeason> {
    /**
     * Index 0 is year and index 1 is participants, and the branches in fromJson follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("year", "participants")

    /**
     * For {"year":"y1","participants":[{"id":"p1","tag":null}]}, the loop fills _year on index 0
     * and _participants on index 1. The result is one Participant with a null tag.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestSeasonTournamentParticipantsQuery.NearestSeason {
      var _year: String? = null
      var _participants: List<GetLatestSeasonTournamentParticipantsQuery.Participant?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _year = StringAdapter.fromJson(reader, customScalarAdapters)
          // With obj().nullable().list(), the list itself is required but each element may be
          // null. So [null, {"id":"p1"}] parses to a two-element list whose first entry is null.
          // This is the reverse of list().nullable(), which makes the list optional and its
          // elements required.
          1 -> _participants = GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.Participant.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent participants key throws here even though its entries may be null, so an empty
      // season has to send [].
      return GetLatestSeasonTournamentParticipantsQuery.NearestSeason(
        year = _year ?: missingField(reader, "year"),
        participants = _participants ?: missingField(reader, "participants")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestSeasonTournamentParticipantsQuery.NearestSeason) {
      writer.name("year")
      StringAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("participants")
      // Null entries are written back as JSON null, which keeps each entry's position in the
      // array.
      GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.Participant.obj().nullable().list().toJson(writer, customScalarAdapters, value.participants)
    }
  }

  /**
   * The adapter keeps the underscore of the JSON key stat_tournament, which RESPONSE_NAMES matches
   * exactly.
   */
  object Stat_tournament : Adapter<GetLatestSeasonTournamentParticipantsQuery.Stat_tournament> {
    val RESPONSE_NAMES: List<String> = listOf("nearestSeason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestSeasonTournamentParticipantsQuery.Stat_tournament {
      var _nearestSeason: GetLatestSeasonTournamentParticipantsQuery.NearestSeason? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nearestSeason may be null. When it is, no year or participants are required, so a
          // tournament without a season still parses.
          0 -> _nearestSeason = GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.NearestSeason.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLatestSeasonTournamentParticipantsQuery.Stat_tournament(
        nearestSeason = _nearestSeason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestSeasonTournamentParticipantsQuery.Stat_tournament) {
      writer.name("nearestSeason")
      GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.NearestSeason.obj().nullable().toJson(writer, customScalarAdapters, value.nearestSeason)
    }
  }

  object Football : Adapter<GetLatestSeasonTournamentParticipantsQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestSeasonTournamentParticipantsQuery.Football {
      var _stat_tournament: GetLatestSeasonTournamentParticipantsQuery.Stat_tournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null stat_tournament ends the chain here with no error, and the levels below it are
          // then never read.
          0 -> _stat_tournament = GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.Stat_tournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLatestSeasonTournamentParticipantsQuery.Football(
        stat_tournament = _stat_tournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestSeasonTournamentParticipantsQuery.Football) {
      writer.name("stat_tournament")
      GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.Stat_tournament.obj().nullable().toJson(writer, customScalarAdapters, value.stat_tournament)
    }
  }

  object Stat : Adapter<GetLatestSeasonTournamentParticipantsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestSeasonTournamentParticipantsQuery.Stat {
      var _football: GetLatestSeasonTournamentParticipantsQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football has no nullable(). Unlike stat_tournament, a missing key throws through
          // missingField below.
          0 -> _football = GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLatestSeasonTournamentParticipantsQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestSeasonTournamentParticipantsQuery.Stat) {
      writer.name("football")
      // Writing mirrors reading: Football goes inside its own object through obj(), with no null
      // case because the field is required.
      GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<GetLatestSeasonTournamentParticipantsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestSeasonTournamentParticipantsQuery.Data {
      var _stat: GetLatestSeasonTournamentParticipantsQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stat is required at the root, so the whole parse fails through missingField if the
          // answer has no stat key.
          0 -> _stat = GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLatestSeasonTournamentParticipantsQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestSeasonTournamentParticipantsQuery.Data) {
      writer.name("stat")
      GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetLatestSeasonTournamentParticipantsQuery.adapter() uses: the Data adapter of GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.
 */
object TournamentParticipantsDataAdapter : Adapter<GetLatestSeasonTournamentParticipantsQuery.Data> by GetLatestSeasonTournamentParticipantsQuery_ResponseAdapter.Data

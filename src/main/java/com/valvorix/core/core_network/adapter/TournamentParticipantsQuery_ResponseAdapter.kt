/*
 * Reads and writes the tournament participants query's response, descending Data → stat → football
 * → tournament → season → participants. Each Participant carries an id, a name, an optional Logo
 * and an optional Tag with its Title. Each fromJson gathers one object's keys through selectName
 * into locals, then builds the model, with missingField failing any required key that never
 * arrived. stat, football, Participant id and name, and Tag id and title are required; everything
 * else may be null. The participants list accepts a null list as well as null entries inside it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TournamentParticipantsQuery_ResponseAdapter {
  object Data : Adapter<com.valvorix.core.core_network.TournamentParticipantsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentParticipantsQuery.Data {
      var _stat: com.valvorix.core.core_network.TournamentParticipantsQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Stat.obj() has no nullable(), so stat must be a JSON object: a null or missing stat
          // leaves Data unbuildable.
          0 -> _stat = TournamentParticipantsQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentParticipantsQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentParticipantsQuery.Data) {
      writer.name("stat")
      TournamentParticipantsQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<com.valvorix.core.core_network.TournamentParticipantsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentParticipantsQuery.Stat {
      var _football: com.valvorix.core.core_network.TournamentParticipantsQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football is required in the same way as stat one level up.
          0 -> _football = TournamentParticipantsQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentParticipantsQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentParticipantsQuery.Stat) {
      writer.name("football")
      TournamentParticipantsQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Football : Adapter<com.valvorix.core.core_network.TournamentParticipantsQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentParticipantsQuery.Football {
      var _tournament: com.valvorix.core.core_network.TournamentParticipantsQuery.Tournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // From tournament down, each level is optional. A null tournament gives
          // Football(tournament = null), and season is never read.
          0 -> _tournament = TournamentParticipantsQuery_ResponseAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentParticipantsQuery.Football(
        tournament = _tournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentParticipantsQuery.Football) {
      writer.name("tournament")
      TournamentParticipantsQuery_ResponseAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  object Tournament : Adapter<com.valvorix.core.core_network.TournamentParticipantsQuery.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentParticipantsQuery.Tournament {
      var _season: com.valvorix.core.core_network.TournamentParticipantsQuery.Season? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // season is optional: null or absent, it gives Tournament(season = null), and the
          // participants key is not reached.
          0 -> _season = TournamentParticipantsQuery_ResponseAdapter.Season.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentParticipantsQuery.Tournament(
        season = _season
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentParticipantsQuery.Tournament) {
      writer.name("season")
      TournamentParticipantsQuery_ResponseAdapter.Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
    }
  }

  object Season : Adapter<com.valvorix.core.core_network.TournamentParticipantsQuery.Season> {
    val RESPONSE_NAMES: List<String> = listOf("participants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentParticipantsQuery.Season {
      var _participants: List<com.valvorix.core.core_network.TournamentParticipantsQuery.Participant?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters compose from the inside out: obj() reads one participant, the inner
          // nullable() accepts null entries, list() repeats over the array, and the outer
          // nullable() accepts a null array. For example, [{"id":"7","name":"X"},null] gives a
          // Participant with null logo and tag, followed by null.
          0 -> _participants = TournamentParticipantsQuery_ResponseAdapter.Participant.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentParticipantsQuery.Season(
        participants = _participants
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentParticipantsQuery.Season) {
      writer.name("participants")
      TournamentParticipantsQuery_ResponseAdapter.Participant.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.participants)
    }
  }

  object Participant : Adapter<com.valvorix.core.core_network.TournamentParticipantsQuery.Participant> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentParticipantsQuery.Participant {
      var _id: String? = null
      var _name: String? = null
      var _logo: com.valvorix.core.core_network.TournamentParticipantsQuery.Logo? = null
      var _tag: com.valvorix.core.core_network.TournamentParticipantsQuery.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // name uses the non-nullable StringAdapter, so unlike logo and tag it cannot come back
          // as null.
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logo = TournamentParticipantsQuery_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _tag = TournamentParticipantsQuery_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or name fails inside the list parse, so one incomplete participant makes the
      // whole participants array, and the response around it, fail rather than dropping just that
      // entry.
      return com.valvorix.core.core_network.TournamentParticipantsQuery.Participant(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logo = _logo,
        tag = _tag
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order; logo and tag are written as null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentParticipantsQuery.Participant) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      TournamentParticipantsQuery_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("tag")
      TournamentParticipantsQuery_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  object Logo : Adapter<com.valvorix.core.core_network.TournamentParticipantsQuery.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentParticipantsQuery.Logo {
      var _main: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps main as whatever JSON value arrives, such as a string, number, list
          // or map, so code using Logo.main must check its type; a JSON null gives null.
          0 -> _main = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentParticipantsQuery.Logo(
        main = _main
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentParticipantsQuery.Logo) {
      writer.name("main")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }

  object Tag : Adapter<com.valvorix.core.core_network.TournamentParticipantsQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentParticipantsQuery.Tag {
      var _id: String? = null
      var _title: com.valvorix.core.core_network.TournamentParticipantsQuery.Title? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // title is a required object with no nullable(), while its own defaultValue may be null.
          // So {"id":"t1","title":{"defaultValue":null}} reads fine, but {"id":"t1"} fails at
          // missingField.
          1 -> _title = TournamentParticipantsQuery_ResponseAdapter.Title.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and title are required, so a Tag is only built when the JSON object has both keys.
      return com.valvorix.core.core_network.TournamentParticipantsQuery.Tag(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentParticipantsQuery.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      TournamentParticipantsQuery_ResponseAdapter.Title.obj().toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Title : Adapter<com.valvorix.core.core_network.TournamentParticipantsQuery.Title> {
    /**
     * defaultValue is the only key listed for a title, so no other key in the title object is
     * assigned to the model.
     */
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentParticipantsQuery.Title {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentParticipantsQuery.Title(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentParticipantsQuery.Title) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }
}

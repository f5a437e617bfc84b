/*
 * Converts the JSON response of GetTournamentMatchesTabFiltersDataQuery to and from its Kotlin
 * model, with one adapter object per level: tournament, tab, filtersData, stages, then groups with
 * tours and teams with tag and title. Each fromJson walks the keys of the current object with
 * reader.selectName against its RESPONSE_NAMES and branches on the matched index. It builds the
 * model when that loop ends, reading child objects through the child adapter wrapped in obj().
 * Each toJson writes the same keys in the same order. A required field that never appears makes
 * missingField throw, which fails the whole parse.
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

object GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter {
  // Root adapter: the whole response is one optional tournament, so a null or absent tournament
  // yields Data(tournament = null) rather than an error.
  object Data : Adapter<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Data> {
    /**
     * RESPONSE_NAMES is positional: selectName returns an index into this list and each when
     * branch is keyed by that index, so reordering or inserting names in any of these lists must
     * be matched in the branches of the same fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Data {
      // Stays null when the key never appears; no missingField check follows because tournament is
      // nullable.
      var _tournament: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tournament? = null

      // Loops until selectName returns something other than a listed index; a key seen twice is
      // read twice and the later value wins, because the local is simply reassigned.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the nested object's braces around Tournament.fromJson, and nullable()
          // turns a JSON null into a Kotlin null before obj() is reached.
          0 -> _tournament = GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Data(
        tournament = _tournament
      )
    }

    /**
     * Writes only the name and value pair; no beginObject or endObject is called here, so the
     * caller must already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Data) {
      writer.name("tournament")
      GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  // Same single-field pattern as Data one level down: a missing or null tab leaves Tournament.tab
  // null.
  object Tournament : Adapter<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("tab")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tournament {
      var _tab: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tab? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tab = GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Tab.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tournament(
        tab = _tab
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tournament) {
      writer.name("tab")
      GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Tab.obj().nullable().toJson(writer, customScalarAdapters, value.tab)
    }
  }

  // Holds the optional filtersData object; like the levels above it, it never throws for a missing
  // field.
  object Tab : Adapter<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tab> {
    val RESPONSE_NAMES: List<String> = listOf("filtersData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tab {
      var _filtersData: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.FiltersData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _filtersData = GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.FiltersData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tab(
        filtersData = _filtersData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tab) {
      writer.name("filtersData")
      GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.FiltersData.obj().nullable().toJson(writer, customScalarAdapters, value.filtersData)
    }
  }

  // Reads the optional format string and the optional stage list; stages is where the nesting fans
  // out into arrays.
  object FiltersData : Adapter<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.FiltersData> {
    val RESPONSE_NAMES: List<String> = listOf("format", "stages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.FiltersData {
      var _format: String? = null
      var _stages: List<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Stage?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _format = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // nullable() applies at two levels: the inner one lets individual array entries be null
          // and the outer one lets the whole array be null. For example, stages: [null, {...}]
          // yields a two-element list whose first entry is null, while stages: null yields a null
          // list.
          1 -> _stages = GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Stage.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.FiltersData(
        format = _format,
        stages = _stages
      )
    }

    /**
     * format and stages are always written, as explicit JSON nulls when their values are null,
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.FiltersData) {
      writer.name("format")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.format)
      writer.name("stages")
      GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Stage.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stages)
    }
  }

  // First level with required fields: groups, overview and teams must be present, while month,
  // day, message and lastMatchId are optional strings.
  object Stage : Adapter<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Stage> {
    /**
     * Index order is month 0, day 1, message 2, groups 3, overview 4, lastMatchId 5, teams 6; for
     * example, the key overview selects index 4 and is read with BooleanAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("month", "day", "message", "groups", "overview", "lastMatchId", "teams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Stage {
      var _month: String? = null
      var _day: String? = null
      var _message: String? = null
      var _groups: List<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Group>? = null
      // Boxed Boolean so that null can mean not seen yet; BooleanAdapter itself is not wrapped in
      // nullable().
      var _overview: Boolean? = null
      var _lastMatchId: String? = null
      var _teams: List<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Team>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _month = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _day = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _message = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // groups and teams use obj().list() without nullable(), so neither the array nor its
          // entries are read as nullable.
          3 -> _groups = GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Group.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _overview = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _lastMatchId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _teams = GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Team.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when a required value is still null here, so a stage lacking groups,
      // overview or teams fails the parse of the whole response instead of being dropped.
      return com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Stage(
        month = _month,
        day = _day,
        message = _message,
        groups = _groups ?: missingField(reader, "groups"),
        overview = _overview ?: missingField(reader, "overview"),
        lastMatchId = _lastMatchId,
        teams = _teams ?: missingField(reader, "teams")
      )
    }

    /**
     * Writes all seven keys in RESPONSE_NAMES order; the nullable strings become explicit JSON
     * nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Stage) {
      writer.name("month")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.month)
      writer.name("day")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.day)
      writer.name("message")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.message)
      writer.name("groups")
      GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Group.obj().list().toJson(writer, customScalarAdapters, value.groups)
      writer.name("overview")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.overview)
      writer.name("lastMatchId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastMatchId)
      writer.name("teams")
      GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Team.obj().list().toJson(writer, customScalarAdapters, value.teams)
    }
  }

  // All three fields are required: type and name are non-null strings and tours is a non-null list
  // of Tour objects.
  object Group : Adapter<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Group> {
    val RESPONSE_NAMES: List<String> = listOf("type", "name", "tours")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Group {
      var _type: String? = null
      var _name: String? = null
      var _tours: List<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tour>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter without nullable() is used here, so a JSON null for type or name is not
          // turned into a Kotlin null.
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _tours = GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Tour.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty tours array gives an empty list and passes; only a key that never appears
      // triggers missingField.
      return com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Group(
        type = _type ?: missingField(reader, "type"),
        name = _name ?: missingField(reader, "name"),
        tours = _tours ?: missingField(reader, "tours")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Group) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tours")
      GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Tour.obj().list().toJson(writer, customScalarAdapters, value.tours)
    }
  }

  // Leaf adapter with two required strings, id and name; if either is absent, missingField throws.
  object Tour : Adapter<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tour> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tour {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tour(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tour) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  // id is required while tag is an optional nested object, so a team without a tag still parses.
  object Team : Adapter<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("id", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Team {
      var _id: String? = null
      var _tag: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tag = GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Team(
        id = _id ?: missingField(reader, "id"),
        tag = _tag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Team) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tag")
      GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  // Wraps an optional Title whose text is also optional, so the label can be null at any of three
  // levels: tag, title or text.
  object Tag : Adapter<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tag {
      var _title: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Title? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tag(
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tag) {
      writer.name("title")
      GetTournamentMatchesTabFiltersDataQuery_ResponseAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  // Innermost level: a single optional text string.
  object Title : Adapter<com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Title> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Title {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Title(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Title) {
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }
}

/*
 * Converts the JSON response of GetTeamMatchesTabFiltersDataQuery to and from its Kotlin model,
 * with one adapter per nested object. The path runs from Data through "team" and "tab" to
 * "filtersData", which holds a list of month groups and an optional current period. Each group
 * carries a month string and a list of matches; each match has a tournament, and a tournament may
 * have a tag whose title may have a text. Every fromJson scans names with selectName into local
 * variables, then builds the model, and missingField throws for each required field that never
 * appeared. Each toJson writes names and values back in RESPONSE_NAMES order. Every link from Data
 * down to FiltersData is nullable, so a null or absent link at any level drops everything beneath
 * it without an error.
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

object GetTeamMatchesTabFiltersDataQuery_ResponseAdapter {
  object Data : Adapter<com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Data {
      var _team: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Team is read with nullable(), as are Tab and FiltersData below, so "team": null gives
          // Data(team = null) and the parse still succeeds; callers must handle a missing team.
          0 -> _team = GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField here, so an absent "team" key gives the same null result as an
      // explicit null.
      return com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Data(
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Data) {
      writer.name("team")
      GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  object Team : Adapter<com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("tab")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Team {
      var _tab: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tab? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent "tab" stops the chain at this level, and Team holds tab = null.
          0 -> _tab = GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Tab.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Team(
        tab = _tab
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Team) {
      writer.name("tab")
      GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Tab.obj().nullable().toJson(writer, customScalarAdapters, value.tab)
    }
  }

  object Tab : Adapter<com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tab> {
    /**
     * Tab wraps only "filtersData"; the leaf data sits one level further down.
     */
    val RESPONSE_NAMES: List<String> = listOf("filtersData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tab {
      var _filtersData: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.FiltersData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent "filtersData" leaves Tab with filtersData = null, so the groups and
          // current period below are never read.
          0 -> _filtersData = GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.FiltersData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tab(
        filtersData = _filtersData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tab) {
      writer.name("filtersData")
      GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.FiltersData.obj().nullable().toJson(writer, customScalarAdapters, value.filtersData)
    }
  }

  object FiltersData : Adapter<com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.FiltersData> {
    /**
     * Index 0 is "groups" and index 1 is "current"; the when branches below must keep these
     * numbers matched to this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("groups", "current")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.FiltersData {
      var _groups: List<com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Group>? = null
      var _current: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Current? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj() Group adapter to each element in turn;
          // an empty array gives an empty list, which is different from the absent case that
          // missingField rejects.
          0 -> _groups = GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Group.obj().list().fromJson(reader, customScalarAdapters)
          // "current" is optional: a JSON null and an absent key both leave current = null.
          1 -> _current = GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Current.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // groups is required, so a FiltersData object without "groups" throws through missingField,
      // while current may stay null.
      return com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.FiltersData(
        groups = _groups ?: missingField(reader, "groups"),
        current = _current
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.FiltersData) {
      writer.name("groups")
      GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Group.obj().list().toJson(writer, customScalarAdapters, value.groups)
      writer.name("current")
      // A null current is written as an explicit JSON null under "current", not left out.
      GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Current.obj().nullable().toJson(writer, customScalarAdapters, value.current)
    }
  }

  object Group : Adapter<com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Group> {
    /**
     * Both names are required, so a Group that lacks either "month" or "matches" throws when it is
     * built below.
     */
    val RESPONSE_NAMES: List<String> = listOf("month", "matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Group {
      var _month: String? = null
      var _matches: List<com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Match>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _month = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of the "matches" array is parsed by Match inside its own object scope,
          // which obj() opens and closes around it.
          1 -> _matches = GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Match.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Group(
        month = _month ?: missingField(reader, "month"),
        matches = _matches ?: missingField(reader, "matches")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Group) {
      writer.name("month")
      StringAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("matches")
      // Matches are written back with the same list().obj() chain used for reading, so the output
      // is a JSON array of match objects.
      GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Match.obj().list().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  object Match : Adapter<com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Match> {
    /**
     * The six names map to branches 0 through 5 below, and the index from selectName decides which
     * local receives each value; reordering this list without reordering the branches would store
     * values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "tournament", "title", "flexibleDate", "utcDate", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Match {
      var _id: String? = null
      var _tournament: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tournament? = null
      var _title: String? = null
      // flexibleDate is held as a nullable Boolean only while scanning; null means the key has not
      // been seen yet, which keeps it apart from a real false.
      var _flexibleDate: Boolean? = null
      var _utcDate: String? = null
      var _status: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tournament = GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Tournament.obj().fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _flexibleDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _utcDate = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All six fields are required. Arguments are evaluated in the order id, tournament, title,
      // flexibleDate, utcDate, status, so the first absent field in that order makes missingField
      // throw, and the error names only that field.
      return com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Match(
        id = _id ?: missingField(reader, "id"),
        tournament = _tournament ?: missingField(reader, "tournament"),
        title = _title ?: missingField(reader, "title"),
        flexibleDate = _flexibleDate ?: missingField(reader, "flexibleDate"),
        utcDate = _utcDate ?: missingField(reader, "utcDate"),
        status = _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Match) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tournament")
      // The tournament is written as a nested object through obj(), which opens and closes it
      // around Tournament.toJson.
      GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("flexibleDate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.flexibleDate)
      writer.name("utcDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.utcDate)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Tournament : Adapter<com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tournament> {
    /**
     * "tag" is the only optional name of the three; "id" and "name" are required and are checked
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tournament {
      var _id: String? = null
      var _name: String? = null
      var _tag: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // A tournament without a tag, or with "tag": null, gets tag = null.
          2 -> _tag = GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tournament(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        tag = _tag
      )
    }

    /**
     * Fields are written in id, name, tag order, and a null tag becomes an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tournament) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tag")
      GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  object Tag : Adapter<com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tag {
      var _title: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Title? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The title can be null at this level, and its own "text" can be null too, so a tag may
          // exist with no readable title text.
          0 -> _title = GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tag(
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Tag) {
      writer.name("title")
      GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Title : Adapter<com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Title> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Title {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // text is read with StringAdapter.nullable(), so "text": null is accepted and stored as
          // null instead of failing the parse.
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField here, so an absent "text" key and a null one both give Title(text
      // = null).
      return com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Title(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Title) {
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Current : Adapter<com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Current> {
    /**
     * "current" holds only a period, and the period's month string is the only value read beneath
     * it.
     */
    val RESPONSE_NAMES: List<String> = listOf("period")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Current {
      var _period: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Period? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the period and its month are nullable, so a current object may exist while
          // carrying no month.
          0 -> _period = GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Period.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Current(
        period = _period
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Current) {
      writer.name("period")
      GetTeamMatchesTabFiltersDataQuery_ResponseAdapter.Period.obj().nullable().toJson(writer, customScalarAdapters, value.period)
    }
  }

  object Period : Adapter<com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Period> {
    val RESPONSE_NAMES: List<String> = listOf("month")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Period {
      var _month: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the same nullable string read as Title.text; unlike Group.month, this month is
          // optional and never triggers missingField.
          0 -> _month = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Period(
        month = _month
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery.Period) {
      writer.name("month")
      // A null month is written as a JSON null, so the "month" name always appears in the output.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.month)
    }
  }
}

/*
 * Parses and writes the response of GetTagTournamentHeaderDataByIdQuery, a tree that runs from
 * Data through tagQueries to tournamentData, whose branches are title texts, a logo, an extra
 * block and a stat object. Each adapter matches its keys by index in RESPONSE_NAMES, skips unknown
 * keys, then builds its model, calling missingField for required keys that never came. Extra and
 * StatObject are polymorphic: they read __typename first and, only for TagTournamentExtra or
 * StatTournament, rewind the buffered reader and parse the same object again with the matching On
 * adapter. Writing walks the same tree in a fixed key order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object GetTagTournamentHeaderDataByIdQuery_ResponseAdapter {
  /**
   * Holds the tournament title text; defaultValue may be null or absent, both giving
   * Title(defaultValue = null). TournamentData requires the title object itself, so only its text
   * is optional.
   */
  object Title : Adapter<GetTagTournamentHeaderDataByIdQuery.Title> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Title {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagTournamentHeaderDataByIdQuery.Title(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Title) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  /**
   * Same shape as Title, but TournamentData reads it through nullable(), so the subtitle object
   * may be missing as well as its text.
   */
  object Subtitle : Adapter<GetTagTournamentHeaderDataByIdQuery.Subtitle> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Subtitle {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagTournamentHeaderDataByIdQuery.Subtitle(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Subtitle) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  /**
   * The optional tournament logo; it carries one required url.
   */
  object Logo : Adapter<GetTagTournamentHeaderDataByIdQuery.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Logo {
      var _url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps the url as whatever Kotlin value it builds from the JSON value, with
          // no conversion to a string or URL type.
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Once a logo object is present its url must be too: an absent url key makes missingField
      // throw, failing the whole response even though the logo itself is optional.
      return GetTagTournamentHeaderDataByIdQuery.Logo(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Logo) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Text piece of the tournament extra, read only inside OnTagTournamentExtra; defaultValue may be
   * null.
   */
  object InterfaceTitle : Adapter<GetTagTournamentHeaderDataByIdQuery.InterfaceTitle> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.InterfaceTitle {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagTournamentHeaderDataByIdQuery.InterfaceTitle(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.InterfaceTitle) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  /**
   * Winner text of the tournament extra, built the same way as InterfaceTitle and optional both as
   * an object and in its defaultValue.
   */
  object Winner : Adapter<GetTagTournamentHeaderDataByIdQuery.Winner> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Winner {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagTournamentHeaderDataByIdQuery.Winner(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Winner) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  /**
   * Reads the fields that exist only when the extra's __typename is TagTournamentExtra; Extra
   * calls it after a rewind, so it reads the same object from its first key.
   */
  object OnTagTournamentExtra : Adapter<GetTagTournamentHeaderDataByIdQuery.OnTagTournamentExtra> {
    val RESPONSE_NAMES: List<String> = listOf("interfaceTitle", "winner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.OnTagTournamentExtra {
      var _interfaceTitle: GetTagTournamentHeaderDataByIdQuery.InterfaceTitle? = null
      var _winner: GetTagTournamentHeaderDataByIdQuery.Winner? = null

      while (true) {
        // Branch indices follow RESPONSE_NAMES, not the JSON key order, so the two keys may come
        // in either order. Example: {"interfaceTitle":null} gives
        // OnTagTournamentExtra(interfaceTitle = null, winner = null).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _interfaceTitle = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.InterfaceTitle.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _winner = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Winner.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagTournamentHeaderDataByIdQuery.OnTagTournamentExtra(
        interfaceTitle = _interfaceTitle,
        winner = _winner
      )
    }

    /**
     * Both keys are always written, as JSON null when empty, because the nullable() wrappers emit
     * null rather than dropping the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.OnTagTournamentExtra) {
      writer.name("interfaceTitle")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.InterfaceTitle.obj().nullable().toJson(writer, customScalarAdapters, value.interfaceTitle)
      writer.name("winner")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Winner.obj().nullable().toJson(writer, customScalarAdapters, value.winner)
    }
  }

  /**
   * Polymorphic extra block: it always keeps __typename and carries the TagTournamentExtra fields
   * only when the type matches.
   */
  object Extra : Adapter<GetTagTournamentHeaderDataByIdQuery.Extra> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Extra {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Keys other than __typename are passed over in this first pass; they are read in the
          // second pass after the rewind.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _onTagTournamentExtra: GetTagTournamentHeaderDataByIdQuery.OnTagTournamentExtra? = null
      // Exact string match. Example:
      // {"__typename":"TagTournamentExtra","winner":{"defaultValue":"X"}} yields
      // Extra("TagTournamentExtra", OnTagTournamentExtra(null, Winner("X"))), while any other type
      // name leaves onTagTournamentExtra null and its keys unread.
      if (___typename == "TagTournamentExtra") {
        // The loop has consumed the object to its end; rewinding needs the buffered reader
        // TournamentData creates with Extra.obj(true).
        reader.rewind()
        _onTagTournamentExtra = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.OnTagTournamentExtra.fromJson(reader, customScalarAdapters)
      }
      // An absent __typename fails the type check above, so the fragment is skipped, and then
      // missingField throws here.
      return GetTagTournamentHeaderDataByIdQuery.Extra(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onTagTournamentExtra = _onTagTournamentExtra
      )
    }

    /**
     * The fragment's fields are written into the same object right after __typename, with no key
     * of their own, the flat shape the rewind path reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Extra) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing more, leaving an object with only __typename, the form
      // fromJson builds for other types.
      if (value.onTagTournamentExtra != null) {
        GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.OnTagTournamentExtra.toJson(writer, customScalarAdapters, value.onTagTournamentExtra)
      }
    }
  }

  /**
   * Money figures of a season; totalAnnualGrossEUR is read with AnyAdapter and kept in that
   * adapter's Kotlin form, not converted to a number type here.
   */
  object Financials : Adapter<GetTagTournamentHeaderDataByIdQuery.Financials> {
    val RESPONSE_NAMES: List<String> = listOf("totalAnnualGrossEUR")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Financials {
      var _totalAnnualGrossEUR: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalAnnualGrossEUR = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // totalAnnualGrossEUR is required: an absent key makes missingField throw.
      return GetTagTournamentHeaderDataByIdQuery.Financials(
        totalAnnualGrossEUR = _totalAnnualGrossEUR ?: missingField(reader, "totalAnnualGrossEUR")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Financials) {
      writer.name("totalAnnualGrossEUR")
      AnyAdapter.toJson(writer, customScalarAdapters, value.totalAnnualGrossEUR)
    }
  }

  /**
   * financials is required inside a moneyStat, while CurrentSeason reads moneyStat as nullable, so
   * a season may lack money stats but any money stat present must carry financials.
   */
  object MoneyStat : Adapter<GetTagTournamentHeaderDataByIdQuery.MoneyStat> {
    val RESPONSE_NAMES: List<String> = listOf("financials")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.MoneyStat {
      var _financials: GetTagTournamentHeaderDataByIdQuery.Financials? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _financials = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Financials.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagTournamentHeaderDataByIdQuery.MoneyStat(
        financials = _financials ?: missingField(reader, "financials")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.MoneyStat) {
      writer.name("financials")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Financials.obj().toJson(writer, customScalarAdapters, value.financials)
    }
  }

  /**
   * One tour of the current season; number, startDate and endDate are all required, and the dates
   * stay as the strings the response carries.
   */
  object Tour : Adapter<GetTagTournamentHeaderDataByIdQuery.Tour> {
    /**
     * Indices 0 to 2 select the when branches below; reordering this list without the branches
     * would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("number", "startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Tour {
      var _number: Int? = null
      var _startDate: String? = null
      var _endDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _startDate = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _endDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The Elvis checks run number, startDate, endDate in order, so when several are missing the
      // thrown error names the first: a tour with only endDate fails on number.
      return GetTagTournamentHeaderDataByIdQuery.Tour(
        number = _number ?: missingField(reader, "number"),
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate ?: missingField(reader, "endDate")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Tour) {
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("startDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * The season block: moneyStat is optional, the other four fields are required.
   */
  object CurrentSeason : Adapter<GetTagTournamentHeaderDataByIdQuery.CurrentSeason> {
    val RESPONSE_NAMES: List<String> = listOf("moneyStat", "endDate", "startDate", "tours", "participantsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.CurrentSeason {
      var _moneyStat: GetTagTournamentHeaderDataByIdQuery.MoneyStat? = null
      var _endDate: String? = null
      var _startDate: String? = null
      var _tours: List<GetTagTournamentHeaderDataByIdQuery.Tour>? = null
      var _participantsCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _moneyStat = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.MoneyStat.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _endDate = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startDate = StringAdapter.fromJson(reader, customScalarAdapters)
          // tours has list() without nullable(): the key must be present, an empty array gives an
          // empty list, and each element is read through Tour inside its own object.
          3 -> _tours = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Tour.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _participantsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are checked endDate, startDate, tours, participantsCount in that order;
      // the first one absent is the one missingField reports.
      return GetTagTournamentHeaderDataByIdQuery.CurrentSeason(
        moneyStat = _moneyStat,
        endDate = _endDate ?: missingField(reader, "endDate"),
        startDate = _startDate ?: missingField(reader, "startDate"),
        tours = _tours ?: missingField(reader, "tours"),
        participantsCount = _participantsCount ?: missingField(reader, "participantsCount")
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order, whatever order they arrived in, with moneyStat written
     * as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.CurrentSeason) {
      writer.name("moneyStat")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.MoneyStat.obj().nullable().toJson(writer, customScalarAdapters, value.moneyStat)
      writer.name("endDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("startDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("tours")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Tour.obj().list().toJson(writer, customScalarAdapters, value.tours)
      writer.name("participantsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.participantsCount)
    }
  }

  /**
   * code and name are both required strings; the country object itself is optional in
   * OnStatTournament.
   */
  object Country : Adapter<GetTagTournamentHeaderDataByIdQuery.Country> {
    val RESPONSE_NAMES: List<String> = listOf("code", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Country {
      var _code: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagTournamentHeaderDataByIdQuery.Country(
        code = _code ?: missingField(reader, "code"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Country) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Holds only the area name, required once an area object is present.
   */
  object Area : Adapter<GetTagTournamentHeaderDataByIdQuery.Area> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Area {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagTournamentHeaderDataByIdQuery.Area(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Area) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same shape as Title but a separate type, used for the champion tag's title; changing one
   * leaves the other unchanged.
   */
  object Title1 : Adapter<GetTagTournamentHeaderDataByIdQuery.Title1> {
    val RESPONSE_NAMES: List<String> = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Title1 {
      var _defaultValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagTournamentHeaderDataByIdQuery.Title1(
        defaultValue = _defaultValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Title1) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  /**
   * The champion's tag: id and title are required, and title is read through Title1, whose
   * defaultValue may still be null.
   */
  object Tag : Adapter<GetTagTournamentHeaderDataByIdQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Tag {
      var _id: String? = null
      var _title: GetTagTournamentHeaderDataByIdQuery.Title1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Title1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagTournamentHeaderDataByIdQuery.Tag(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Title1.obj().toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * id is required, while tag is optional, so a champion may come without a tag.
   */
  object Champion : Adapter<GetTagTournamentHeaderDataByIdQuery.Champion> {
    val RESPONSE_NAMES: List<String> = listOf("id", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Champion {
      var _id: String? = null
      var _tag: GetTagTournamentHeaderDataByIdQuery.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tag = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagTournamentHeaderDataByIdQuery.Champion(
        id = _id ?: missingField(reader, "id"),
        tag = _tag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Champion) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tag")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Fields that exist only when the stat object's __typename is StatTournament; StatObject calls
   * it after rewinding, so it reads that object again from its first key.
   */
  object OnStatTournament : Adapter<GetTagTournamentHeaderDataByIdQuery.OnStatTournament> {
    /**
     * Branch indices 0 to 5 in fromJson follow this list; the JSON may give the keys in any order.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentSeason", "id", "competitionFormat", "country", "area", "champion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.OnStatTournament {
      var _currentSeason: GetTagTournamentHeaderDataByIdQuery.CurrentSeason? = null
      var _id: String? = null
      var _competitionFormat: String? = null
      var _country: GetTagTournamentHeaderDataByIdQuery.Country? = null
      var _area: GetTagTournamentHeaderDataByIdQuery.Area? = null
      var _champion: GetTagTournamentHeaderDataByIdQuery.Champion? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // currentSeason, country, area and champion are wrapped in nullable(), so JSON null or
          // absence leaves them null; id and competitionFormat are checked below.
          0 -> _currentSeason = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.CurrentSeason.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _country = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Country.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _area = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Area.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _champion = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Champion.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // competitionFormat is kept as a raw string; missingField throws if it or id never appeared,
      // checking id first.
      return GetTagTournamentHeaderDataByIdQuery.OnStatTournament(
        currentSeason = _currentSeason,
        id = _id ?: missingField(reader, "id"),
        competitionFormat = _competitionFormat ?: missingField(reader, "competitionFormat"),
        country = _country,
        area = _area,
        champion = _champion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.OnStatTournament) {
      writer.name("currentSeason")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.CurrentSeason.obj().nullable().toJson(writer, customScalarAdapters, value.currentSeason)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("competitionFormat")
      StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
      writer.name("country")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Country.obj().nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("area")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Area.obj().nullable().toJson(writer, customScalarAdapters, value.area)
      writer.name("champion")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Champion.obj().nullable().toJson(writer, customScalarAdapters, value.champion)
    }
  }

  /**
   * Polymorphic stat object: it always keeps __typename and adds the StatTournament fields only
   * when the type matches.
   */
  object StatObject : Adapter<GetTagTournamentHeaderDataByIdQuery.StatObject> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.StatObject {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var _onStatTournament: GetTagTournamentHeaderDataByIdQuery.OnStatTournament? = null
      // Exact match on StatTournament; for any other type onStatTournament stays null and the
      // object's other keys are left unread.
      if (___typename == "StatTournament") {
        // Replays the object the loop has read through; this relies on the buffered reader
        // TournamentData creates with StatObject.obj(true).
        reader.rewind()
        _onStatTournament = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.OnStatTournament.fromJson(reader, customScalarAdapters)
      }
      // An absent __typename fails the check above and then makes missingField throw here.
      return GetTagTournamentHeaderDataByIdQuery.StatObject(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onStatTournament = _onStatTournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.StatObject) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Without the fragment only __typename is written; with it, the fragment's fields follow in
      // the same object with no key of their own.
      if (value.onStatTournament != null) {
        GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.OnStatTournament.toJson(writer, customScalarAdapters, value.onStatTournament)
      }
    }
  }

  /**
   * Core of the header: id, title and extra are required; subtitle, logo and statObject are
   * optional.
   */
  object TournamentData : Adapter<GetTagTournamentHeaderDataByIdQuery.TournamentData> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "subtitle", "logo", "extra", "statObject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.TournamentData {
      var _id: String? = null
      var _title: GetTagTournamentHeaderDataByIdQuery.Title? = null
      var _subtitle: GetTagTournamentHeaderDataByIdQuery.Subtitle? = null
      var _logo: GetTagTournamentHeaderDataByIdQuery.Logo? = null
      var _extra: GetTagTournamentHeaderDataByIdQuery.Extra? = null
      var _statObject: GetTagTournamentHeaderDataByIdQuery.StatObject? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // title uses plain obj() because Title never rewinds; only the polymorphic Extra and
          // StatObject need obj(true).
          1 -> _title = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Title.obj().fromJson(reader, customScalarAdapters)
          2 -> _subtitle = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Subtitle.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _logo = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the extra object so Extra.fromJson can read __typename, rewind and
          // parse the same object again; there is no nullable(), so extra must be present.
          4 -> _extra = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Extra.obj(true).fromJson(reader, customScalarAdapters)
          // Buffered and nullable: a JSON null statObject gives null without any type check.
          5 -> _statObject = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.StatObject.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are checked id, title, extra in that order; the first absent one is named
      // by missingField.
      return GetTagTournamentHeaderDataByIdQuery.TournamentData(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        subtitle = _subtitle,
        logo = _logo,
        extra = _extra ?: missingField(reader, "extra"),
        statObject = _statObject
      )
    }

    /**
     * Every key is written even when its value is null, since the nullable() wrappers emit JSON
     * null rather than skipping the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.TournamentData) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Title.obj().toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Subtitle.obj().nullable().toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("logo")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("extra")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Extra.obj(true).toJson(writer, customScalarAdapters, value.extra)
      writer.name("statObject")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.StatObject.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)
    }
  }

  object TagQueries : Adapter<GetTagTournamentHeaderDataByIdQuery.TagQueries> {
    val RESPONSE_NAMES: List<String> = listOf("tournamentData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.TagQueries {
      var _tournamentData: GetTagTournamentHeaderDataByIdQuery.TournamentData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // tournamentData is required: an absent key makes missingField throw below, so
          // TagQueries always holds a TournamentData.
          0 -> _tournamentData = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.TournamentData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagTournamentHeaderDataByIdQuery.TagQueries(
        tournamentData = _tournamentData ?: missingField(reader, "tournamentData")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.TagQueries) {
      writer.name("tournamentData")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.TournamentData.obj().toJson(writer, customScalarAdapters, value.tournamentData)
    }
  }

  object Data : Adapter<GetTagTournamentHeaderDataByIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tagQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Data {
      var _tagQueries: GetTagTournamentHeaderDataByIdQuery.TagQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Root of the response; reading tagQueries drives the whole tree down to the leaf
          // adapters.
          0 -> _tagQueries = GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.TagQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagTournamentHeaderDataByIdQuery.Data(
        tagQueries = _tagQueries ?: missingField(reader, "tagQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.Data) {
      writer.name("tagQueries")
      GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.TagQueries.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
  }
}

/**
 * The adapter GetTagTournamentHeaderDataByIdQuery.adapter() uses: the Data adapter of GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.
 */
object TagTournamentHeaderDataAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.Data> by GetTagTournamentHeaderDataByIdQuery_ResponseAdapter.Data

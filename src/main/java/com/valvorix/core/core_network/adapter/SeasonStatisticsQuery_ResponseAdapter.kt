/*
 * Converts the SeasonStatisticsQuery response between JSON and Kotlin along the path Data,
 * StatTournament, Seasons, SeasonsInfo, which ends in a nullable current season and a required
 * list of season items. tournament, seasons and seasonsWithStat are each nullable, so a null
 * anywhere on that path stops parsing below it and leaves the rest null. CurrentSeason and
 * SeasonItem read the same two required string fields, id and name, with identical code. No
 * adapter here rewinds, so all of them use plain obj(). toJson repeats the reading order and
 * writes each name even for a null value.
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
import com.valvorix.core.core_network.SeasonStatisticsQuery

object SeasonStatisticsQuery_ResponseAdapter {
  object CurrentSeason : Adapter<SeasonStatisticsQuery.CurrentSeason> {
    /**
     * Both names are required, so a current season without id or name throws through missingField
     * instead of becoming null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonStatisticsQuery.CurrentSeason {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"name":"X"} reads name, loops once more, and then fails on id because _id
      // stayed null.
      return SeasonStatisticsQuery.CurrentSeason(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonStatisticsQuery.CurrentSeason) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object SeasonItem : Adapter<SeasonStatisticsQuery.SeasonItem> {
    /**
     * This has the same shape as CurrentSeason but is a separate type, so changing one adapter
     * does not change the other.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonStatisticsQuery.SeasonItem {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeasonStatisticsQuery.SeasonItem(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonStatisticsQuery.SeasonItem) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object SeasonsInfo : Adapter<SeasonStatisticsQuery.SeasonsInfo> {
    /**
     * Index 0 is currentSeason and index 1 is seasons, and their null rules differ.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentSeason", "seasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonStatisticsQuery.SeasonsInfo {
      var _currentSeason: SeasonStatisticsQuery.CurrentSeason? = null
      var _seasons: List<SeasonStatisticsQuery.SeasonItem>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // currentSeason accepts both JSON null and absence, giving null.
          0 -> _currentSeason = SeasonStatisticsQuery_ResponseAdapter.CurrentSeason.obj().nullable().fromJson(reader, customScalarAdapters)
          // seasons has no nullable(), so the list must be present and not null, and each element
          // must be an object. An empty array is allowed and gives an empty list.
          1 -> _seasons = SeasonStatisticsQuery_ResponseAdapter.SeasonItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"currentSeason":null,"seasons":[]} builds SeasonsInfo with a null
      // currentSeason and an empty list, while dropping seasons throws.
      return SeasonStatisticsQuery.SeasonsInfo(
        currentSeason = _currentSeason,
        seasons = _seasons ?: missingField(reader, "seasons")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonStatisticsQuery.SeasonsInfo) {
      writer.name("currentSeason")
      // The writer mirrors the reader: currentSeason may write null, but seasons always writes an
      // array.
      SeasonStatisticsQuery_ResponseAdapter.CurrentSeason.obj().nullable().toJson(writer, customScalarAdapters, value.currentSeason)
      writer.name("seasons")
      SeasonStatisticsQuery_ResponseAdapter.SeasonItem.obj().list().toJson(writer, customScalarAdapters, value.seasons)
    }
  }

  object Seasons : Adapter<SeasonStatisticsQuery.Seasons> {
    val RESPONSE_NAMES: List<String> = listOf("seasonsWithStat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonStatisticsQuery.Seasons {
      var _seasonsWithStat: SeasonStatisticsQuery.SeasonsInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null seasonsWithStat leaves Seasons holding null, so none of the SeasonsInfo rules
          // are checked.
          0 -> _seasonsWithStat = SeasonStatisticsQuery_ResponseAdapter.SeasonsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeasonStatisticsQuery.Seasons(
        seasonsWithStat = _seasonsWithStat
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonStatisticsQuery.Seasons) {
      writer.name("seasonsWithStat")
      SeasonStatisticsQuery_ResponseAdapter.SeasonsInfo.obj().nullable().toJson(writer, customScalarAdapters, value.seasonsWithStat)
    }
  }

  object StatTournament : Adapter<SeasonStatisticsQuery.StatTournament> {
    val RESPONSE_NAMES: List<String> = listOf("seasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonStatisticsQuery.StatTournament {
      var _seasons: SeasonStatisticsQuery.Seasons? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The key seasons here names a Seasons object, while inside SeasonsInfo the same key
          // names a list; each adapter matches only its own RESPONSE_NAMES.
          0 -> _seasons = SeasonStatisticsQuery_ResponseAdapter.Seasons.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeasonStatisticsQuery.StatTournament(
        seasons = _seasons
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonStatisticsQuery.StatTournament) {
      writer.name("seasons")
      SeasonStatisticsQuery_ResponseAdapter.Seasons.obj().nullable().toJson(writer, customScalarAdapters, value.seasons)
    }
  }

  object Data : Adapter<SeasonStatisticsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonStatisticsQuery.Data {
      var _tournament: SeasonStatisticsQuery.StatTournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // tournament may be null, in which case nothing below it is read.
          0 -> _tournament = SeasonStatisticsQuery_ResponseAdapter.StatTournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SeasonStatisticsQuery.Data(
        tournament = _tournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonStatisticsQuery.Data) {
      writer.name("tournament")
      // Writes the tournament name even when the value is null, so the output always contains the
      // key.
      SeasonStatisticsQuery_ResponseAdapter.StatTournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }
}

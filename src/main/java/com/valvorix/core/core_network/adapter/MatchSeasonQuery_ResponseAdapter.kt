/*
 * Reads and writes the season query's response, a chain of nested objects: stat, then football,
 * then statTeam, then season, then date. There is one adapter object per level. Each fromJson
 * scans its JSON object with selectName and builds the model after the object ends. Each toJson
 * writes the same single key and hands the value to the next level's adapter, wrapped in obj(),
 * which opens and closes the nested JSON object. The two outer levels are required, while
 * statTeam, season and date may be null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.MatchSeasonQuery

object MatchSeasonQuery_ResponseAdapter {
  object Season : Adapter<MatchSeasonQuery.Season> {
    val RESPONSE_NAMES: List<String> = listOf("date")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSeasonQuery.Season {
      var _date: String? = null

      // selectName returns 0 for "date" and skips keys not in RESPONSE_NAMES. At the object's end
      // it returns -1, which takes the else branch and leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null date into a Kotlin null. An absent key also leaves null,
          // so Season never fails on this field.
          0 -> _date = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchSeasonQuery.Season(
        date = _date
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSeasonQuery.Season) {
      writer.name("date")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.date)
    }
  }

  object StatMatch : Adapter<MatchSeasonQuery.StatMatch> {
    val RESPONSE_NAMES: List<String> = listOf("season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSeasonQuery.StatMatch {
      var _season: MatchSeasonQuery.Season? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets Season's fromJson see the inside of the nested object. nullable() makes a
          // JSON null season become null without entering the object.
          0 -> _season = MatchSeasonQuery_ResponseAdapter.Season.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchSeasonQuery.StatMatch(
        season = _season
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSeasonQuery.StatMatch) {
      writer.name("season")
      MatchSeasonQuery_ResponseAdapter.Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
    }
  }

  object Football : Adapter<MatchSeasonQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("statTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSeasonQuery.Football {
      var _statTeam: MatchSeasonQuery.StatMatch? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _statTeam = MatchSeasonQuery_ResponseAdapter.StatMatch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchSeasonQuery.Football(
        statTeam = _statTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSeasonQuery.Football) {
      writer.name("statTeam")
      MatchSeasonQuery_ResponseAdapter.StatMatch.obj().nullable().toJson(writer, customScalarAdapters, value.statTeam)
    }
  }

  object Stat : Adapter<MatchSeasonQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSeasonQuery.Stat {
      var _football: MatchSeasonQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the inner levels, football is not wrapped in nullable(). A JSON null here is
          // passed to the object adapter instead of becoming null.
          0 -> _football = MatchSeasonQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without a football key reaches missingField, which throws instead of building
      // Stat with a null field.
      return MatchSeasonQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSeasonQuery.Stat) {
      writer.name("football")
      MatchSeasonQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<MatchSeasonQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSeasonQuery.Data {
      var _stat: MatchSeasonQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = MatchSeasonQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same rule applies at the top: a payload lacking stat fails here. A successful read
      // therefore always has stat and football set, while statTeam, season and date may still be
      // null.
      return MatchSeasonQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSeasonQuery.Data) {
      writer.name("stat")
      MatchSeasonQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/*
 * Reads and writes the response of GetTableByTournamentIdQuery along stat.football.stat_season.
 * Each season entry is parsed by the same TableFragment2 adapter that GetTableBySeasonIdQuery
 * uses. stat and football are required, and stat_season is a nullable list of required, buffered
 * season objects. Adapters for inner levels are declared first, and Data, the outermost, comes
 * last.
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
import com.valvorix.core.core_network.fragment.TableFragment2Impl_ResponseAdapter
import com.valvorix.core.core_network.GetTableByTournamentIdQuery

object GetTableByTournamentIdQuery_ResponseAdapter {
  object Stat_season : Adapter<GetTableByTournamentIdQuery.Stat_season> {
    /**
     * Only __typename is selected. Other keys are skipped and left to TableFragment2.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByTournamentIdQuery.Stat_season {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered season object to its first key, so TableFragment2 sees every field,
      // including the __typename read just above.
      reader.rewind()
      val _tableFragment2 = TableFragment2Impl_ResponseAdapter.TableFragment2.fromJson(reader, customScalarAdapters)
      return GetTableByTournamentIdQuery.Stat_season(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tableFragment2 = _tableFragment2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByTournamentIdQuery.Stat_season) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same JSON object after __typename.
      TableFragment2Impl_ResponseAdapter.TableFragment2.toJson(writer, customScalarAdapters, value.tableFragment2)
    }
  }

  object Football : Adapter<GetTableByTournamentIdQuery.Football> {
    /**
     * The JSON key "stat_season" keeps its underscore, and the model field uses the same name.
     */
    val RESPONSE_NAMES: List<String> = listOf("stat_season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByTournamentIdQuery.Football {
      var _stat_season: List<GetTableByTournamentIdQuery.Stat_season>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The whole array may be null or absent, which gives null, but each element must be an
          // object, and obj(true) buffers every element so Stat_season can rewind it.
          // "stat_season": [] gives an empty list, not null.
          0 -> _stat_season = GetTableByTournamentIdQuery_ResponseAdapter.Stat_season.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTableByTournamentIdQuery.Football(
        stat_season = _stat_season
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByTournamentIdQuery.Football) {
      writer.name("stat_season")
      GetTableByTournamentIdQuery_ResponseAdapter.Stat_season.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.stat_season)
    }
  }

  object Stat : Adapter<GetTableByTournamentIdQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByTournamentIdQuery.Stat {
      var _football: GetTableByTournamentIdQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetTableByTournamentIdQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent "football" key fails through missingField.
      return GetTableByTournamentIdQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByTournamentIdQuery.Stat) {
      writer.name("football")
      GetTableByTournamentIdQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<GetTableByTournamentIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByTournamentIdQuery.Data {
      var _stat: GetTableByTournamentIdQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetTableByTournamentIdQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent "stat" key fails through missingField, so every successful parse has both a Stat
      // and a Football.
      return GetTableByTournamentIdQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByTournamentIdQuery.Data) {
      writer.name("stat")
      GetTableByTournamentIdQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetTableByTournamentIdQuery.adapter() uses: the Data adapter of GetTableByTournamentIdQuery_ResponseAdapter.
 */
object GetTableByTournamentIdQueryResponseAdapter : Adapter<GetTableByTournamentIdQuery.Data> by GetTableByTournamentIdQuery_ResponseAdapter.Data

/*
 * Converts the GetTournamentTypeByIdQuery response to and from Kotlin as a chain of four
 * single-field adapters: stat holds football, football holds stat_tournament, and stat_tournament
 * holds competitionFormat. Parsing starts at GetTournamentTypeByIdData and descends through each
 * child adapter wrapped in obj(), reading keys with selectName against each RESPONSE_NAMES list.
 * stat, football and competitionFormat are required and throw through missingField when absent.
 * stat_tournament is the only level that may be null, which ends the chain without an error.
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
import com.valvorix.core.core_network.GetTournamentTypeByIdQuery

object GetTournamentTypeByIdQuery_ResponseAdapter {
  /**
   * Leaf adapter: competitionFormat is a required string, so an empty stat_tournament object such
   * as {} fails with missingField for competitionFormat.
   */
  object TournamentTypeStatTournament : Adapter<GetTournamentTypeByIdQuery.TournamentTypeStatTournament> {
    val RESPONSE_NAMES: List<String> = listOf("competitionFormat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTypeByIdQuery.TournamentTypeStatTournament {
      var _competitionFormat: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTournamentTypeByIdQuery.TournamentTypeStatTournament(
        competitionFormat = _competitionFormat ?: missingField(reader, "competitionFormat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTypeByIdQuery.TournamentTypeStatTournament) {
      writer.name("competitionFormat")
      StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
    }
  }

  object TournamentTypeFootball : Adapter<GetTournamentTypeByIdQuery.TournamentTypeFootball> {
    /**
     * The JSON key stat_tournament has an underscore while the Kotlin property is statTournament;
     * this list and the name written in toJson both carry that mapping and must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("stat_tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTypeByIdQuery.TournamentTypeFootball {
      var _statTournament: GetTournamentTypeByIdQuery.TournamentTypeStatTournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() makes stat_tournament optional: for {"stat_tournament":null} inside
          // football, the parse succeeds with statTournament set to null.
          0 -> _statTournament = GetTournamentTypeByIdQuery_ResponseAdapter.TournamentTypeStatTournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTournamentTypeByIdQuery.TournamentTypeFootball(
        statTournament = _statTournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTypeByIdQuery.TournamentTypeFootball) {
      writer.name("stat_tournament")
      GetTournamentTypeByIdQuery_ResponseAdapter.TournamentTypeStatTournament.obj().nullable().toJson(writer, customScalarAdapters, value.statTournament)
    }
  }

  object TournamentTypeStat : Adapter<GetTournamentTypeByIdQuery.TournamentTypeStat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTypeByIdQuery.TournamentTypeStat {
      var _football: GetTournamentTypeByIdQuery.TournamentTypeFootball? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football has no nullable(), so a JSON null here is not turned into a Kotlin null, and
          // an absent key reaches missingField below.
          0 -> _football = GetTournamentTypeByIdQuery_ResponseAdapter.TournamentTypeFootball.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTournamentTypeByIdQuery.TournamentTypeStat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTypeByIdQuery.TournamentTypeStat) {
      writer.name("football")
      GetTournamentTypeByIdQuery_ResponseAdapter.TournamentTypeFootball.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  /**
   * Root of the response: stat is required, so a response object without stat throws from
   * missingField before any model is returned.
   */
  object GetTournamentTypeByIdData : Adapter<GetTournamentTypeByIdQuery.GetTournamentTypeByIdData> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTypeByIdQuery.GetTournamentTypeByIdData {
      var _stat: GetTournamentTypeByIdQuery.TournamentTypeStat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetTournamentTypeByIdQuery_ResponseAdapter.TournamentTypeStat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTournamentTypeByIdQuery.GetTournamentTypeByIdData(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    /**
     * Writes stat and its whole nested chain, inside an enclosing object the caller has already
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTypeByIdQuery.GetTournamentTypeByIdData) {
      writer.name("stat")
      GetTournamentTypeByIdQuery_ResponseAdapter.TournamentTypeStat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetTournamentTypeByIdQuery.adapter() uses: the Data adapter of GetTournamentTypeByIdQuery_ResponseAdapter.
 */
object GetTournamentTypeByIdDataAdapter : Adapter<GetTournamentTypeByIdQuery.GetTournamentTypeByIdData> by GetTournamentTypeByIdQuery_ResponseAdapter.GetTournamentTypeByIdData

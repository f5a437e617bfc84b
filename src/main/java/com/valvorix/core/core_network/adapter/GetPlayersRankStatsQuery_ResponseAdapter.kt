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
import com.valvorix.core.core_network.fragment.PlayerRankingsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetPlayersRankStatsQuery

object GetPlayersRankStatsQuery_ResponseAdapter {
  object PlayersRankStatsSeason : Adapter<GetPlayersRankStatsQuery.PlayersRankStatsSeason> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersRankStatsQuery.PlayersRankStatsSeason {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _seasonPlayerRankingStatFragment = PlayerRankingsFragmentImpl_ResponseAdapter.PlayerRankingsFragment.fromJson(reader, customScalarAdapters)
      return GetPlayersRankStatsQuery.PlayersRankStatsSeason(
        __typename = ___typename ?: missingField(reader, "__typename"),
        seasonPlayerRankingStatFragment = _seasonPlayerRankingStatFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersRankStatsQuery.PlayersRankStatsSeason) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerRankingsFragmentImpl_ResponseAdapter.PlayerRankingsFragment.toJson(writer, customScalarAdapters, value.seasonPlayerRankingStatFragment)
    }
  }

  object PlayersRankStatsFootball : Adapter<GetPlayersRankStatsQuery.PlayersRankStatsFootball> {
    val RESPONSE_NAMES: List<String> = listOf("stat_season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersRankStatsQuery.PlayersRankStatsFootball {
      var _statSeason: List<GetPlayersRankStatsQuery.PlayersRankStatsSeason?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _statSeason = GetPlayersRankStatsQuery_ResponseAdapter.PlayersRankStatsSeason.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlayersRankStatsQuery.PlayersRankStatsFootball(
        statSeason = _statSeason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersRankStatsQuery.PlayersRankStatsFootball) {
      writer.name("stat_season")
      GetPlayersRankStatsQuery_ResponseAdapter.PlayersRankStatsSeason.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.statSeason)
    }
  }

  object PlayersRankStatsStat : Adapter<GetPlayersRankStatsQuery.PlayersRankStatsStat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersRankStatsQuery.PlayersRankStatsStat {
      var _football: GetPlayersRankStatsQuery.PlayersRankStatsFootball? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetPlayersRankStatsQuery_ResponseAdapter.PlayersRankStatsFootball.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlayersRankStatsQuery.PlayersRankStatsStat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersRankStatsQuery.PlayersRankStatsStat) {
      writer.name("football")
      GetPlayersRankStatsQuery_ResponseAdapter.PlayersRankStatsFootball.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object GetPlayersRankStatsData : Adapter<GetPlayersRankStatsQuery.GetPlayersRankStatsData> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersRankStatsQuery.GetPlayersRankStatsData {
      var _stat: GetPlayersRankStatsQuery.PlayersRankStatsStat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetPlayersRankStatsQuery_ResponseAdapter.PlayersRankStatsStat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPlayersRankStatsQuery.GetPlayersRankStatsData(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersRankStatsQuery.GetPlayersRankStatsData) {
      writer.name("stat")
      GetPlayersRankStatsQuery_ResponseAdapter.PlayersRankStatsStat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetPlayersRankStatsQuery.adapter() uses: the Data adapter of GetPlayersRankStatsQuery_ResponseAdapter.
 */
object StatSummaryContainerAdapter : Adapter<GetPlayersRankStatsQuery.GetPlayersRankStatsData> by GetPlayersRankStatsQuery_ResponseAdapter.GetPlayersRankStatsData

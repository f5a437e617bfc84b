/*
 * Describes the GraphQL query stat_tournament(id).seasons.seasonsWithStat and the classes its
 * reply fills. The client writes tournamentId via serializeVariables(), sends document() or id(),
 * and decodes with adapter() into Data, StatTournament, Seasons and SeasonsInfo, which holds the
 * season list and the current season.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.SeasonStatisticsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.SeasonStatisticsQuery_VariablesAdapter

/**
 * A tournament's seasons that have statistics, with the current one.
 */
class SeasonStatisticsQuery(
    val tournamentId: String
) : Query<SeasonStatisticsQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = SeasonStatisticsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    SeasonStatisticsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val tournament: StatTournament?,
  ) : Query.Data

  /**
   * tournament, seasons and seasonsWithStat may each be null, so the season list is reached only
   * after three null checks.
   */
  data class StatTournament(
      val seasons: Seasons?,
  )

  data class Seasons(
      val seasonsWithStat: SeasonsInfo?,
  )

  /**
   * currentSeason is nullable while seasons is not; to mark the current entry, compare
   * currentSeason.id with each SeasonItem.id, since the two classes are distinct types with the
   * same fields.
   */
  data class SeasonsInfo(
      val currentSeason: CurrentSeason?,
      val seasons: List<SeasonItem>,
  )

  data class SeasonItem(
      val id: String,
      val name: String,
  )

  data class CurrentSeason(
      val id: String,
      val name: String,
  )

  companion object {
    const val OPERATION_ID: String = "a1911290146866497ed4aceb7608af88266f1888c4aa0832b19f06540101cb4f"

    const val OPERATION_DOCUMENT: String = "query SeasonStatistics(\$tournamentId: ID!) { tournament: stat_tournament(id: \$tournamentId) { seasons { seasonsWithStat { currentSeason { id name } seasons { id name } } } } }"

    const val OPERATION_NAME: String = "SeasonStatistics"
  }
}

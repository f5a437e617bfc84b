/*
 * Describes the GraphQL query that fetches a tournament's schedule phases under stat.football,
 * with the types its reply is read into. The client writes tournamentId via serializeVariables(),
 * sends document() or id(), and decodes with adapter() into Data, Stat, Football, ScheduleData and
 * a list of Phase.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ScheduleQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.ScheduleQuery_VariablesAdapter

/**
 * The phases of a tournament's schedule, each with the date it runs to.
 */
class ScheduleQuery(
    val tournamentId: String
) : Query<ScheduleQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ScheduleQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ScheduleQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val stat: Stat,
  ) : Query.Data

  data class Stat(
      val football: Football,
  )

  /**
   * stat and football are non-null, but schedule, the phases list and each phase in it may be
   * null, so callers must filter before use.
   */
  data class Football(
      val schedule: ScheduleData?,
  )

  data class ScheduleData(
      val phases: List<Phase?>?,
  )

  data class Phase(
      val id: String,
      val name: String,
      val perDate: String?,
  )

  companion object {
    const val OPERATION_ID: String = "ed263c04178c45bb503ab8fd420cc3e8c89cd61d1a7463238a148d7e24175619"

    /**
     * tournamentId is declared ID! and reaches the server as the id argument of
     * stat_tournamentSchedule, aliased schedule.
     */
    const val OPERATION_DOCUMENT: String = "query Schedule(\$tournamentId: ID!) { stat { football { schedule: stat_tournamentSchedule(id: \$tournamentId) { phases { id name perDate } } } } }"

    const val OPERATION_NAME: String = "Schedule"
  }
}

/*
 * Defines the TeamType query, which asks for a single value: the team's kind. teamId is the only
 * variable and is written by the variables adapter. The response adapter parses the reply into
 * Data → Node → Team → TeamTypeName, where every level is nullable.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TeamTypeQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TeamTypeQuery_VariablesAdapter

/**
 * The kind of a team (club or national team).
 */
class TeamTypeQuery(
    val teamId: String
) : Query<TeamTypeQuery.Data> {
  /**
   * Root field data of the Query type with an empty selection list.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = TeamTypeQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Sends teamId through the variables adapter.
    TeamTypeQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val node: Node?,
  ) : Query.Data

  data class Node(
      val team: Team?,
  )

  data class Team(
      val name: TeamTypeName?,
  )

  /**
   * name holds the value field of teamType, renamed by the document's alias.
   */
  data class TeamTypeName(
      val name: String?,
  )

  companion object {
    const val OPERATION_ID: String = "6f527457e6072ca893e99549aedac85c4178302023d8baed54fd828e97bc9790"

    /**
     * The aliases node: stat, team: stat_team and name: teamType { name: value } mean the kind
     * string is read as data.node?.team?.name?.name.
     */
    const val OPERATION_DOCUMENT: String = "query TeamType(\$teamId: ID!) { node: stat { team: stat_team(id: \$teamId) { name: teamType { name: value } } } }"

    const val OPERATION_NAME: String = "TeamType"
  }
}

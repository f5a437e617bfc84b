/*
 * Defines the TeamRankHistory query: the two ids go out through the variables adapter, and the
 * response adapter builds Data → TeamNode → Node → Ranks. Each item in Ranks pairs a domestic
 * league finish with a cup result. In the document, the aliases team, node and ranks rename stat,
 * stat_team and rankHistory to match these property names. Only teamId and tournamentId vary
 * between instances; the document, name and id are fixed constants.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TeamRankHistoryQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TeamRankHistoryQuery_VariablesAdapter

/**
 * A team's final league positions and cup rounds across seasons of a tournament.
 */
class TeamRankHistoryQuery(
    val tournamentId: String,
    val teamId: String
) : Query<TeamRankHistoryQuery.Data> {
  /**
   * Root field data of the schema's Query type with no selections listed. Parsing depends on
   * adapter(), not on this field tree.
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

  override fun adapter(): Adapter<Data> = TeamRankHistoryQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes both ids and the withDefaultValues flag to the variables adapter unchanged.
    TeamRankHistoryQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val team: TeamNode?,
  ) : Query.Data

  data class TeamNode(
      val node: Node?,
  )

  data class Node(
      val ranks: Ranks?,
  )

  /**
   * The list itself is non-null, but each element may be null, so callers must skip null entries.
   */
  data class Ranks(
      val items: List<TeamRankHistory?>,
  )

  /**
   * domestic and cup are each nullable, so an entry may carry one without the other.
   */
  data class TeamRankHistory(
      val domestic: Domestic?,
      val cup: Cup?,
  )

  data class Cup(
      val result: String?,
      val round: Round?,
      val tournament: Tournament?,
  )

  data class Tournament(
      val name: String?,
  )

  data class Round(
      val name: String?,
      val year: String?,
  )

  /**
   * position is a non-nullable Int, while the season beside it may be null.
   */
  data class Domestic(
      val position: Int,
      val season: Season?,
  )

  data class Season(
      val name: String?,
      val year: String?,
  )

  companion object {
    const val OPERATION_ID: String = "6d881c9d131c72230855f237d760f4634e5f3c402b70f3683677251a4c4268b0"

    /**
     * teamId feeds stat_team(id:) and tournamentId feeds rankHistory(tournamentID:).
     */
    const val OPERATION_DOCUMENT: String = "query TeamRankHistory(\$tournamentId: ID!, \$teamId: ID!) { team: stat { node: stat_team(id: \$teamId) { ranks: rankHistory(tournamentID: \$tournamentId) { items { domestic { position season { name year } } cup { result round { name year } tournament { name } } } } } } }"

    const val OPERATION_NAME: String = "TeamRankHistory"
  }
}

/*
 * Defines an Apollo GraphQL query that, for one team id, loads the team's home tournament seasons
 * with promotion places, tournament name, tours and participant ids. The variables adapter writes
 * teamId, and the data adapter reads the response into nested classes from Data down to Season and
 * its four lists, which match the selection set in query(). The operation name, id and document
 * text come from the companion constants.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.valvorix.core.core_network.adapter.GetTeamHomeTournamentPromotionQueryDataAdapters
import com.valvorix.core.core_network.adapter.GetTeamHomeTournamentPromotionQueryVariablesAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

data class GetTeamHomeTournamentPromotionQuery(
    val teamId: String,
) : Query<GetTeamHomeTournamentPromotionQuery.Data> {
  /**
   * As in the other query, the root field has no selections and carries only the name "data" and
   * the schema Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.valvorix.core.core_network.type.Query.type
  )
      .selections(selections = emptyList())
      .build()

  override fun document(): String = query()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> =
      GetTeamHomeTournamentPromotionQueryDataAdapters.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetTeamHomeTournamentPromotionQueryVariablesAdapters.marshal(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val stat: Stat,
  ) : Query.Data

  data class Stat(
    val football: Football,
  ) 

  data class Football(
    val stat_team: Stat_team?,
  ) 

  data class Stat_team(
    val id: String,
    val homeTournamentTeamSeasonRaw: HomeTournamentTeamSeasonRaw?,
  ) 

  data class HomeTournamentTeamSeasonRaw(
    val seasons: List<Season>,
  )

  data class Season(
    val teamPromotion: List<TeamPromotion>,
    val tournament: Tournament,
    val tours: List<Tour>,
    val participants: List<Participant>,
  )

  data class TeamPromotion(
    val place: Int,
    val tourName: String,
  )

  data class Tournament(
    val name: String,
  )

  data class Tour(
    val name: String,
    val number: Int,
  )

  data class Participant(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "ff3e6aa1f11871eda64506b4ff68eb82948e654077a1a65b6e251e97f39c748b"

    const val OPERATION_NAME: String = "GetTeamHomeTournamentPromotion"

    /**
     * The one teamId variable fills two arguments, stat_team(id:) and teamPromotion(idTeam:), so
     * the promotion rows are requested for the same team that stat_team selects. ${'$'} produces
     * the literal dollar sign in each variable reference.
     */
    fun query(): String = "query GetTeamHomeTournamentPromotion(${'$'}teamId: ID!) { stat { football { stat_team(id: ${'$'}teamId) { id homeTournamentTeamSeasonRaw { seasons { teamPromotion(idTeam: ${'$'}teamId) { place tourName } tournament { name } tours { name number } participants { id } } } } } } }"
  }
}

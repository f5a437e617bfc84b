/*
 * Defines the TeamPopularLineup GraphQL query for an Apollo client. The three constructor values
 * are the request variables, and serializeVariables passes them to the variables adapter.
 * adapter() supplies the response adapter that parses the JSON reply into the nested Data → Team →
 * Lineup → Lineups → PopularLineup tree. The line-up's own fields come through
 * TeamPopularLineupFragment, so they are read from that fragment instead of being declared here.
 * id(), document() and name() return companion constants, so instances differ only in their
 * variables.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TeamPopularLineupQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TeamPopularLineupQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.TeamPopularLineupFragment

/**
 * The team's most frequent line-up in a tournament.
 */
class TeamPopularLineupQuery(
    val teamId: String,
    val tournamentId: String,
    val tournamentIds: List<String>
) : Query<TeamPopularLineupQuery.Data> {
  /**
   * Root field is named data and typed as the schema's Query, with an empty selection list.
   * Anything that walks rootField() sees no child fields; the reply is parsed only through
   * adapter().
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

  override fun adapter(): Adapter<Data> = TeamPopularLineupQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes teamId, tournamentId and tournamentIds through the variables adapter and passes
    // withDefaultValues on unchanged.
    TeamPopularLineupQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val team: Team?,
  ) : Query.Data

  data class Team(
      val lineup: Lineup?,
  )

  /**
   * players holds the names for the whole stat_team node, a sibling of lineups, not the players
   * inside the popular line-up.
   */
  data class Lineup(
      val lineups: Lineups?,
      val players: List<PlayerName>?,
  )

  data class PlayerName(
      val name: String?,
  )

  data class Lineups(
      val popularLineup: PopularLineup?,
  )

  /**
   * __typename is kept beside the fragment because the document selects it just before spreading
   * TeamPopularLineupFragment.
   */
  data class PopularLineup(
      val __typename: String,
      val fragment: TeamPopularLineupFragment,
  )

  companion object {
    const val OPERATION_ID: String = "8f2fa1de3de9bc8b4a0bb8a726d6460ccbfdd6173a2efa8e520af4f1b816da97"

    /**
     * tournamentId and tournamentIds both go to popularLineup, as tournamentID and tournamentIDs.
     * The aliases team and lineup rename stat and stat_team so the JSON keys match the Data and
     * Team properties.
     */
    const val OPERATION_DOCUMENT: String = "query TeamPopularLineup(\$teamId: ID!, \$tournamentId: ID!, \$tournamentIds: [ID!]!) { team: stat { lineup: stat_team(id: \$teamId) { lineups { popularLineup(tournamentID: \$tournamentId, tournamentIDs: \$tournamentIds) { __typename ...TeamPopularLineupFragment } } players { name } } } }  fragment TeamPopularLineupFragment on statPopularLineup { name groups { entries { position score player { id name position teamName lineUp: tag { name: hru lineUpPlayer { __typename ...LineUpFragment2 } } } tournament { info { id name } } } } }  fragment LineUpFragment2 on Tag { title { defaultValue } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } } } }"

    const val OPERATION_NAME: String = "TeamPopularLineup"
  }
}

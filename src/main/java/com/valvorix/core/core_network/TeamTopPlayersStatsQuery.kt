/*
 * Defines the TeamTopPlayersStats query, which returns a team's ranked player statistics per
 * tournament. total and ratingType are Apollo Optional values that default to Absent, so an unset
 * variable stays separate from an explicit Optional.Present(null). The response adapter builds
 * Data → Team → Statistics → TournamentStats. Each Stat entry is one ranking, read through
 * PlayerRankingStatFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TeamTopPlayersStatsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.TeamTopPlayersStatsQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.PlayerRankingStatFragment
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * The team's best players by goals, assists, duels and chances created in its current tournament.
 */
class TeamTopPlayersStatsQuery(
    val teamId: String,
    val tagId: String,
    val total: Optional<Int?> = Optional.Absent,
    val ratingType: Optional<List<StatRankingAttribute>?> = Optional.Absent
) : Query<TeamTopPlayersStatsQuery.Data> {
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

  override fun adapter(): Adapter<Data> = TeamTopPlayersStatsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands teamId, tagId and the two Optional variables to the variables adapter.
    TeamTopPlayersStatsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val team: Team?,
  ) : Query.Data

  /**
   * type holds the team's teamType, aliased in the document.
   */
  data class Team(
      val type: String?,
      val statistics: Statistics?,
  )

  /**
   * tournaments is a non-null list, so a team with no tournaments gives an empty list.
   */
  data class Statistics(
      val tournaments: List<TournamentStats>,
  )

  /**
   * Each tournament has its own tagId and its own non-null list of rankings.
   */
  data class TournamentStats(
      val tagId: String,
      val tournament: Tournament,
      val stats: List<Stat>,
  )

  /**
   * One Stat holds one ranking attribute and its ordered items, through the fragment's id:
   * attribute and stats: items aliases.
   */
  data class Stat(
      val __typename: String,
      val playerRankingStatFragment: PlayerRankingStatFragment,
  )

  data class Tournament(
      val id: String,
      val slug: String?,
  )

  companion object {
    const val OPERATION_ID: String = "cefd281eb5973dbb7233f2fb2ebe46707d58335ef6fe06c154589535b2470711"

    /**
     * total becomes the limit and ratingType becomes the attribute in rankingPlayerStat's input
     * object. For example, total Present(3) with a ratingType of one attribute asks for the top
     * three players in that attribute.
     */
    const val OPERATION_DOCUMENT: String = "query TeamTopPlayersStats(\$teamId: ID!, \$tagId: ID!, \$total: Int, \$ratingType: [StatRankingAttribute!]) { team: stat_team(id: \$teamId) { type: teamType statistics { tournaments { tagId tournament { id slug } stats: rankingPlayerStat(input: { limit: \$total, attribute: \$ratingType }) { __typename ...PlayerRankingStatFragment } } } } }  fragment PlayerRankingStatFragment on statRankingPlayerStat { id: attribute stats: items { rank note player { id name team { lineUp: tag { __typename ...LineUpFragment2 name: hru rating { value } details { info { content { text } } } } } } info { text values { value { raw } } } } }  fragment LineUpFragment2 on Tag { title { defaultValue } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } } } }"

    const val OPERATION_NAME: String = "TeamTopPlayersStats"
  }
}

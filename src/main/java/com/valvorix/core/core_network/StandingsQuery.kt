/*
 * Defines an Apollo query for one team's seasons, keyed by teamId, which the document passes as
 * the id of stat_team aliased to standings. The reply runs Data, Stat, Football, StandingsData;
 * Stat and Football are non-null, so only standings may be missing. StandingsData carries
 * SeasonAndTournamentFragment, which holds the seasons from homeTournamentTeamSeasonRaw under the
 * alias filterTeamSeasons. It also holds a list of tournaments whose tabs each hold a
 * SeasonDetailsFragment, so both lists share one season type.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.StandingsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.StandingsQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.SeasonAndTournamentFragment
import com.valvorix.core.core_network.fragment.SeasonDetailsFragment

/**
 * A team's current season and, per tournament, the seasons it played.
 */
class StandingsQuery(
    val teamId: String
) : Query<StandingsQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = StandingsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Sends teamId as the required $teamId (ID!); it is the only variable.
    StandingsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val stat: Stat,
  ) : Query.Data

  data class Stat(
      val football: Football,
  )

  data class Football(
      val standings: StandingsData?,
  )

  /**
   * __typename is requested next to the SeasonAndTournamentFragment spread, and tournaments is
   * read from the same statTeam object.
   */
  data class StandingsData(
      val __typename: String,
      val tournaments: List<TournamentTabs>,
      val seasonAndTournamentFragment: SeasonAndTournamentFragment,
  )

  /**
   * tournamentLinkId pairs each tab list with its tournament; both the id and the tab list are
   * non-null.
   */
  data class TournamentTabs(
      val tournamentLinkId: String,
      val tabs: List<Tab>,
  )

  /**
   * Each tab is one season in the SeasonDetailsFragment shape, where id arrives as seasonShortId,
   * startDate as startsAt and the season's tournament as tournamentFilterSeason.
   */
  data class Tab(
      val __typename: String,
      val seasonDetailsFragment: SeasonDetailsFragment,
  )

  companion object {
    const val OPERATION_ID: String = "80c5e178e2f39a5e3d7032eecdd0cded8d4dac7ad8fd1e1b3281755cf1209e2d"

    const val OPERATION_DOCUMENT: String = "query Standings(\$teamId: ID!) { stat { football { standings: stat_team(id: \$teamId) { __typename ...SeasonAndTournamentFragment tournaments { tournamentLinkId tabs { __typename ...SeasonDetailsFragment } } } } } }  fragment SeasonAndTournamentFragment on statTeam { filterTeamSeasons: homeTournamentTeamSeasonRaw { name teamSeasons: seasons { __typename ...SeasonDetailsFragment } } }  fragment SeasonDetailsFragment on statSeason { seasonShortId: id startsAt: startDate tournamentFilterSeason: tournament { id name tournament { shortName tournamentGroup { id } } } }"

    const val OPERATION_NAME: String = "Standings"
  }
}

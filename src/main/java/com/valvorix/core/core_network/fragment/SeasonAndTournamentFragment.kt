/*
 * Immutable fragment result: an optional named filter holding team seasons, each with its type
 * name and embedded season details.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class SeasonAndTournamentFragment(
    val filterTeamSeasons: FilterTeamSeasons?,
) : Fragment.Data {
  data class TeamSeason(
      val __typename: String,
      val seasonDetailsFragment: SeasonDetailsFragment,
  )
  data class FilterTeamSeasons(
      val name: String?,
      val teamSeasons: List<TeamSeason>,
  )
}


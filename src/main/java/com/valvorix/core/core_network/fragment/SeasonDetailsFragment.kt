/*
 * Immutable season details: a required short id and tournament filter season, an optional start
 * string, and an optional tournament with an optional group.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class SeasonDetailsFragment(
    val seasonShortId: String,
    val startsAt: String?,
    val tournamentFilterSeason: TournamentFilterSeason,
) : Fragment.Data {
  data class TournamentGroup(
      val id: String,
  )
  data class TournamentInfo(
      val shortName: String?,
      val tournamentGroup: TournamentGroup?,
  )
  data class TournamentFilterSeason(
      val id: String,
      val name: String,
      val tournament: TournamentInfo?,
  )
}


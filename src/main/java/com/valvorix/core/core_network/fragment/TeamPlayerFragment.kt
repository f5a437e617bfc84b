/*
 * Holds whether a team player is active, plus optional player, statistics and lineup wrappers.
 * Each wrapper pairs a __typename with a whole fragment parsed from the same JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class TeamPlayerFragment(
  val isActive: Boolean,
  val player: Player?,
  val statistics: Statistics?,
  val lineup: Lineup?
) : Fragment.Data {
  data class Player(
      val __typename: String,
      val playerDetailsFragment: PlayerDetailsFragment
  )

  data class Statistics(
      val __typename: String,
      val statisticsFragment: PlayerSeasonFragment
  )

  data class Lineup(
      val __typename: String,
      val playerLineupFragment: PlayerLineupFragment
  )

}

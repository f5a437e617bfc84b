/*
 * Holds each team's punishment tours, home and away, as lists that may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class TeamPunishmentsFragment(
  val homeTeamTours: List<Tour>?,
  val awayTeamTours: List<Tour>?
) : Fragment.Data {
  data class Tour(
      val tour: Int,
      val points: String
  )

}

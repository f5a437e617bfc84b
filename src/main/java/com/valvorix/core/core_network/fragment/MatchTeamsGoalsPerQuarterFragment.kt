/*
 * Holds per-side lists of fragment entries; each element may be null and pairs a __typename with a
 * nested MatchTeamGoalsPerQuarterFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class MatchTeamsGoalsPerQuarterFragment(
  val home: List<Home?>,
  val away: List<Away?>
) : Fragment.Data {
  data class Home(
    val __typename: String,
    val matchTeamGoalsPerQuarterFragment: MatchTeamGoalsPerQuarterFragment
  )

  data class Away(
    val __typename: String,
    val matchTeamGoalsPerQuarterFragment: MatchTeamGoalsPerQuarterFragment
  )
}

/*
 * Three lists of best-player entries, each entry pairing a __typename with a
 * BestPlayerStatFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class BestPlayersFragment(
  val first: List<Entry>,
  val second: List<Entry>,
  val third: List<Entry>
) : Fragment.Data {
  data class Entry(
      val __typename: String,
      val bestPlayerStat: BestPlayerStatFragment
  )

}

/*
 * Holds one team's standing: a required record of id and points, plus an optional result.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatResult

data class TeamStandingFragment(
  val record: Record,
  val result: StatResult?
) : Fragment.Data {
  data class Record(
      val id: String,
      val points: Int
  )

}

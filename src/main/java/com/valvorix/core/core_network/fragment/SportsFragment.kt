/*
 * Immutable, possibly null list of sport items, each with a type name, a sport id and an embedded
 * sport fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.SportID

data class SportsFragment(
    val items: List<SportItem>?,
) : Fragment.Data {
  data class SportItem(
      val __typename: String,
      val sportId: SportID,
      val sportFragment: SportFragment,
  )
}


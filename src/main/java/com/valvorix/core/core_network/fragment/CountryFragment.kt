/*
 * Immutable country model with required id, name and flag link strings, used as an Apollo
 * fragment's data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class CountryFragment(
    val id: String,
    val name: String,
    val flag: Flag,
) : Fragment.Data {
  data class Flag(
      val link: String,
  )
}


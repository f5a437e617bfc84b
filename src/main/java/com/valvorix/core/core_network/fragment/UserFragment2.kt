/*
 * Holds a short user view: id, name, an optional avatar URL and an optional subscription flag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class UserFragment2(
    val id: String,
    val name: String,
    val avatar: Avatar?,
    val hasActiveSubscription: Boolean?,
) : Fragment.Data {
  data class Avatar(
      val url: String?,
  )
}


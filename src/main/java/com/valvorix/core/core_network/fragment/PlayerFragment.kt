/*
 * Holds a player's id and optional roles, each role naming a title that wraps one string value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class PlayerFragment(
  val id: String,
  val roles: List<Role>?
) : Fragment.Data {
  data class Role(
      val name: String,
      val title: Title
  )

  data class Title(
      val value: String
  )

}

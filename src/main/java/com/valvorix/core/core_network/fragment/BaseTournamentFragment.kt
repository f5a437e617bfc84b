/*
 * Tournament data from an Apollo fragment: required id and name, nullable tag and picture objects.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class BaseTournamentFragment(
    val id: String,
    val tag: Tag?,
    val name: String,
    val picture: Picture?,
) : Fragment.Data {
  data class Tag(
      val id: String,
  )
  data class Picture(
      val main: String?,
  )
}


/*
 * Holds the parsed club recommendation list: an optional list of club items, each with a required
 * id and an optional logo and club name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class RecommendationListClubsFragment(
    val clubs: List<ClubItem>?,
) : Fragment.Data {
  data class Logo(
      val value: Any?,
  )
  data class ClubName(
      val url: String?,
      val name: String?,
  )
  data class Club(
      val name: ClubName?,
  )
  data class ClubItem(
      val id: String,
      val logo: Logo?,
      val club: Club?,
  )
}


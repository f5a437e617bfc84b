/*
 * Holds a team read from a GraphQL fragment: title, logo URL and short name are required, and the
 * nested line-up chain down to a player's surname is nullable throughout.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class TeamFragment(
  val title: String,
  val logo: Logo,
  val shortName: String,
  val lineUpInfo: LineUpInfo?
) : Fragment.Data {
  data class Logo(
      val url: String
  )

  data class LineUpInfo(
      val name: String?,
      val lineUp: LineUp?
  )

  data class LineUp(
      val player: LineUpPlayer?
  )

  data class LineUpPlayer(
      val info: Info?
  )

  data class Info(
      val localization: Localization?
  )

  data class Localization(
      val surname: String?
  )

}

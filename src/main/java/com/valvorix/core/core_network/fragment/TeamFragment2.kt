/*
 * Holds a team reference whose optional media link carries both its __typename and a nested
 * TagTeamInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class TeamFragment2(
  val id: String,
  val mediaLink: MediaLink?,
  val fallbackName: String?,
  val type: String?
) : Fragment.Data {
  data class MediaLink(
      val __typename: String,
      val teamInfo: TagTeamInfoFragment
  )

}

package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class TeamInfoFragment2(
  val club: Club?,
  val score: Int,
  val result: Boolean?
) : Fragment.Data {
  data class Club(
      val details: Details?,
      val image: String,
      val ref: Ref,
      val name: String?
  )

  data class Details(
      val __typename: String,
      val logo: String?,
      val localizedName: TagTeamInfoFragment
  )

  data class Ref(
      val id: String
  )

}

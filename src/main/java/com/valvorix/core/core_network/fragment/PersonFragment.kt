package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A person tag's details: names, birth and death dates, size, honors, position, linked teams and the current team.
 */
data class PersonFragment(
  val fullName: String?,
  val linkItems: List<PersonLinkItem>?,
  val honors: List<Honor>?,
  val dateOfBirth: String?,
  val subtitle: Subtitle?,
  val height: Int?,
  val weight: Int?,
  val firstName: String?,
  val lastName: String?,
  val position: String?,
  val teamLink: TeamLink?,
  val dateOfDeath: String? = null,
) : Fragment.Data {
  data class PersonLinkItem(
      val value: String?,
      val teamName: TeamName?
  )

  data class TeamName(
      val name: String?
  )

  data class Honor(
      val text: String?
  )

  data class Subtitle(
      val text: String?
  )

  data class TeamLink(
      val team: TeamFragment2?
  )

}

package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * TextFragment on statTeamLite: a team's id and name, its tag (with TagTeamInfoFragment) and logo,
 * and whether it went through to the next round.
 */
data class TextFragment(
    val id: String,
    val name: String?,
    val tag: Tag?,
    val logo: Logo?,
    val madeToTheNextRound: Boolean?,
) : Fragment.Data {
  data class TagLogo(
      val url: Any?,
  )
  data class Tag(
      val __typename: String,
      val id: String,
      val logo: TagLogo?,
      val tagTeamInfoFragment: TagTeamInfoFragment,
  )
  data class Logo(
      val main: String?,
  )
}

/*
 * Holds team info: an id, a required title, an optional logo with an untyped url, and an extra
 * block that carries a __typename and optional team-specific data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class TagTeamInfoFragment(
  val id: String,
  val title: Title,
  val logo: Logo?,
  val extra: Extra
) : Fragment.Data {
    data class Title(
        val defaultValue: String?
    )

    data class InterfaceTitle(
        val defaultValue: String?
    )

    data class Logo(
        val url: Any
    )

    data class Extra(
        val __typename: String,
        val onTagTeamExtra: OnTagTeamExtra?
    )

    data class OnTagTeamExtra(
        val interfaceTitle: InterfaceTitle?
    )
}

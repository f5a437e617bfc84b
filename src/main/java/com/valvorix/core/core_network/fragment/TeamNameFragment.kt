/*
 * Holds a team's id, display name, required logo and optional title, tag, country and extra data.
 * Its adapter flattens the JSON name object into the plain name string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class TeamNameFragment(
    val id: String,
    val name: String,
    val title: Title?,
    val logo: Logo,
    val tag: TagRef?,
    val country: TagCountry?,
    val extra: Extra?,
) : Fragment.Data {
  data class Title(
      val defaultValue: String?,
  )
  data class Logo(
      val url: String?,
  )
  data class Entity(
      val id: String,
  )
  data class TagRef(
      val entity: Entity?,
  )
  data class TagCountry(
      val flag: Any?,
  )
  data class InterfaceTitle(
      val defaultValue: String?,
  )
  data class OnTagTeamExtra(
      val interfaceTitle: InterfaceTitle?,
  )
  /**
   * onTagTeamExtra is filled only when __typename equals TagTeamExtra.
   */
  data class Extra(
      val __typename: String,
      val onTagTeamExtra: OnTagTeamExtra?,
  )
}


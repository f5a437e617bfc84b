/*
 * Holds the parsed tournament recommendation groups: an optional list of groups, each with a
 * required id and title and an optional sort order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class RecommendationListTournamentsFragment(
    val groups: List<Group>?,
) : Fragment.Data {
  data class Title(
      val text: String?,
  )
  data class SortOrder(
      val value: Int?,
  )
  data class Group(
      val id: String,
      val title: Title,
      val sortOrder: SortOrder?,
  )
}


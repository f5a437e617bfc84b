/*
 * Models the title and extra of a team's info; onPersonExtra is set only when extra's __typename
 * matches the type its adapter checks, and is null otherwise.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class LineUpFragment2(
    val title: Title?,
    val extra: Extra?,
) : Fragment.Data {
  data class Title(
      val defaultValue: String?,
  )
  data class FirstName(
      val defaultValue: String?,
  )
  data class LastName(
      val defaultValue: String?,
  )
  data class OnPersonExtra(
      val firstName: FirstName?,
      val lastName: LastName?,
  )
  data class Extra(
      val __typename: String,
      val onPersonExtra: OnPersonExtra?,
  )
}


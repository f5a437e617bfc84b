/*
 * Holds an optional author reference; when present, its id is required and its name, verified flag
 * and avatar may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class AuthorFragment(
    val author: PollAuthorRef?,
) : Fragment.Data {
  data class PollAuthorRef(
      val id: String,
      val name: String?,
      val verified: Boolean?,
      val avatar: String?,
  )
}


/*
 * Holds an optional newUser flag and auth; auth requires a token, and its optional user carries a
 * typename and a UserFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class AuthResultFragment(
    val newUser: Boolean?,
    val auth: Auth?,
) : Fragment.Data {
  data class User(
      val __typename: String,
      val userFragment: UserFragment,
  )
  data class Auth(
      val token: String,
      val user: User?,
  )
}


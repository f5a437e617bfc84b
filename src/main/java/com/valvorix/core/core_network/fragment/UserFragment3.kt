/*
 * Wraps an optional user with id, name, an optional photo and an optional verified flag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class UserFragment3(
    val user: User?,
) : Fragment.Data {
  data class UserPhoto(
      val url: Any?,
  )
  data class User(
      val id: String,
      val photo: UserPhoto?,
      val name: String,
      val verified: Boolean?,
  )
}


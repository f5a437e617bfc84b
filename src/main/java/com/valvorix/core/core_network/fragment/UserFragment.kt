/*
 * Holds the user profile fields read from a response, with nested types for the avatar, avatar
 * sizes, provider info, location with its country reference, and roles.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.AuthProviderType

data class UserFragment(
    val id: String,
    val name: String,
    val nickname: String,
    val avatar: UserAvatar?,
    val avatars: Avatars,
    val photoUrl: String?,
    val firstName: String?,
    val lastName: String?,
    val providerInfo: ProviderInfo?,
    val location: Location?,
    val authProvider: AuthProviderType?,
    val roles: List<Role>,
    val emailVerified: Boolean,
    val bio: String?,
) : Fragment.Data {
  data class UserAvatar(
      val url: Any?,
  )
  data class Avatars(
      val small: String,
      val large: String,
  )
  data class ProviderInfo(
      val value: Any?,
  )
  /**
   * Pairs the object's __typename with a CountryFragment read from the same JSON object.
   */
  data class CountryRef(
      val __typename: String,
      val countryFragment: CountryFragment,
  )
  data class Location(
      val city: String?,
      val countryRef: CountryRef?,
  )
  data class Role(
      val name: String,
  )
}


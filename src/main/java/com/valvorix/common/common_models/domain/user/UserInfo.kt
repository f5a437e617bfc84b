package com.valvorix.common.common_models.domain.user

import com.valvorix.common.common_models.domain.country.Country

/**
 * A user's profile: names, avatars, location, roles, how he signed in and his own description. userId reads id.
 */
data class UserInfo(
    val id: String,
    val age: String,
    val nickname: String,
    val location: Country?,
    val city: String,
    val firstName: String,
    val lastName: String,
    val smallAvatarUrl: String,
    val largeAvatarUrl: String,
    val photoUrl: String,
    val userType: UserType,
    val authProvider: UserAuthProviderType,
    val roles: Set<UserRole>,
    val emailVerified: Boolean,
    val isPremium: Boolean = false,
    val description: String = "",
) {
    val userId: String get() = id
}

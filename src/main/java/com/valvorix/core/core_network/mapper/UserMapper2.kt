/*
 * Converts a GraphQL user fragment into UserInfo, resolving the country through the injected
 * CountryMapper and turning the fragment's role names and auth provider enum into domain types.
 * mapUser is the only entry point, and the two private helpers each handle one field.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.user.UserAuthProviderType
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.core.core_network.fragment.UserFragment
import com.valvorix.core.core_network.type.AuthProviderType

class UserMapper2(
    private val countryMapper: CountryMapper
) {

    /**
     * A null fragment gives null. Optional text fields default to empty strings, and userType is
     * CURRENT_USER only when myId equals the fragment id.
     */
    fun mapUser(userFragment: UserFragment?, myId: String?): UserInfo? {
        return userFragment?.let {
            UserInfo(
                id = userFragment.id,
                age = userFragment.providerInfo?.value?.toString() ?: "",
                nickname = userFragment.nickname,
                location = countryMapper.mapCountry(userFragment.location?.countryRef?.countryFragment),
                city = userFragment.location?.city ?: "",
                firstName = userFragment.firstName ?: "",
                lastName = userFragment.lastName ?: "",
                smallAvatarUrl = userFragment.avatars.small,
                largeAvatarUrl = userFragment.avatars.large,
                photoUrl = userFragment.photoUrl ?: "",
                userType = if (myId == userFragment.id) UserType.CURRENT_USER else UserType.ANOTHER_USER,
                authProvider = mapAuthProvider(authProviderType = userFragment.authProvider),
                roles = mapRoles(roles = userFragment.roles),
                emailVerified = userFragment.emailVerified,
                description = userFragment.bio ?: ""
            )
        }
    }


    /**
     * Unrecognised role names fall back to USER, and toSet removes duplicates, so moderator_chat,
     * admin and guest give {MODERATOR_CHAT, USER}; an empty list gives an empty set.
     */
    private fun mapRoles(roles: List<UserFragment.Role>): Set<UserRole> {
        return roles.map {
            when (it.name) {
                "moderator_comment" -> UserRole.MODERATOR_COMMENT
                "moderator_blog" -> UserRole.MODERATOR_BLOG
                "moderator_chat" -> UserRole.MODERATOR_CHAT
                else -> UserRole.USER
            }
        }.toSet()
    }

    private fun mapAuthProvider(authProviderType: AuthProviderType?): UserAuthProviderType {
        // Every enum value plus null is listed with no else, so a new provider value fails
        // compilation here; UNKNOWN__ and a missing provider both become UNKNOWN.
        return when (authProviderType) {
            AuthProviderType.GOOGLE -> UserAuthProviderType.GOOGLE
            AuthProviderType.FACEBOOK -> UserAuthProviderType.FACEBOOK
            AuthProviderType.APPLE -> UserAuthProviderType.APPLE
            AuthProviderType.FIREBASE_EMAIL_LINK -> UserAuthProviderType.FIREBASE_EMAIL_LINK
            AuthProviderType.FIREBASE_PHONE -> UserAuthProviderType.FIREBASE_PHONE
            AuthProviderType.FIREBASE_EMAIL_PASSWORD -> UserAuthProviderType.FIREBASE_EMAIL_PASSWORD
            AuthProviderType.UNKNOWN__ -> UserAuthProviderType.UNKNOWN
            null -> UserAuthProviderType.UNKNOWN
        }
    }

}

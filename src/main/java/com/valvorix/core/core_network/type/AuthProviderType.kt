/*
 * Maps sign-in provider strings from the GraphQL schema to Kotlin constants; fromRawValue turns
 * any string not listed into UNKNOWN__ instead of failing.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class AuthProviderType(val rawValue: String) {
    GOOGLE("GOOGLE"),
    FACEBOOK("FACEBOOK"),
    APPLE("APPLE"),
    FIREBASE_EMAIL_LINK("FIREBASE_EMAIL_LINK"),
    FIREBASE_PHONE("FIREBASE_PHONE"),
    FIREBASE_EMAIL_PASSWORD("FIREBASE_EMAIL_PASSWORD"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the six provider strings; UNKNOWN__ is left out of the schema type.
         */
        val enumType = EnumType(
          "AuthProviderType",
          listOf("GOOGLE","FACEBOOK","APPLE","FIREBASE_EMAIL_LINK","FIREBASE_PHONE","FIREBASE_EMAIL_PASSWORD")
        )

        fun fromRawValue(rawValue: String): AuthProviderType = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
    }
}

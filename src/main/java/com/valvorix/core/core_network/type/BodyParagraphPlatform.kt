package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * Platform that parsed paragraph belongs to.
 */
enum class BodyParagraphPlatform(val rawValue: String) {
    /**
     * Web
     */
    web("web"),
    /**
     * Mobile web
     */
    mobileweb("mobileweb"),
    /**
     * iOS
     */
    ios("ios"),
    /**
     * Android
     */
    android("android"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The order follows the declared constants, without UNKNOWN__.
         */
        val enumType = EnumType(
          "BodyParagraphPlatform",
          listOf("web","mobileweb","ios","android")
        )

        /**
         * The comparison is lowercase and exact, so "mobileweb" matches but "mobile_web" or "iOS"
         * give UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): BodyParagraphPlatform = values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
    }
}

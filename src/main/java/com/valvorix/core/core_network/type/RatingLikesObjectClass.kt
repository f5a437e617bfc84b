/*
 * Maps the five RatingLikesObjectClass schema strings to constants through rawValue, for reading
 * responses and writing arguments.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class RatingLikesObjectClass(
    val rawValue: String,
) {
    COMMENT("COMMENT"),
    NEWS("NEWS"),
    CHAT("CHAT"),
    POST("POST"),
    BETREVIEW("BETREVIEW"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * A string outside the five listed, such as "VIDEO", returns UNKNOWN__ rather than
         * failing.
         */
        fun fromRawValue(rawValue: String): RatingLikesObjectClass = RatingLikesObjectClass.entries.find { it.rawValue == rawValue } ?: RatingLikesObjectClass.UNKNOWN__

        val schemaType = EnumType("RatingLikesObjectClass", listOf("COMMENT", "NEWS", "CHAT", "POST", "BETREVIEW"))
    }
}

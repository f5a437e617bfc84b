/*
 * Maps statBettingFactoidType schema strings to constants. The schema's own
 * UNKNOWN_BETTING_FACTOID_TYPE is a listed value, distinct from the fallback UNKNOWN__ that
 * fromRawValue returns for any unmatched string.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatBettingFactoidType(
    val rawValue: String,
) {
    OUTCOME("OUTCOME"),
    INDIVIDUAL_TOTAL("INDIVIDUAL_TOTAL"),
    UNKNOWN_BETTING_FACTOID_TYPE("UNKNOWN_BETTING_FACTOID_TYPE"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        fun fromRawValue(rawValue: String): StatBettingFactoidType = StatBettingFactoidType.entries.find { it.rawValue == rawValue } ?: StatBettingFactoidType.UNKNOWN__

        val schemaType = EnumType("statBettingFactoidType", listOf("OUTCOME", "INDIVIDUAL_TOTAL", "UNKNOWN_BETTING_FACTOID_TYPE"))
    }
}

/*
 * Turns the transfer-statistics sort strings used by the GraphQL schema into enum constants, and
 * back again through rawValue.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatTransferSort(val rawValue: String) {
    ASC_DATE(rawValue = "ASC_DATE"),
    DESC_DATE(rawValue = "DESC_DATE"),
    ASC_PRICE(rawValue = "ASC_PRICE"),
    DESC_PRICE(rawValue = "DESC_PRICE"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        private val graphQlType = EnumType(
            "statTransferSort",
            listOf(
                "ASC_DATE",
                "DESC_DATE",
                "ASC_PRICE",
                "DESC_PRICE",
            ),
        )

        /**
         * Matching is exact and case-sensitive, in declaration order, so "asc_date" or any unseen
         * value falls back to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): StatTransferSort =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/*
 * Maps the ReactionTypeInput schema strings to constants. Unlike ReactionType it has no NONE, so
 * fromRawValue("NONE") returns UNKNOWN__, which is also absent from schemaType.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class ReactionTypeInput(
    val rawValue: String,
) {
    LIKE("LIKE"),
    DISLIKE("DISLIKE"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        fun fromRawValue(rawValue: String): ReactionTypeInput = ReactionTypeInput.entries.find { it.rawValue == rawValue } ?: ReactionTypeInput.UNKNOWN__

        val schemaType = EnumType("ReactionTypeInput", listOf("LIKE", "DISLIKE"))
    }
}

/*
 * Maps the schema's ReactionType strings, where NONE stands beside LIKE and DISLIKE, to constants.
 * Unmatched strings become UNKNOWN__, which schemaType leaves out.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class ReactionType(
    val rawValue: String,
) {
    NONE("NONE"),
    LIKE("LIKE"),
    DISLIKE("DISLIKE"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        fun fromRawValue(rawValue: String): ReactionType = ReactionType.entries.find { it.rawValue == rawValue } ?: ReactionType.UNKNOWN__

        val schemaType = EnumType("ReactionType", listOf("NONE", "LIKE", "DISLIKE"))
    }
}

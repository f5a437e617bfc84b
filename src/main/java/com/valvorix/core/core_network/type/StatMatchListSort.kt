/*
 * Mirrors the GraphQL enum statMatchListSort as Kotlin constants whose rawValue equals the server
 * string, with fromRawValue decoding responses into them.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatMatchListSort(
  val rawValue: String
) {
  ASC("ASC"),

  DESC("DESC"),

  ASC_SCHEDULED_AT("ASC_SCHEDULED_AT"),

  DESC_SCHEDULED_AT("DESC_SCHEDULED_AT"),

  /**
   *  Значение, которого нет в списке выше.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
    private val type: EnumType =
        EnumType(
            "statMatchListSort",
            listOf("ASC", "DESC", "ASC_SCHEDULED_AT", "DESC_SCHEDULED_AT")
        )

    /**
     * Linear scan over entries; "ASC_SCHEDULED_AT" returns ASC_SCHEDULED_AT, while "asc" matches
     * nothing and returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): StatMatchListSort =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

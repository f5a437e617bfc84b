/*
 * Mirrors the GraphQL enum statMoneyPlayerInsightAgeType as constants keyed by their wire string;
 * fromRawValue decodes server strings without throwing and maps unmatched input to UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatMoneyPlayerInsightAgeType(
  val rawValue: String
) {
  UNDER_23("UNDER_23"),

  AGE_24_33("AGE_24_33"),

  ABOVE_34("ABOVE_34"),

  /**
   *  Значение, которого нет в списке выше.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the schema's known values; UNKNOWN__ is not among them.
     */
    @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
    private val type: EnumType =
        EnumType(
            "statMoneyPlayerInsightAgeType",
            listOf("UNDER_23", "AGE_24_33", "ABOVE_34")
        )

    fun fromRawValue(rawValue: String): StatMoneyPlayerInsightAgeType =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

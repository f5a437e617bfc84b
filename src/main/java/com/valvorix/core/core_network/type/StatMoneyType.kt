/*
 * Mirrors the GraphQL enum statMoneyType as constants holding their server string; fromRawValue
 * decodes a string and falls back to UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatMoneyType(
  val rawValue: String
) {
  COST("COST"),

  SALARY("SALARY"),

  /**
   *  Значение, которого нет в списке выше.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
    private val type: EnumType =
        EnumType(
            "statMoneyType",
            listOf("COST", "SALARY")
        )

    /**
     * The first entry whose rawValue equals the input wins; "salary" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): StatMoneyType = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}

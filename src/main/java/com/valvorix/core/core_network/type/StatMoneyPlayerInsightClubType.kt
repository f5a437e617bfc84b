/*
 * Mirrors the GraphQL enum statMoneyPlayerInsightClubType; each constant keeps its server string
 * in rawValue, which fromRawValue compares against incoming strings.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatMoneyPlayerInsightClubType(
  val rawValue: String
) {
  MATCH("MATCH"),

  GOAL("GOAL"),

  ASSIST("ASSIST"),

  CLEANSHEET("CLEANSHEET"),

  /**
   *  Значение, которого нет в списке выше.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
    private val type: EnumType =
        EnumType(
            "statMoneyPlayerInsightClubType",
            listOf("MATCH", "GOAL", "ASSIST", "CLEANSHEET")
        )

    /**
     * Exact match only, so "CLEAN_SHEET" or "goal" returns UNKNOWN__ rather than CLEANSHEET or
     * GOAL.
     */
    fun fromRawValue(rawValue: String): StatMoneyPlayerInsightClubType =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

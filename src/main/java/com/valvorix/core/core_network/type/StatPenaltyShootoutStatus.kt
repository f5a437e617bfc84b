/*
 * Mirrors the GraphQL enum statPenaltyShootoutStatus; constants carry their server string in
 * rawValue, and fromRawValue decodes strings received from the server.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * Статусы серии пенальти
 */
enum class StatPenaltyShootoutStatus(
  val rawValue: String
) {
  SCORED("SCORED"),

  MISSED("MISSED"),

  NOT_TAKEN_YET("NOT_TAKEN_YET"),

  /**
   *  Значение, которого нет в списке выше.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
    private val type: EnumType =
        EnumType(
            "statPenaltyShootoutStatus",
            listOf("SCORED", "MISSED", "NOT_TAKEN_YET")
        )

    /**
     * Compares against each entry in declaration order; "SCORED" gives SCORED, while an empty
     * string or "NOT_TAKEN" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): StatPenaltyShootoutStatus = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}

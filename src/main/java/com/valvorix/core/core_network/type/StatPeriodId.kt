/*
 * Mirrors the GraphQL enum statPeriodId, eleven named periods plus an UNKNOWN__ fallback; each
 * constant stores its server string in rawValue, and fromRawValue turns a received string into a
 * constant.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatPeriodId(
  val rawValue: String
) {
  FIRST_HALF("FIRST_HALF"),

  SECOND_HALF("SECOND_HALF"),

  EXTRA_TIME_FIRST_HALF("EXTRA_TIME_FIRST_HALF"),

  EXTRA_TIME_SECOND_HALF("EXTRA_TIME_SECOND_HALF"),

  PENALTY_SHOOTOUT("PENALTY_SHOOTOUT"),

  HALF_TIME("HALF_TIME"),

  END_OF_SECOND_HALF_BEFORE_EXTRA_TIME("END_OF_SECOND_HALF_BEFORE_EXTRA_TIME"),

  EXTRA_TIME_HALF_TIME("EXTRA_TIME_HALF_TIME"),

  END_OF_EXTRA_TIME_BEFORE_PENALTIES("END_OF_EXTRA_TIME_BEFORE_PENALTIES"),

  FULL_TIME("FULL_TIME"),

  PRE_MATCH("PRE_MATCH"),

  /**
   *  Значение, которого нет в списке выше.
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon closes the constant list so the companion object can follow; Kotlin allows the
   * trailing comma after UNKNOWN__.
   */
  ;

  companion object {
    /**
     * Lists the eleven schema values in declaration order and leaves out UNKNOWN__.
     */
    @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
    private val type: EnumType =
        EnumType(
            "statPeriodId",
            listOf(
          "FIRST_HALF",
          "SECOND_HALF",
          "EXTRA_TIME_FIRST_HALF",
          "EXTRA_TIME_SECOND_HALF",
          "PENALTY_SHOOTOUT",
          "HALF_TIME",
          "END_OF_SECOND_HALF_BEFORE_EXTRA_TIME",
          "EXTRA_TIME_HALF_TIME",
          "END_OF_EXTRA_TIME_BEFORE_PENALTIES",
          "FULL_TIME",
          "PRE_MATCH"
        )
        )

    /**
     * "HALF_TIME" returns HALF_TIME, while "HALFTIME" matches no rawValue and returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): StatPeriodId = entries.firstOrNull { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}

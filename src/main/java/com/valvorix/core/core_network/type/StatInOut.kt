/*
 * Converts between the GraphQL enum statInOut and Kotlin constants: each constant stores its exact
 * server string in rawValue, and fromRawValue maps a received string back.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

/**
 * Входящие и исходящие.
 */
enum class StatInOut(
  val rawValue: String
) {
  IN("IN"),

  OUT("OUT"),

  ALL("ALL"),

  /**
   *  Значение, которого нет в списке выше.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
    private val type: EnumType =
        EnumType(
            "statInOut",
            listOf("IN", "OUT", "ALL")
        )

    /**
     * Case-sensitive, so "in" or an empty string yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): StatInOut = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}

/*
 * Mirrors the GraphQL enum statMatchStatusSort; each constant carries its server string, and
 * fromRawValue decodes a string into a constant.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class StatMatchStatusSort(
  val rawValue: String
) {
  PREV("PREV"),

  NEXT("NEXT"),

  /**
   *  Значение, которого нет в списке выше.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
    private val type: EnumType =
        EnumType(
            "statMatchStatusSort",
            listOf("PREV", "NEXT")
        )

    /**
     * Anything other than "PREV", "NEXT" or "UNKNOWN__" returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): StatMatchStatusSort =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

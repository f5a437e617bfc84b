/*
 * Maps tag type strings to constants; fromRawValue turns an unmatched string into UNKNOWN__, a
 * fallback that schema leaves out of its value list.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class TagType(
  val rawValue: String
) {
  OTHER("OTHER"),
  PERSON("PERSON"),
  TEAM("TEAM"),
  TOURNAMENT("TOURNAMENT"),
  BOOKIE("BOOKIE"),
  CASINO("CASINO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val schema: EnumType = EnumType("TagType", listOf("OTHER", "PERSON", "TEAM", "TOURNAMENT", "BOOKIE", "CASINO"))

    /**
     * Searches values() in order and compares exactly, so "TEAM" gives TEAM but "team" gives
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): TagType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}

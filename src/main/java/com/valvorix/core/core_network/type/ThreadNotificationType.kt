/*
 * Maps notification type strings to constants, with UNKNOWN__ as a fallback that is missing from
 * the schema list.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class ThreadNotificationType(
  val rawValue: String
) {
  COMMENT_REPLY("COMMENT_REPLY"),
  POST_COMMENT("POST_COMMENT"),
  /**
   * UNDEFINED is listed in schema and kept apart from UNKNOWN__, the value fromRawValue gives for
   * unmatched strings.
   */
  UNDEFINED("UNDEFINED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val schema: EnumType = EnumType("ThreadNotificationType", listOf("COMMENT_REPLY", "POST_COMMENT", "UNDEFINED"))

    fun fromRawValue(rawValue: String): ThreadNotificationType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}

/*
 * Maps voting status strings to OPEN or CLOSED; fromRawValue turns any other string, such as
 * "PENDING", into UNKNOWN__ instead of failing.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class VotingStatus(
  val rawValue: String
) {
  OPEN("OPEN"),
  CLOSED("CLOSED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val schema: EnumType = EnumType("VotingStatus", listOf("OPEN", "CLOSED"))

    fun fromRawValue(rawValue: String): VotingStatus = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}

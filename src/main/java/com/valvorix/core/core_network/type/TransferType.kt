/*
 * Maps transfer type strings to constants; schema registers the type name as transferType, with a
 * lowercase first letter, unlike the Kotlin class name.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.EnumType

enum class TransferType(
  val rawValue: String
) {
  TRANSFER("TRANSFER"),
  FREE_TRANSFER("FREE_TRANSFER"),
  BACK_FROM_LOAN("BACK_FROM_LOAN"),
  LOAN("LOAN"),
  /**
   * UNKNOWN is a listed schema value; UNKNOWN__ below is the fallback fromRawValue returns when no
   * raw value matches, for example "SWAP".
   */
  UNKNOWN("UNKNOWN"),
  PLAYER_SWAP("PLAYER_SWAP"),
  FREE_AGENT("FREE_AGENT"),
  TRIAL("TRIAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val schema: EnumType = EnumType("transferType", listOf("TRANSFER", "FREE_TRANSFER", "BACK_FROM_LOAN", "LOAN", "UNKNOWN", "PLAYER_SWAP", "FREE_AGENT", "TRIAL"))

    fun fromRawValue(rawValue: String): TransferType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}

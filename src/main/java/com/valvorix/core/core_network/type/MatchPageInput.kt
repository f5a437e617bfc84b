package com.valvorix.core.core_network.type

/**
 * Names a match page.
 */
data class MatchPageInput(
  val matchId: String
)

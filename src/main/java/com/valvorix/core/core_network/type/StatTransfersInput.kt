package com.valvorix.core.core_network.type

/**
 * Selects a page of transfers: the season year, the transfer window, the direction (in, out or
 * all), the sort order, the currency of the prices, the page size, how many transfers come before
 * the page (offset) and the one team whose transfers are asked (teamId).
 */
data class StatTransfersInput(
  val year: String?,
  val window: StatWindowTransfers?,
  val inOut: StatInOut,
  val sortStatus: StatTransferSort?,
  val currency: String?,
  val count: Int,
  val offset: Int? = null,
  val teamId: String? = null,
)

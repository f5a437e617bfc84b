/*
 * Parameters of a team's transfers query: team, paging, sort, season, window, direction, type,
 * period and currency.
 */
package com.valvorix.common.common_models.domain.transfers

/**
 * Every parameter but direction has a default, so TeamTransfersRequest(direction =
 * TransfersDirection.IN) is complete, with empty ids, zero counts and null sort, window, type and
 * currency.
 */
data class TeamTransfersRequest(
    val teamId: String = "",
    val itemsQuantity: Int = 0,
    val currentPage: Int = 0,
    val sortBy: TransfersSortType? = null,
    val seasonId: String = "",
    val window: TransferWindowType? = null,
    val direction: TransfersDirection,
    val teamStatId: String = "",
    val count: Int = 0,
    val season: String? = null,
    val order: Int = 0,
    val transferType: TransferType? = null,
    val period: String = "",
    val currency: String? = null,
)

/*
 * Parameters of a tournament's transfers query: paging, sort, window, direction, positions,
 * participants, season and sort order.
 */
package com.valvorix.common.common_models.domain.transfers

/**
 * Every parameter has a default, so TransfersRequest() is valid; pairs such as pageSize and
 * itemsQuantity, page and currentPage, windowType and window, or transferDirection and direction
 * are separate fields, and setting one leaves the other at its default.
 */
data class TransfersRequest(
    val tournamentId: String = "",
    val pageSize: Int = 0,
    val page: Int = 0,
    val sortBy: TransfersSortType? = null,
    val windowType: TransferWindowType? = null,
    val transferDirection: TransfersDirection? = null,
    val positions: List<String> = emptyList(),
    val itemsQuantity: Int = 0,
    val currentPage: Int = 0,
    val seasonId: String = "",
    val window: TransferWindowType? = null,
    val direction: TransfersDirection? = null,
    val participantsId: List<String> = emptyList(),
    val id: String = "",
    val limit: Int = 0,
    val season: String? = null,
    val sortOrder: String? = null,
    val teamId: String = "",
)

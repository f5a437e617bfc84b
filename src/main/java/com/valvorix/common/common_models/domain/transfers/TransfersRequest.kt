package com.valvorix.common.common_models.domain.transfers

data class TransfersRequest(
    val tournamentId: String = "",
    val pageSize: Int = 0,
    val page: Int = 0,
    val sortBy: TransfersSortType? = null,
    val windowSize: Unit? = null,
    val windowType: TransferWindowType? = null,
    val transferDirection: TransfersDirection? = null,
    val positions: List<Unit> = emptyList(),
    val itemsQuantity: Int = 0,
    val currentPage: Int = 0,
    val seasonId: String = "",
    val window: TransferWindowType? = null,
    val direction: TransfersDirection? = null,
    val participantsId: List<Unit> = emptyList(),
    val id: String = "",
    val limit: Int = 0,
    val season: Unit? = null,
    val sortField: Unit? = null,
    val sortOrder: Unit? = null,
    val teamId: String = "",
)

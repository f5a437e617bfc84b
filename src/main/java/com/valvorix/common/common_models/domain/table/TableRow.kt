package com.valvorix.common.common_models.domain.table

/**
 * A row of a ranking table; rank and score read place and point.
 */
data class TableRow(
    val id: String,
    val rankChange: FifaRankingItemRankChange?,
    val place: Int,
    val point: Int,
    val team: TableTeam,
) {
    val rank: Int get() = place
    val score: Int get() = point
}

package com.valvorix.common.common_models.domain.table

data class TableRow(
    val id: String,
    val rankChange: FifaRankingItemRankChange?,
    val place: Int,
    val point: Unit?,
    val team: TableTeam,
)

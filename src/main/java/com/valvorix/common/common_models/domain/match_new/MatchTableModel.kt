package com.valvorix.common.common_models.domain.match_new

data class MatchTableModel(
    val table: Unit?,
    val selectedTeamIds: List<Unit>,
    val partnerName: String,
    val couponText: String,
)

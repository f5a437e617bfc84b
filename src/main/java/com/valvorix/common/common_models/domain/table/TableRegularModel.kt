package com.valvorix.common.common_models.domain.table

data class TableRegularModel(
    val name: String,
    val awayMatches: List<TableRegularTeamModel>,
    val homeMatches: List<TableRegularTeamModel>,
    val allMatches: List<TableRegularTeamModel>,
    val allMatchesWithLive: List<TableRegularTeamModel>,
) {
    /**
     * True only when allMatches has entries; home, away and live lists are not checked.
     */
    fun hasAllMatches() = allMatches.isNotEmpty()
}

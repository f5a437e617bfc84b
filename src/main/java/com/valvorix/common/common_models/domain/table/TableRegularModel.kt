/*
 * Named table with team rows for away, home, all and live-inclusive matches.
 */
package com.valvorix.common.common_models.domain.table

data class TableRegularModel(
    val name: String,
    val awayMatches: List<TableTeamItemModel>,
    val homeMatches: List<TableTeamItemModel>,
    val allMatches: List<TableTeamItemModel>,
    val allMatchesWithLive: List<TableTeamItemModel>,
) {
    /**
     * Checks only allMatches, not the other three lists.
     */
    fun hasAllMatches() = allMatches.isNotEmpty()
}

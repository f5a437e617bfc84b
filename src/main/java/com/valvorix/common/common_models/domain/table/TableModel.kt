/*
 * Standings for one tournament stage, with optional sections that default to null. The private
 * qualifications list is visible to outside code only through isNotEmpty and data-class equality,
 * copy and toString.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRound

data class TableModel(
    val stageType: TableStageType,
    val stageName: String,
    val stageEndDate: String,
    val stageStartDate: String,
    val groups: List<TableGroup>? = null,
    val groupsLive: List<TableGroup>? = null,
    private val qualifications: List<TournamentLegend>? = null,
    val playoffRounds: List<PlayoffRound>? = null,
    val regulars: List<TableRegularModel>? = null,
    val tournamentsLegends: Set<TournamentLegend>? = null,
    val rankChanges: Set<TableRankChange>? = null,
    val tournamentsLegendsLive: Set<TournamentLegend>? = null,
    val rankChangesLive: Set<TableRankChange>? = null,
    val rows: List<TableRow>? = null
) {
    /**
     * True when any one of groups, qualifications, regulars or playoffRounds holds an element.
     * groupsLive, rows and the legend and rank-change sets are not checked, so a model with only
     * those filled reports false.
     */
    fun isNotEmpty(): Boolean {
        return !groups.isNullOrEmpty()
                || !qualifications.isNullOrEmpty()
                || !regulars.isNullOrEmpty()
                || !playoffRounds.isNullOrEmpty()
    }
}

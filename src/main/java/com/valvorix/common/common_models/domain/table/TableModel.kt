package com.valvorix.common.common_models.domain.table

data class TableModel(
    val stageType: TableStageType,
    val stageName: String,
    val stageEndDate: String,
    val stageStartDate: String,
    val groups: List<TableGroupModel>? = null,
    val groupsLive: List<TableGroupModel>? = null,
    private val qualifications: List<TournamentLegend>? = null,
    val playoffRounds: List<TableModel>? = null,
    val regulars: List<TableRegularResultModel>? = null,
    val tournamentsLegends: Set<TournamentLegend>? = null,
    val rankChanges: Set<RankChange>? = null,
    val tournamentsLegendsLive: Set<TournamentLegend>? = null,
    val rankChangesLive: Set<RankChange>? = null
) {
    /**
     * True if groups, qualifications, regulars or playoffRounds has items; groupsLive, legends and
     * rank changes are ignored, so a table with only live groups counts as empty.
     */
    fun isNotEmpty(): Boolean {
        return !groups.isNullOrEmpty()
                || !qualifications.isNullOrEmpty()
                || !regulars.isNullOrEmpty()
                || !playoffRounds.isNullOrEmpty()
    }
}

/*
 * Holds the current table filter choices; each selection is null until chosen, and the bubble type
 * defaults to ALL.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

data class TableFiltersState(
    val selectedSeason: String? = null,
    val selectedTournament: String? = null,
    val selectedStage: String? = null,
    val selectedGroup: String? = null,
    val selectedBubbleType: TableFilterBubbleUIModel.Type = TableFilterBubbleUIModel.Type.ALL,
    val selectedRoundId: String? = null
)

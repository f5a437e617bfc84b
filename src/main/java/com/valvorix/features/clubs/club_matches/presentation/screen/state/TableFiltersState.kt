/*
 * Holds the table's filter choices; every field starts as null except the bubble type, which
 * defaults to ALL.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel

data class TableFiltersState(
    val selectedSeasonName: String? = null,
    val selectedTournamentName: String? = null,
    val selectedStage: String? = null,
    val selectedGroup: String? = null,
    val selectedBubbleType: TableFilterBubbleUIModel.Type = TableFilterBubbleUIModel.Type.ALL,
)

package com.valvorix.common.common_ui.presentation.ui_model.team_rank

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A team's final positions in a tournament over the last seasons, as chart points, and the
 * tournaments the chart can switch to. columns is the spread between the best and worst position,
 * the number of rank steps the chart height is divided into.
 */
data class TeamRankInTournamentUIModel(
    override val id: String,
    val tournamentId: String,
    val selectedTournamentTitle: String,
    val points: List<ChartItem>,
    val tournaments: List<TournamentItem>,
    val isShowMoreVisible: Boolean,
    val columns: Int,
) : FeedItem(id) {

    /** One column of the chart: a season's position, or a gap for seasons without a result. */
    sealed interface ChartItem

    /**
     * A season's position: rank is its distance from the best position, shortLabel the season name
     * and label the position.
     */
    data class DataPoint(
        val rank: Int,
        val shortLabel: String,
        val type: Type,
        val label: String,
    ) : ChartItem {
        enum class Type {
            TEXT,
            EMPTY,
        }

        /** Stands for seasons without a result. */
        object Empty : ChartItem
    }

    data class TournamentItem(
        val id: String,
        val name: String,
    ) {
        // The tournament menu shows each item's toString().
        override fun toString(): String = name
    }
}

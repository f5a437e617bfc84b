package com.valvorix.common.common_ui.presentation.ui_model.team_rank

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A team's final positions in a tournament over the last seasons, as chart points, and the
 * tournaments the chart can switch to. diff is the spread between the best and worst position.
 */
data class TeamRankInTournamentUIModel(
    override val id: String,
    val tournamentId: String,
    val tournamentName: String,
    val dataPoints: List<DataPoint>,
    val tournaments: List<TournamentItem>,
    val isShowMoreVisible: Boolean,
    val diff: Int,
) : FeedItem(id) {

    /**
     * A season's position: y is its distance from the best position, x the season name and text
     * the position label. Empty stands for seasons without a result.
     */
    open class DataPoint(
        val y: Int,
        val x: String,
        val type: Type,
        val text: String,
    ) {
        enum class Type {
            TEXT,
            EMPTY,
        }

        object Empty : DataPoint(y = 0, x = "", type = Type.EMPTY, text = "")

        override fun equals(other: Any?): Boolean =
            other is DataPoint && other.y == y && other.x == x && other.type == type && other.text == text

        override fun hashCode(): Int = ((y * 31 + x.hashCode()) * 31 + type.hashCode()) * 31 + text.hashCode()
    }

    data class TournamentItem(
        val id: String,
        val name: String,
    )
}

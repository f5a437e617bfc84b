/*
 * Builds a chart model of a team's domestic league finishes over recent seasons, plus a list of
 * tournaments to pick from. It returns null when there are no domestic results or none fall inside
 * the window. It walks every year from the window start to the current year and adds a data point
 * for each year with a result. Each run of missing years becomes a single Empty marker. Ranks and
 * the columns value are measured from the best place in the window, so the chart scale only spans
 * the places the team actually reached.
 */
package com.valvorix.common.common_ui.presentation.mapper.team_result_position

import com.valvorix.common.common_models.domain.season.TournamentSummary
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel
import com.valvorix.common.common_utils.extension.formatInt

class TeamResultPositionMapper(
    private val dateTimeUIUtils: DateFormatter,
) {
    fun map(
        teamRank: TeamRanksInTournamentModel,
        tournament: TournamentSummary,
        allTournaments: List<TournamentSummary>,
    ): TeamRankInTournamentUIModel? {
        if (teamRank.resultsInDomestic.isEmpty()) return null

        // The window is anchored to the formatter's current year, not to the latest year that has
        // data.
        val currentYear = dateTimeUIUtils.getCurrentYear()
        // Both ends are inclusive, so the window covers WIDGET_PERIOD + 1 calendar years, for
        // example from Y-10 to Y when the current year is Y.
        val startYear = currentYear - WIDGET_PERIOD

        val recentResults = teamRank.resultsInDomestic
            .filter { it.year >= startYear }
        if (recentResults.isEmpty()) return null

        val minPosition = recentResults.minOf { it.position }
        val maxPosition = recentResults.maxOf { it.position }

        // If two results share a year, associateBy keeps the last one, but both still count toward
        // min and max above.
        val domesticByYear = recentResults.associateBy { it.year }

        val dataPoints = mutableListOf<TeamRankInTournamentUIModel.ChartItem>()

        // A missing first year also adds an Empty, because lastOrNull() is null at that point, not
        // Empty. Leading and trailing gaps therefore show up as well.
        for (year in startYear..currentYear) {
            val item = domesticByYear[year]
            if (item != null) {
                dataPoints.add(toDataPoint(item, minPosition))
            } else if (dataPoints.lastOrNull() !is TeamRankInTournamentUIModel.DataPoint.Empty) {
                // Consecutive years without results collapse into a single gap
                dataPoints.add(
                    TeamRankInTournamentUIModel.DataPoint.Empty,
                )
            }
        }

        // columns is the spread between the worst and best place in the window. For places 3, 1 and 7
        // it is 7-1 = 6.
        return TeamRankInTournamentUIModel(
            id = "team_rank_in_tournament_widget_item_id",
            tournamentId = tournament.id,
            selectedTournamentTitle = tournament.name,
            points = dataPoints,
            tournaments = allTournaments.map {
                TeamRankInTournamentUIModel.TournamentItem(
                    id = it.id,
                    name = it.name,
                )
            },
            isShowMoreVisible = false,
            columns = maxPosition - minPosition,
        )
    }

    /**
     * shortLabel is the season name and label is the real place, while rank is only the offset
     * used for layout.
     */
    private fun toDataPoint(
        item: TeamRanksInTournamentModel.FinalPosition,
        minPosition: Int,
    ): TeamRankInTournamentUIModel.DataPoint {
        // The best (lowest) place gets rank 0. For places 3, 1 and 7, min is 1, so rank is 2, 0 and 6.
        val weight = item.position - minPosition
        return TeamRankInTournamentUIModel.DataPoint(
            rank = weight,
            shortLabel = item.seasonName,
            type = TeamRankInTournamentUIModel.DataPoint.Type.TEXT,
            label = item.position.formatInt(),
        )
    }

    private companion object {
        /**
         * The number of years before the current year that the chart looks back.
         */
        const val WIDGET_PERIOD = 10
    }
}

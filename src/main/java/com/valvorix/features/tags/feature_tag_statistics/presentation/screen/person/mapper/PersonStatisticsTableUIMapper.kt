/*
 * Turns a person's per-match statistics into table items: it filters the matches by the selected
 * tournament, sums totals, and emits a header row of column titles, a summary row, one row per
 * match and a legend footer. Totals decide which columns exist: each stat column and its legend
 * appear only when that total is non-null, which happens once any filtered match reported the
 * value. The header, summary and match-row builders test the same conditions in the same order
 * (minutes, goals, assists, goals conceded, clean sheets, cards), so every row has matching cells.
 * Player position picks the summed stats: goalkeepers get goals conceded and clean sheets, others
 * goals and assists. Without usable data a single empty item is returned instead.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper

import com.valvorix.common.common_models.domain.match.MatchTeamModel
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.statistics.MatchesStats
import com.valvorix.common.common_models.domain.statistics.StatisticsPlayerMatchModel
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonTableStat
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonTableStat.CardsTableStat
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonTableStat.CommonTableStat
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.StatisticsCellRow
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatEmptyUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatFooterUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatHeaderUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatItemTeamUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatItemUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.TablePersonStatSummaryUIModel
import compose.ColorToken
import compose.ThemeColors

class PersonStatisticsTableUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateFormatter,
) {
    // Empty statistics checking
    private fun isEmptyTotals(totals: PersonStatisticsTotals): Boolean = totals.cards == null &&
        totals.minutesPlayed == null &&
        totals.goalsScored == null &&
        totals.goalsConceded == null &&
        totals.assists == null &&
        totals.cleanSheets == null

    // Empty table creation
    private fun createEmptyItem(): TablePersonStatEmptyUIModel = TablePersonStatEmptyUIModel(
        id = "person_stat_table_empty_item_id",
        backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
    )

    // Match result highlighting
    private fun getCellHighlight(item: StatisticsPlayerMatchModel): ColorToken =
        with(item) {
            // A match whose playerTeamId is empty gets the neutral colour before the winner is
            // looked at.
            if (playerTeamId.isEmpty()) return ThemeColors.instance.resultNeutral
            // A null winnerTeamId is shown as a draw. The early return also smart-casts
            // winnerTeamId to non-null for the comparison below.
            winnerTeamId ?: return ThemeColors.instance.resultDraw
            // For example, playerTeamId "a" with winnerTeamId "a" gives the win colour, and with
            // winnerTeamId "b" it gives the loss colour.
            return if (playerTeamId == winnerTeamId) {
                ThemeColors.instance.resultWin
            } else if (playerTeamId != winnerTeamId) {
                ThemeColors.instance.resultLoss
            } else {
                ThemeColors.instance.resultNeutral
            }
        }

    // Statistics calculations
    private fun computeTotals(
        room: List<StatisticsPlayerMatchModel>?,
        position: PlayersPosition,
    ): PersonStatisticsTotals {
        // Every total starts as null rather than 0, so a stat that no match reported stays null
        // and its column is hidden later. The first non-null value turns it into a number through
        // (total ?: 0) + value.
        var totalMinutesPlayed: Int? = null
        var totalGoalsScored: Int? = null
        var totalAssists: Int? = null
        // totalRedYellowCards is the combined card count and only switches the cards column on.
        // The separate red and yellow totals feed the summary cards cell. For example, one match
        // with 1 red and a null yellow plus one with a null red and 2 yellows gives redCards 1,
        // yellowCards 2 and cards 3.
        var totalRedYellowCards: Int? = null
        var totalGoalsConceded: Int? = null
        var totalCleanSheets: Int? = null
        var totalRedCards: Int? = null
        var totalYellowCards: Int? = null
        // A null list leaves every total null. buildTableItems only calls this with a non-empty
        // list.
        room?.let {
            room.forEach { item ->
                item.minutesPlayed?.let { totalMinutesPlayed = (totalMinutesPlayed ?: 0) + it }
                // Red and yellow counts are each added both to their own total and to the combined
                // total, so the combined total becomes non-null as soon as either colour is
                // reported.
                item.redCards?.let {
                    totalRedCards = (totalRedCards ?: 0) + it
                    totalRedYellowCards = (totalRedYellowCards ?: 0) + it
                }
                item.yellowCards?.let {
                    totalYellowCards = (totalYellowCards ?: 0) + it
                    totalRedYellowCards = (totalRedYellowCards ?: 0) + it
                }
                // The two position branches are exclusive. A goalkeeper's goals and assists stay
                // null even when matches carry them, and an outfield player's goals conceded and
                // clean sheets stay null, so only one of the two stat pairs can produce columns.
                if (position != PlayersPosition.GOALKEEPER) {
                    item.goalsScored?.let { totalGoalsScored = (totalGoalsScored ?: 0) + it }
                    item.assists?.let { totalAssists = (totalAssists ?: 0) + it }
                }
                if (position == PlayersPosition.GOALKEEPER) {
                    item.goalsConceded?.let { totalGoalsConceded = (totalGoalsConceded ?: 0) + it }
                    item.cleanSheets?.let { totalCleanSheets = (totalCleanSheets ?: 0) + it }
                }
            }
        }
        return PersonStatisticsTotals(
            minutesPlayed = totalMinutesPlayed,
            goalsScored = totalGoalsScored,
            assists = totalAssists,
            cards = totalRedYellowCards,
            goalsConceded = totalGoalsConceded,
            cleanSheets = totalCleanSheets,
            redCards = totalRedCards,
            yellowCards = totalYellowCards,
        )
    }

    // Table UI building
    private fun buildFooterItems(totals: PersonStatisticsTotals): List<TablePersonStatFooterUIModel.PersonStatsLegends> {
        // The substitute, bench and injury legends are added first and always, whatever the totals
        // are. The legends after them follow the column conditions.
        val footerItems = mutableListOf<TablePersonStatFooterUIModel.PersonStatsLegends>()
        footerItems.add(
            TablePersonStatFooterUIModel.PersonStatsLegends(
                name = resourceManager.getString(CommonStringIds.matches_as_substitute),
                icon = CommonDrawables.ic_substitute,
            ),
        )
        footerItems.add(
            TablePersonStatFooterUIModel.PersonStatsLegends(
                name = resourceManager.getString(CommonStringIds.remains_on_the_bench),
                icon = CommonDrawables.ic_bench,
            ),
        )
        footerItems.add(
            TablePersonStatFooterUIModel.PersonStatsLegends(
                name = resourceManager.getString(CommonStringIds.injured_or_ill),
                icon = CommonDrawables.ic_injury,
            ),
        )
        // Each conditional legend below mirrors one column check in the row builders, in the same
        // order, so the footer explains only the columns that are shown.
        if (totals.minutesPlayed != null) {
            val abbreviation = resourceManager.getString(CommonStringIds.minutes_abbreviated)
            footerItems.add(
                TablePersonStatFooterUIModel.PersonStatsLegends(
                    name = resourceManager.getString(CommonStringIds.minutes_full),
                    abbreviation = abbreviation,
                ),
            )
        }
        if (totals.goalsScored != null) {
            val abbreviation = resourceManager.getString(CommonStringIds.goals_abbreviated)
            footerItems.add(
                TablePersonStatFooterUIModel.PersonStatsLegends(
                    name = resourceManager.getString(CommonStringIds.goals_title),
                    abbreviation = abbreviation,
                ),
            )
        }
        if (totals.assists != null) {
            val abbreviation = resourceManager.getString(CommonStringIds.assists_initials)
            footerItems.add(
                TablePersonStatFooterUIModel.PersonStatsLegends(
                    name = resourceManager.getString(CommonStringIds.assists_title),
                    abbreviation = abbreviation,
                ),
            )
        }
        if (totals.goalsConceded != null) {
            val abbreviation = resourceManager.getString(CommonStringIds.goals_conceded_abbreviated)
            footerItems.add(
                TablePersonStatFooterUIModel.PersonStatsLegends(
                    name = resourceManager.getString(CommonStringIds.goals_conceded_title),
                    abbreviation = abbreviation,
                ),
            )
        }
        if (totals.cleanSheets != null) {
            val abbreviation = resourceManager.getString(CommonStringIds.clean_sheets_abbreviated)
            footerItems.add(
                TablePersonStatFooterUIModel.PersonStatsLegends(
                    name = resourceManager.getString(CommonStringIds.clean_sheets_title),
                    abbreviation = abbreviation,
                ),
            )
        }
        if (totals.cards != null) {
            val abbreviation = resourceManager.getString(CommonStringIds.red_yellow_cards_abbreviated)
            footerItems.add(
                TablePersonStatFooterUIModel.PersonStatsLegends(
                    name = resourceManager.getString(CommonStringIds.red_yellow_cards_title),
                    abbreviation = abbreviation,
                ),
            )
        }
        return footerItems
    }

    /**
     * Builds the header row of column titles. Each title is added under the same non-null total
     * check, and in the same order, as the value cells in buildRowCells and buildSummaryRowCells.
     */
    private fun buildSummaryCells(totals: PersonStatisticsTotals): StatisticsCellRow {
        val row = mutableListOf<PersonTableStat>()

        if (totals.minutesPlayed != null) {
            row.add(
                CommonTableStat(
                    resourceManager.getString(CommonStringIds.minutes_played),
                ),
            )
        }
        if (totals.goalsScored != null) {
            row.add(
                CommonTableStat(
                    resourceManager.getString(CommonStringIds.goal_for),
                ),
            )
        }
        if (totals.assists != null) {
            row.add(
                CommonTableStat(
                    resourceManager.getString(CommonStringIds.assists),
                ),
            )
        }
        if (totals.goalsConceded != null) {
            row.add(
                CommonTableStat(
                    resourceManager.getString(CommonStringIds.goals_conceded),
                ),
            )
        }
        if (totals.cleanSheets != null) {
            row.add(
                CommonTableStat(
                    resourceManager.getString(CommonStringIds.clean_sheets),
                ),
            )
        }
        if (totals.cards != null) {
            row.add(
                CommonTableStat(
                    resourceManager.getString(CommonStringIds.red_yellow_cards),
                ),
            )
        }
        return StatisticsCellRow(row)
    }

    /**
     * Builds one match's cells. A column is added whenever its total is non-null, even if this
     * match lacks the value. The missing value then shows as "-", so every match row has the
     * header's cell count.
     */
    private fun buildRowCells(
        item: StatisticsPlayerMatchModel,
        totals: PersonStatisticsTotals,
    ): StatisticsCellRow {
        val row = mutableListOf<PersonTableStat>()
        if (totals.minutesPlayed != null) {
            val commonStat =
                item.minutesPlayed?.let {
                    resourceManager.getString(
                        CommonStringIds.minutes_format,
                        it.formatInt(),
                    )
                } ?: "-"
            row.add(
                CommonTableStat(
                    text = commonStat,
                ),
            )
        }
        if (totals.goalsScored != null) {
            // When penaltyScored is present, goals_scored_format gets the goal value (or "-") and
            // the penalty count wrapped in parentheses. Otherwise the cell holds only the goal
            // value or "-".
            val commonStat =
                if (item.penaltyScored != null) {
                    resourceManager.getString(
                        CommonStringIds.goals_scored_format,
                        item.goalsScored?.formatInt() ?: "-",
                        "(${item.penaltyScored?.formatInt().orEmpty()})",
                    )
                } else {
                    item.goalsScored?.formatInt() ?: "-"
                }
            row.add(
                CommonTableStat(
                    text = commonStat,
                ),
            )
        }
        if (totals.assists != null) {
            row.add(
                CommonTableStat(
                    item.assists?.formatInt() ?: "-",
                ),
            )
        }
        if (totals.goalsConceded != null) {
            row.add(
                CommonTableStat(
                    item.goalsConceded?.formatInt() ?: "-",
                ),
            )
        }
        if (totals.cleanSheets != null) {
            row.add(
                CommonTableStat(
                    item.cleanSheets?.formatInt() ?: "-",
                ),
            )
        }
        // The cards cell takes numbers, so missing counts become 0 instead of "-". isSummary false
        // marks it as a match cell.
        if (totals.cards != null) {
            row.add(
                CardsTableStat(
                    redCardsCount = item.redCards ?: 0,
                    yellowCardsCount = item.yellowCards ?: 0,
                    isSummary = false,
                ),
            )
        }
        return StatisticsCellRow(row)
    }

    /**
     * Builds the totals row under the header. Each total is non-null inside its check and is
     * formatted directly, with isSummary true on every cell.
     */
    private fun buildSummaryRowCells(totals: PersonStatisticsTotals): StatisticsCellRow {
        val row = mutableListOf<PersonTableStat>()
        if (totals.minutesPlayed != null) {
            row.add(
                CommonTableStat(
                    resourceManager.getString(
                        CommonStringIds.minutes_format,
                        totals.minutesPlayed.formatInt(),
                    ),
                    isSummary = true,
                ),
            )
        }
        if (totals.goalsScored != null) {
            row.add(
                CommonTableStat(
                    totals.goalsScored.formatInt(),
                    isSummary = true,
                ),
            )
        }
        if (totals.assists != null) {
            row.add(
                CommonTableStat(
                    totals.assists.formatInt(),
                    isSummary = true,
                ),
            )
        }
        if (totals.goalsConceded != null) {
            row.add(
                CommonTableStat(
                    totals.goalsConceded.formatInt(),
                    isSummary = true,
                ),
            )
        }
        if (totals.cleanSheets != null) {
            row.add(
                CommonTableStat(
                    totals.cleanSheets.formatInt(),
                    isSummary = true,
                ),
            )
        }
        // The combined total only switches this column on. The cell shows the separate red and
        // yellow totals, with 0 for a colour no match reported, e.g. cards 2 from yellows alone
        // gives red 0 and yellow 2.
        if (totals.cards != null) {
            row.add(
                CardsTableStat(
                    redCardsCount = totals.redCards ?: 0,
                    yellowCardsCount = totals.yellowCards ?: 0,
                    isSummary = true,
                ),
            )
        }
        return StatisticsCellRow(row)
    }

    // Each side carries both scores, so the caller passes the side's own one.
    private fun mapPlayer(uiModel: MatchTeamModel, score: Int): TablePersonStatItemTeamUIModel =
        TablePersonStatItemTeamUIModel(
            id = uiModel.team.id,
            logo = uiModel.team.logo,
            name = uiModel.team.shortName,
            score = score.formatInt(),
            penaltyScore = uiModel.penaltyScore?.formatInt().orEmpty(),
        )

    fun buildTableItems(
        personMatchesStatistics: MatchesStats?,
        selectedTournamentId: String?,
        allTournamentsItemId: String,
    ): List<Any> {
        // A null or empty selection, or the all-tournaments id, keeps every match. Any other id
        // keeps only matches whose tournamentId equals it.
        val filteredList =
            if (selectedTournamentId.isNullOrEmpty() || selectedTournamentId == allTournamentsItemId) {
                personMatchesStatistics?.players
            } else {
                personMatchesStatistics?.players?.filter { it.tournamentId == selectedTournamentId }
            }

        // The empty item is used when the stats are null, the players list is null, or filtering
        // leaves nothing, such as a selected tournament with no matches for this person.
        return if (personMatchesStatistics != null && filteredList != null && filteredList.isNotEmpty()) {
            mutableListOf<Any>().apply {
                // Totals are computed once from the filtered matches and the position of the whole
                // MatchesStats. The header, summary, every row and the footer then share them, so
                // all of them get the same column set.
                val totals = computeTotals(
                    room = filteredList,
                    position = personMatchesStatistics.position,
                )
                // isEmpty is true when none of the six column totals is set. It is passed to every
                // item so each one can render the no-stats state.
                val isEmpty = isEmptyTotals(totals)
                // The header and summary ids include selectedTournamentId, so switching
                // tournaments produces new ids for these two items.
                add(
                    TablePersonStatHeaderUIModel(
                        id = "person_stat_table_header_item_id $selectedTournamentId",
                        backgroundMainType = BackgroundMainType.FLAT,
                        borderDrawItemType = BorderDrawItemType.TOP,
                        itemTableStats = buildSummaryCells(totals),
                        allStatsAreEmpty = isEmpty,
                    ),
                )
                add(
                    TablePersonStatSummaryUIModel(
                        id = "person_stat_table_summary_item_id  $selectedTournamentId",
                        backgroundMainType = BackgroundMainType.FLAT,
                        borderDrawItemType = BorderDrawItemType.MIDDLE,
                        itemTableStats = buildSummaryRowCells(totals),
                        allStatsAreEmpty = isEmpty,
                    ),
                )
                // There is one row per filtered match in list order, and only the first row gets
                // showHint. showStats stays true for bench or not-in-squad matches even when every
                // total is empty. hadPenalties is true if either side has a penalty score. The
                // date is formatted as "dd.MM", or is empty when missing.
                filteredList.forEachIndexed { index, playerStatistics ->
                    add(
                        TablePersonStatItemUIModel(
                            id = "person_stat_table_item_id ${playerStatistics.matchId}",
                            backgroundMainType = BackgroundMainType.FLAT,
                            borderDrawItemType = BorderDrawItemType.MIDDLE,
                            itemTableStats = buildRowCells(playerStatistics, totals),
                            matchId = playerStatistics.matchId,
                            tournamentLogo = playerStatistics.tournamentLogo,
                            date = playerStatistics.date?.let { dateFormat.format2(it, "dd.MM") }.orEmpty(),
                            tournamentId = playerStatistics.tournamentTagId,
                            showHint = index == 0,
                            isOnTheBench = playerStatistics.isOnTheBench,
                            isNotInSquad = playerStatistics.isNotInSquad,
                            allStatsAreEmpty = isEmpty,
                            showStats =
                                playerStatistics.isNotInSquad || playerStatistics.isOnTheBench || !isEmpty,
                            statusBarColor = getCellHighlight(playerStatistics),
                            hadPenalties =
                                playerStatistics.homeTeamModel.penaltyScore != null ||
                                    playerStatistics.awayTeamModel.penaltyScore != null,
                            homeTeam = mapPlayer(playerStatistics.homeTeamModel, playerStatistics.homeTeamModel.scoreHome),
                            awayTeam = mapPlayer(playerStatistics.awayTeamModel, playerStatistics.awayTeamModel.scoreAway),
                        ),
                    )
                }
                // The footer closes the table with a BOTTOM border and BOTTOM_ROUNDED background.
                // Its legends come from the same totals as the columns.
                add(
                    TablePersonStatFooterUIModel(
                        id = "person_stat_table_footer_item_id",
                        backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
                        borderDrawItemType = BorderDrawItemType.BOTTOM,
                        tableLegends = buildFooterItems(totals),
                    ),
                )
            }
        } else {
            // The empty item is also BOTTOM_ROUNDED, so the card opened above still closes when
            // there is no table.
            listOf(createEmptyItem())
        }
    }
}

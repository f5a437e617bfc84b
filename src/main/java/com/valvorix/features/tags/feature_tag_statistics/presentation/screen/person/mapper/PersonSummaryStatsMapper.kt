/*
 * Builds the player summary stats block for the person screen from per-match statistics and
 * optional overall totals. createSummaryGroups takes either every match or only the matches of the
 * selected tournament, then passes that list to one builder per stat. Each builder sums its figure
 * and returns null when the sum is zero, so only non-zero stats appear, always in the same order.
 * The goals, assists and card builders also look up the matching overall total and turn it into a
 * subtitle and a clickable label through buildSubtitlePair. The result is either an empty list or
 * one group wrapping the collected items.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper

import com.valvorix.common.common_models.domain.statistics.MatchesStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatsTotals
import com.valvorix.common.common_models.domain.statistics.StatisticsPlayerMatchModel
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PlayerSummaryStatItemUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PlayerSummaryStatsUIModel

internal class PersonSummaryStatsMapper(
    private val resourceManager: ResourceManager,
) {

    fun createSummaryGroups(
        matchesStats: MatchesStats?,
        selectedTournamentId: String?,
        allTournamentsItemId: String,
        statsTotals: PlayerStatsTotals?,
    ): List<PlayerSummaryStatsUIModel> {
        // All-tournaments mode holds when no tournament is selected (null or empty id) or when the
        // all item's id is selected. It decides both the match filter below and whether total
        // subtitles are shown.
        val isAllTournamentsMode = selectedTournamentId.isNullOrEmpty() ||
                selectedTournamentId == allTournamentsItemId
        val filteredMatches = if (isAllTournamentsMode) {
            matchesStats?.matches
        } else {
            matchesStats?.matches?.filter { it.tournamentId == selectedTournamentId }
        }

        // Nothing is shown when there are no stats, or when the chosen tournament has no matches,
        // for example when no match carries the selected id.
        if (matchesStats == null || filteredMatches.isNullOrEmpty()) return emptyList()

        // The order of these add calls is the display order: matches, goals, assists, minutes per
        // game, yellow cards, red cards.
        val summaryItems = buildList {
            buildMatchesPlayedItem(selectedTournamentId, filteredMatches)?.let(::add)
            buildGoalsItem(selectedTournamentId, isAllTournamentsMode, filteredMatches, statsTotals)
                ?.let { add(it) }
            buildAssistsItem(selectedTournamentId, isAllTournamentsMode, filteredMatches, statsTotals)
                ?.let { add(it) }
            buildMinutesPerGameItem(selectedTournamentId, filteredMatches)?.let(::add)
            buildYellowCardsItem(selectedTournamentId, isAllTournamentsMode, filteredMatches, statsTotals)
                ?.let { add(it) }
            buildRedCardsItem(selectedTournamentId, isAllTournamentsMode, filteredMatches, statsTotals)
                ?.let { add(it) }
        }
        // Every builder can return null, for example for a player who appears in matches but has
        // zero minutes, goals, assists and cards. When all of them do, the group itself is
        // dropped.
        if (summaryItems.isEmpty()) return emptyList()

        return listOf(
            PlayerSummaryStatsUIModel(
                id = "$SUMMARY_STATS_ITEM_ID ${matchesStats.id}",
                stats = summaryItems,
            )
        )
    }

    private fun buildMatchesPlayedItem(
        tournamentId: String?,
        filteredMatches: List<StatisticsPlayerMatchModel>,
    ): PlayerSummaryStatItemUIModel? {
        // Example: minutes of 90, 0, null and 45 give totalMatches 4 and matchesPlayed 2. The
        // value then shows 2, and the subtitle is formatted with 4.
        val totalMatches = filteredMatches.size
        val matchesPlayed = filteredMatches.count { (it.minutesPlayed ?: 0) > 0 }
        if (matchesPlayed == 0) return null
        return PlayerSummaryStatItemUIModel(
            id = "$SUMMARY_STATS_ITEM_ID matches_played $tournamentId",
            value = matchesPlayed.formatInt(),
            title = resourceManager.getString(CommonStringIds.matches),
            subtitle = resourceManager.getString(CommonStringIds.stat_player_matches_played, totalMatches),
        )
    }

    private fun buildGoalsItem(
        tournamentId: String?,
        isAllTournamentsMode: Boolean,
        filteredMatches: List<StatisticsPlayerMatchModel>,
        statsTotals: PlayerStatsTotals?,
    ): PlayerSummaryStatItemUIModel? {
        val goals = filteredMatches.sumOf { it.goalsScored ?: 0 }
        if (goals == 0) return null
        // The total comes from the first TOTAL_GOALS entry. A missing entry, or a statValue that
        // does not parse as an integer, yields null, and a null total leaves the subtitle and
        // clickable text empty.
        val totalGoals = statsTotals?.entries
            ?.firstOrNull { it.attribute == PlayerStatAttribute.TOTAL_GOALS }
            ?.statValue?.toIntOrNull()
        val (description, clickableText) = buildSubtitlePair(
            isAllTournamentsMode = isAllTournamentsMode,
            totalValue = totalGoals,
        )
        return PlayerSummaryStatItemUIModel(
            id = "$SUMMARY_STATS_ITEM_ID goals $tournamentId",
            value = goals.formatInt(),
            title = resourceManager.getString(CommonStringIds.stat_goals),
            subtitle = description,
            clickableText = clickableText,
        )
    }

    private fun buildAssistsItem(
        tournamentId: String?,
        isAllTournamentsMode: Boolean,
        filteredMatches: List<StatisticsPlayerMatchModel>,
        statsTotals: PlayerStatsTotals?,
    ): PlayerSummaryStatItemUIModel? {
        val assists = filteredMatches.sumOf { it.assists ?: 0 }
        if (assists == 0) return null
        // Same lookup as for goals, using the TOTAL_ASSISTS entry.
        val totalAssists = statsTotals?.entries
            ?.firstOrNull { it.attribute == PlayerStatAttribute.TOTAL_ASSISTS }
            ?.statValue?.toIntOrNull()
        val (description, clickableText) = buildSubtitlePair(
            isAllTournamentsMode = isAllTournamentsMode,
            totalValue = totalAssists,
        )
        return PlayerSummaryStatItemUIModel(
            id = "$SUMMARY_STATS_ITEM_ID assists $tournamentId",
            value = assists.formatInt(),
            title = resourceManager.getString(CommonStringIds.stat_assists),
            subtitle = description,
            clickableText = clickableText
        )
    }

    private fun buildMinutesPerGameItem(
        tournamentId: String?,
        filteredMatches: List<StatisticsPlayerMatchModel>?,
    ): PlayerSummaryStatItemUIModel? {
        // Only matches with non-null, non-zero minutes count as played, so games without minutes
        // do not lower the average. Example: minutes of 90, 0, null and 45 sum to 135 over 2
        // played matches, which gives 67 after integer division. With no played match the average
        // is 0 and the item is omitted.
        val matchesPlayed = filteredMatches?.count { !(it.minutesPlayed.isNullOrZero()) } ?: 0
        val minutes = filteredMatches?.sumOf { it.minutesPlayed ?: 0 } ?: 0
        val minutesPerGame = if (matchesPlayed > 0) (minutes / matchesPlayed) else 0
        if (minutesPerGame == 0) return null

        return PlayerSummaryStatItemUIModel(
            id = "$SUMMARY_STATS_ITEM_ID minutes_per_game $tournamentId",
            value = resourceManager.getString(
                CommonStringIds.stat_player_minutes_per_game,
                minutesPerGame.formatInt()
            ),
            title = resourceManager.getString(CommonStringIds.stat_minutes),
            subtitle = resourceManager.getString(CommonStringIds.min_on_field),
        )
    }

    private fun buildYellowCardsItem(
        tournamentId: String?,
        isAllTournamentsMode: Boolean,
        filteredMatches: List<StatisticsPlayerMatchModel>,
        statsTotals: PlayerStatsTotals?,
    ): PlayerSummaryStatItemUIModel? {
        val yellowCards = filteredMatches.sumOf { it.yellowCards ?: 0 }
        if (yellowCards == 0) return null
        val totalYellowCards = statsTotals?.entries
            ?.firstOrNull { it.attribute == PlayerStatAttribute.TOTAL_YELLOW_CARD }
            ?.statValue?.toIntOrNull()
        val (description, clickableText) = buildSubtitlePair(
            isAllTournamentsMode = isAllTournamentsMode,
            totalValue = totalYellowCards,
        )
        // Apart from the TOTAL_YELLOW_CARD lookup, this item differs from goals and assists only
        // by adding the yellow card icon.
        return PlayerSummaryStatItemUIModel(
            id = "$SUMMARY_STATS_ITEM_ID yellowCards $tournamentId",
            value = yellowCards.formatInt(),
            title = resourceManager.getString(CommonStringIds.stat_yellow_cards),
            subtitle = description,
            clickableText = clickableText,
            icon = CommonDrawables.ic_yellow_card
        )
    }

    private fun buildRedCardsItem(
        tournamentId: String?,
        isAllTournamentsMode: Boolean,
        filteredMatches: List<StatisticsPlayerMatchModel>,
        statsTotals: PlayerStatsTotals?,
    ): PlayerSummaryStatItemUIModel? {
        val redCards = filteredMatches.sumOf { it.redCards ?: 0 }
        if (redCards == 0) return null
        val totalRedCards = statsTotals?.entries
            ?.firstOrNull { it.attribute == PlayerStatAttribute.TOTAL_RED_CARD }
            ?.statValue?.toIntOrNull()
        val (description, clickableText) = buildSubtitlePair(
            isAllTournamentsMode = isAllTournamentsMode,
            totalValue = totalRedCards,
        )
        // Built like the yellow card item, but it uses the TOTAL_RED_CARD entry and the red card
        // icon.
        return PlayerSummaryStatItemUIModel(
            id = "$SUMMARY_STATS_ITEM_ID redCards $tournamentId",
            value = redCards.formatInt(),
            title = resourceManager.getString(CommonStringIds.stat_red_cards),
            subtitle = description,
            clickableText = clickableText,
            icon = CommonDrawables.ic_red_card
        )
    }

    // Career totals are only shown when a single tournament is selected.
    private fun buildSubtitlePair(isAllTournamentsMode: Boolean, totalValue: Int?): Pair<String, String> =
        when {
            isAllTournamentsMode -> "" to ""

            // The first string is the description and the second goes to clickableText. A missing
            // total leaves both empty.
            totalValue != null ->
                resourceManager.getString(CommonStringIds.stat_total, totalValue.formatInt()) to
                        resourceManager.getString(CommonStringIds.stat_total_label)

            else -> "" to ""
        }

    /**
     * Used only by the minutes-per-game builder. The matches-played builder instead counts minutes
     * greater than zero.
     */
    private fun Int?.isNullOrZero(): Boolean = this == null || this == 0

    private companion object {

        private const val SUMMARY_STATS_ITEM_ID = "player_summary_stats_item_id"
    }
}

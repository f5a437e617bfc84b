/*
 * Turns a match's average game stats into the ordered list of UI rows for one widget. map picks a
 * tab from which stat lists are non-empty, unless a tab is passed in. buildItems turns the chosen
 * list into stat rows. map then wraps those rows with a top space, a title, the tab buttons, a
 * teams row and a bottom space. In the pinned flow the buttons and the bottom space are dropped,
 * and at most three stat rows are kept.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStats
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStatsItemType
import com.valvorix.common.common_strings.R as SR
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsTeamsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsThreeButtonsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsTwoButtonsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import java.util.Locale

/**
 * Holds no state besides resourceManager, so the same inputs always give the same rows.
 */
class MatchAvgGameStatsMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * Returns rows in this order: top space, title, buttons, teams, stat rows, bottom space.
     * selectedTabType overrides the tab chosen from the data.
     */
    fun map(
        avgGameStats: MatchAvgGameStats?,
        selectedTabType: MatchAvgGameStatsButtonType?,
        isFromPinnedFlow: Boolean = false,
    ): List<Any> {
        // A null input gives no widget at all rather than an empty frame.
        if (avgGameStats == null) return emptyList()
        // The ten-match tab needs all three lists to be non-empty, while the five-match tab needs
        // only mainStats and homeStats.
        val showTenGames = avgGameStats.mainStats.isNotEmpty() &&
                avgGameStats.homeStats.isNotEmpty() &&
                avgGameStats.awayStats.isNotEmpty()
        val showFiveGames = avgGameStats.mainStats.isNotEmpty() &&
                avgGameStats.homeStats.isNotEmpty()
        // The default is TEN_MATCHES when all three lists have data, FIVE_MATCHES when only
        // mainStats and homeStats do, else SEASON.
        val selectedTab = selectedTabType ?: selectButtonType(showTenGames, showFiveGames)
        val items = buildItems(avgGameStats, selectedTab, isFromPinnedFlow)
        // If the selected tab's list is empty, the whole widget is left out, header and buttons
        // included.
        if (items.isEmpty()) {
            return emptyList()
        }
        return buildList {
            add(
                SpaceItem(
                    id = MATCH_AVG_GAME_STATS_BLOCK_TOP_SPACE_ITEM_ID,
                    height = itemSpacing * 2,
                )
            )
            // The title string is formatted with matchesCount as its argument.
            add(
                MatchWidgetTitleUIModel(
                    itemId = MATCH_AVG_GAME_STATS_WIDGET_TITLE_ITEM_ID,
                    title = resourceManager.getString(
                        SR.string.match_average_game_stats_box_scores_format,
                        avgGameStats.matchesCount
                    ),
                    backgroundMainType = BackgroundMainType.TOP_ROUNDED,
                )
            )
            // Pinned rows get no tab buttons, so the tab cannot be switched there.
            if (!isFromPinnedFlow) {
                addAll(
                    buildButtonsList(
                        selectedTabType = selectedTab,
                        showTenGames = showTenGames,
                        showFiveGames = showFiveGames
                    )
                )
            }
            add(
                AvgGameStatsTeamsUiModel(
                    id = MATCH_AVG_GAME_STATS_WIDGET_TEAMS_ITEM_ID,
                    firstTeamName = avgGameStats.teamHome.name.orEmpty(),
                    firstTeamLogo = avgGameStats.teamHome.logo,
                    secondTeamName = avgGameStats.teamAway.name.orEmpty(),
                    secondTeamLogo = avgGameStats.teamAway.logo,
                    backgroundMainType = BackgroundMainType.FLAT,
                )
            )
            addAll(items)
            // The bottom space is left out in the pinned flow, which also keeps the last stat row
            // flat rather than bottom-rounded.
            if (!isFromPinnedFlow) {
                add(
                    SpaceItem(
                        id = MATCH_AVG_GAME_STATS_BLOCK_BOTTOM_SPACE_ITEM_ID,
                        height = itemSpacing * 2,
                    )
                )
            }
        }
    }

    /**
     * Uses the same precedence as the show flags: ten before five before season.
     */
    private fun selectButtonType(
        showTenGames: Boolean,
        showFiveGames: Boolean,
    ) = when {
        showTenGames -> MatchAvgGameStatsButtonType.TEN_MATCHES
        showFiveGames -> MatchAvgGameStatsButtonType.FIVE_MATCHES
        else -> MatchAvgGameStatsButtonType.SEASON
    }

    private fun buildItems(
        avgGameStats: MatchAvgGameStats?,
        selectedTab: MatchAvgGameStatsButtonType,
        isFromPinnedFlow: Boolean
    ): List<AvgGameStatsItemUiModel> {
        // The list is chosen per tab: FIVE_MATCHES reads homeStats, SEASON reads mainStats and
        // TEN_MATCHES reads awayStats.
        val newStats = when (selectedTab) {
            MatchAvgGameStatsButtonType.FIVE_MATCHES -> avgGameStats?.homeStats
            MatchAvgGameStatsButtonType.SEASON -> avgGameStats?.mainStats
            MatchAvgGameStatsButtonType.TEN_MATCHES -> avgGameStats?.awayStats
        }
        // The pinned flow shows only the first three stats
        val shownStats = newStats?.take(if (isFromPinnedFlow) 3 else Int.MAX_VALUE)
        // Each stat becomes one row comparing the home and away values.
        return shownStats?.mapIndexed { index, item ->
            val itemTitle = item.type.getItemTitle()
            val itemHigherBetter = item.type.higherBetter()
            // A value that does not parse as a number counts as 0.0.
            val firstTeamValue = item.valueHome?.toDoubleOrNull() ?: 0.0
            // For example, a valueAway of "1.5" gives 1.5, while null or "n/a" gives 0.0 and is
            // shown as "0.0".
            val secondTeamValue = item.valueAway?.toDoubleOrNull() ?: 0.0
            // The id joins the prefix, the stat type name and the tab, so the same stat under two
            // tabs gets two ids. Values use Locale.US, so the decimal separator is always a dot.
            // Green marks only a strict winner, so ties leave both plain. For example, yellow
            // cards 2.0 against 1.5 is not higher-better, so only the second value is green. A
            // missing rank shows "-" and counts as 0.0 in the comparison, but showRanks is false
            // then.
            AvgGameStatsItemUiModel(
                id = "$MATCH_AVG_GAME_STATS_WIDGET_ITEM ${item.type.name} $selectedTab",
                title = itemTitle,
                firstTeamValue = String.format(Locale.US, "%.1f", firstTeamValue),
                secondTeamValue = String.format(Locale.US, "%.1f", secondTeamValue),
                firstTeamValueGreen = if (itemHigherBetter) firstTeamValue > secondTeamValue else firstTeamValue < secondTeamValue,
                secondTeamValueGreen = if (itemHigherBetter) secondTeamValue > firstTeamValue else secondTeamValue < firstTeamValue,
                firstTeamRank = item.firstTeamRank?.let { String.format(Locale.US, "%.1f", it) } ?: "-",
                secondTeamRank = item.secondTeamRank?.let { String.format(Locale.US, "%.1f", it) } ?: "-",
                firstTeamRankGreen = if (itemHigherBetter) (item.firstTeamRank ?: 0.0) > (item.secondTeamRank ?: 0.0) else (item.firstTeamRank ?: 0.0) < (item.secondTeamRank ?: 0.0),
                secondTeamRankGreen = if (itemHigherBetter) (item.secondTeamRank ?: 0.0) > (item.firstTeamRank ?: 0.0) else (item.secondTeamRank ?: 0.0) < (item.firstTeamRank ?: 0.0),
                showRanks = item.firstTeamRank != null && item.secondTeamRank != null,
                backgroundMainType = if (shownStats.lastIndex == index && !isFromPinnedFlow) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT,
                showDivider = shownStats.lastIndex != index
            )
        } ?: emptyList()
    }

    /**
     * Shows three buttons in the order ten, five, season. tabIndex is that position; a null or
     * TEN_MATCHES tab gives 0.
     */
    private fun buildThreeButtonsItem(
        selectedTab: MatchAvgGameStatsButtonType?,
    ) = AvgGameStatsThreeButtonsUiModel(
        id = MATCH_AVG_GAME_STATS_THREE_BUTTONS_ITEM_ID,
        tabIndex = when (selectedTab) {
            // FIVE_MATCHES is the second button, so its index is 1.
            MatchAvgGameStatsButtonType.FIVE_MATCHES -> 1
            MatchAvgGameStatsButtonType.SEASON -> 2
            else -> 0
        },
        firstButtonItem = MatchAvgGameStatsButtonUIModel(
            type = MatchAvgGameStatsButtonType.TEN_MATCHES,
            name = resourceManager.getQuantityString(SR.plurals.fixture_matches, 10, 10)
        ),
        secondButtonItem = MatchAvgGameStatsButtonUIModel(
            type = MatchAvgGameStatsButtonType.FIVE_MATCHES,
            name = resourceManager.getQuantityString(SR.plurals.fixture_matches, 5, 5)
        ),
        thirdButtonItem = MatchAvgGameStatsButtonUIModel(
            type = MatchAvgGameStatsButtonType.SEASON,
            name = resourceManager.getString(SR.string.match_average_game_stats_season),
        )
    )

    /**
     * Shows two buttons, five and season, and defaults to FIVE_MATCHES when no tab is given. It
     * reuses the three-button id; buildButtonsList adds only one of these two items.
     */
    private fun buildTwoButtonsItem(
        selectedTab: MatchAvgGameStatsButtonType?,
    ) = AvgGameStatsTwoButtonsUiModel(
        id = MATCH_AVG_GAME_STATS_THREE_BUTTONS_ITEM_ID,
        selectedTabType = selectedTab ?: MatchAvgGameStatsButtonType.FIVE_MATCHES,
        firstButtonItem = MatchAvgGameStatsButtonUIModel(
            type = MatchAvgGameStatsButtonType.FIVE_MATCHES,
            name = resourceManager.getQuantityString(SR.plurals.fixture_matches, 5, 5)
        ),
        secondButtonItem = MatchAvgGameStatsButtonUIModel(
            type = MatchAvgGameStatsButtonType.SEASON,
            name = resourceManager.getString(SR.string.match_average_game_stats_season),
        )
    )

    /**
     * Gives three buttons when all three lists have data and two when only mainStats and homeStats
     * do. Otherwise it returns no buttons, leaving only the season rows.
     */
    private fun buildButtonsList(
        selectedTabType: MatchAvgGameStatsButtonType?,
        showTenGames: Boolean,
        showFiveGames: Boolean,
    ) = when {
        // The ten-match case is checked first, because showTenGames being true also makes
        // showFiveGames true.
        showTenGames -> {
            listOf(buildThreeButtonsItem(selectedTab = selectedTabType))
        }

        showFiveGames -> {
            listOf(buildTwoButtonsItem(selectedTab = selectedTabType))
        }

        else -> {
            emptyList()
        }
    }

    /**
     * Maps each stat type to its localized row title. The when has no else branch, so a new enum
     * value will not compile until it gets a title here.
     */
    private fun MatchAvgGameStatsItemType.getItemTitle() =
        when (this) {
            MatchAvgGameStatsItemType.TOTAL_YELLOW_CARD -> resourceManager.getString(SR.string.match_widget_total_ycards)
            MatchAvgGameStatsItemType.TOTAL_RED_CARD -> resourceManager.getString(SR.string.match_widget_total_rcards)
            MatchAvgGameStatsItemType.TOTAL_SCORING_ATT -> resourceManager.getString(SR.string.match_widget_total_scoring_att)
            MatchAvgGameStatsItemType.TOTAL_OFFSIDE -> resourceManager.getString(SR.string.match_widget_total_offsides)
            MatchAvgGameStatsItemType.ON_TARGET_SCORING_ATT -> resourceManager.getString(SR.string.match_widget_on_target_scoring_att)
            MatchAvgGameStatsItemType.FK_FOUL_LOST -> resourceManager.getString(SR.string.match_widget_fk_foul_lost)
            MatchAvgGameStatsItemType.POSSESSION_PERCENTAGE -> resourceManager.getString(SR.string.match_widget_possession_percentage)
            MatchAvgGameStatsItemType.CORNER_TAKEN -> resourceManager.getString(SR.string.match_widget_corner_taken)
        }

    /**
     * Tells whether a larger average wins, which sets the direction of the green comparisons in
     * buildItems. Cards, offsides and fouls are lower-is-better.
     */
    private fun MatchAvgGameStatsItemType.higherBetter() =
        when (this) {
            MatchAvgGameStatsItemType.TOTAL_YELLOW_CARD -> false
            MatchAvgGameStatsItemType.TOTAL_RED_CARD -> false
            MatchAvgGameStatsItemType.TOTAL_SCORING_ATT -> true
            MatchAvgGameStatsItemType.TOTAL_OFFSIDE -> false
            MatchAvgGameStatsItemType.ON_TARGET_SCORING_ATT -> true
            MatchAvgGameStatsItemType.FK_FOUL_LOST -> false
            MatchAvgGameStatsItemType.POSSESSION_PERCENTAGE -> true
            MatchAvgGameStatsItemType.CORNER_TAKEN -> true
        }

    /**
     * These ids keep the rows stable across rebuilds, so list diffing can match them.
     */
    private companion object {
        const val MATCH_AVG_GAME_STATS_BLOCK_TOP_SPACE_ITEM_ID =
            "match_avg_game_stats_block_top_space_item_id"

        const val MATCH_AVG_GAME_STATS_WIDGET_TITLE_ITEM_ID =
            "match_avg_game_stats_widget_title_item_id"

        const val MATCH_AVG_GAME_STATS_WIDGET_TEAMS_ITEM_ID =
            "match_avg_game_stats_widget_teams_item_id"

        const val MATCH_AVG_GAME_STATS_THREE_BUTTONS_ITEM_ID =
            "match_avg_game_stats_three_buttons_item_id"

        const val MATCH_AVG_GAME_STATS_WIDGET_ITEM =
            "match_avg_game_stats_widget_item"

        const val MATCH_AVG_GAME_STATS_BLOCK_BOTTOM_SPACE_ITEM_ID =
            "match_avg_game_stats_block_bottom_space_item_id"

        /**
         * Both spaces use twice this value, so their height is 16.
         */
        const val itemSpacing = 8
    }
}

/*
 * Turns a match's best-players stats into a flat list of widget items: spacer, title, an optional
 * row of tab buttons, a teams header and a block of stat rows. The top, middle and bottom sets of
 * stats back the season, five-match and ten-match tabs. The number of non-empty sets decides
 * whether three buttons, two buttons or no buttons appear. The active tab is the caller's choice,
 * or a default derived from those same flags. The chosen set is sorted into a fixed stat order and
 * mapped row by row, with home and away values compared to mark the larger one.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.BestPlayerEntry
import com.valvorix.common.common_models.domain.match_new.BestPlayersStats
import com.valvorix.common.common_models.domain.match_new.MatchBestPlayersStatsType
import com.valvorix.common.common_models.domain.match_new.PlayerStatValue
import com.valvorix.common.common_strings.CommonStringRes
import com.valvorix.common.common_strings.Plurals
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsItemsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsPlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.ThreeButtonsItem
import com.valvorix.common.common_ui.presentation.ui_model.match.TwoButtonsItem
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Holds no state besides the injected ResourceManager, so repeated calls with different selected
 * tabs do not affect each other.
 */
class MatchBestPlayersStatsUIMapper internal constructor(
    private val resourceManager: ResourceManager
) {
    /**
    * Assembles full list of UI items ready to be displayed on screen.
    * Returns empty list if match has no stats
    */
    fun buildBestPlayersItems(
        stats: BestPlayersStats?,
        selectedButtonType: MatchBestPlayersStatsButtonType?
    ): List<Any> {
        if (stats == null) return emptyList()

        // Determine which button set to show (three buttons take precedence)
        val isSeasonDataNullOrEmpty = stats.top.isNullOrEmpty()
        // Three buttons need all three sets non-empty, and two buttons need top and middle, so
        // showThreeButtons true always implies showTwoButtons true; every later when tests the
        // three-button case first for that reason.
        val showThreeButtons =
            !isSeasonDataNullOrEmpty && !stats.middle.isNullOrEmpty() && !stats.bottom.isNullOrEmpty()
        // Example: top and middle filled, bottom null gives showThreeButtons false and
        // showTwoButtons true, so the season and five-match buttons appear and five matches
        // becomes the default tab.
        val showTwoButtons =
            !isSeasonDataNullOrEmpty && !stats.middle.isNullOrEmpty()

        // Determine default button type
        val activeButtonType = selectedButtonType ?: selectButtonType(
            showThreeButtons = showThreeButtons,
            showTwoButtons = showTwoButtons
        )

        // Build main stats block first to check if we have any data
        val mainBlock = buildStatsBlock(stats, activeButtonType)

        // If no main block, return empty list
        if (mainBlock == null || mainBlock.stats.isEmpty()) {
            // The widget is hidden when the active set is null or empty, even if another set has
            // data. For example, a caller passing TEN_MATCHES when bottom is null gets an
            // empty list.
            return emptyList()
        }

        // Build the complete list with all items
        val result = mutableListOf<Any>()

        // Top space
        result.add(
            SpaceItem(
                id = "match_best_players_stats_block_top_space_item_id",
                height = 16
            )
        )

        // Title
        result.add(
            MatchWidgetTitleUIModel(
                title = resourceManager.getString(CommonStringRes.best_players),
                backgroundMainType = BackgroundMainType.TOP_ROUNDED
            )
        )

        // Buttons (show only if at least 2 match sets exist)
        // Either 3 buttons (season + 5 + 10) or 2 buttons (season + 5)
        result.addAll(
            createButtonsItems(
                type = activeButtonType,
                showThreeButtons = showThreeButtons,
                showTwoButtons = showTwoButtons
            )
        )

        // Teams
        result.add(
            MatchBestPlayersStatsTeamsUIModel(
                id = "match_best_players_stats_widget_teams_item_id",
                title = "${
                    resourceManager.getString(
                        CommonStringRes.best_players
                    )
                } ",
                homeTeamId = stats.homeTeam.id,
                homeTeamName = stats.homeTeam.name.orEmpty(),
                awayTeamId = stats.awayTeam.id,
                awayTeamName = stats.awayTeam.name.orEmpty(),
                backgroundMainType = BackgroundMainType.FLAT
            )
        )

        // Main stats block
        result.add(mainBlock)

        // The result holds four or five items in this order: spacer, title, zero or one button
        // item, teams header, stats block.
        return result
    }

    /**
     * With no caller choice, the default is the ten-match tab for three buttons and the five-match
     * tab for two. If top is empty neither flag is set, so SEASON is chosen and the widget comes
     * out empty even when middle or bottom hold rows.
     */
    private fun selectButtonType(
        showThreeButtons: Boolean,
        showTwoButtons: Boolean
    ): MatchBestPlayersStatsButtonType {
        return when {
            showThreeButtons -> MatchBestPlayersStatsButtonType.TEN_MATCHES
            showTwoButtons -> MatchBestPlayersStatsButtonType.FIVE_MATCHES
            else -> MatchBestPlayersStatsButtonType.SEASON
        }
    }

    /**
     * Returns a list so the caller can addAll it unconditionally; with fewer than two qualifying
     * sets it adds no button row at all.
     */
    private fun createButtonsItems(
        type: MatchBestPlayersStatsButtonType,
        showThreeButtons: Boolean,
        showTwoButtons: Boolean
    ): List<Any> {
        return when {
            showThreeButtons -> {
                listOf(createThreeButtonsItem(type))
            }

            showTwoButtons -> {
                listOf(createTwoButtonsItem(type))
            }

            else -> {
                emptyList()
            }
        }
    }

    private fun createThreeButtonsItem(type: MatchBestPlayersStatsButtonType?): ThreeButtonsItem {
        // The active type becomes an index: TEN_MATCHES 0, FIVE_MATCHES 1, SEASON 2, and a null
        // type gets 0, the same as TEN_MATCHES.
        val selectedPosition = when (type) {
            MatchBestPlayersStatsButtonType.SEASON -> 2
            MatchBestPlayersStatsButtonType.FIVE_MATCHES -> 1
            MatchBestPlayersStatsButtonType.TEN_MATCHES -> 0
            else -> 0
        }
        // Each plural label passes the count both as quantity and as format argument, e.g. 10
        // selects the plural form and 10 is also inserted into the text.
        return ThreeButtonsItem(
            id = "match_best_players_stats_three_buttons_item_id",
            getSelectedPosition = selectedPosition,
            tenMatchesButton = MatchBestPlayersStatsButtonUIModel(
                type = MatchBestPlayersStatsButtonType.TEN_MATCHES,
                name = resourceManager.getQuantityString(Plurals.matches, 10, 10)
            ),
            fiveMatchesButton = MatchBestPlayersStatsButtonUIModel(
                type = MatchBestPlayersStatsButtonType.FIVE_MATCHES,
                name = resourceManager.getQuantityString(Plurals.matches, 5, 5)
            ),
            seasonButton = MatchBestPlayersStatsButtonUIModel(
                type = MatchBestPlayersStatsButtonType.SEASON,
                name = resourceManager.getString(CommonStringRes.season)
            )
        )
    }

    private fun createTwoButtonsItem(type: MatchBestPlayersStatsButtonType?): TwoButtonsItem {
        // Unlike the three-button item, this one carries the type itself rather than an index. The
        // only caller passes a non-null type, so the FIVE_MATCHES fallback applies only to a null
        // argument.
        val selectedType = type ?: MatchBestPlayersStatsButtonType.FIVE_MATCHES
        return TwoButtonsItem(
            id = "match_best_players_stats_two_buttons_item_id",
            selectedType = selectedType,
            fiveMatchesButton = MatchBestPlayersStatsButtonUIModel(
                type = MatchBestPlayersStatsButtonType.FIVE_MATCHES,
                name = resourceManager.getQuantityString(Plurals.matches, 5, 5)
            ),
            seasonButton = MatchBestPlayersStatsButtonUIModel(
                type = MatchBestPlayersStatsButtonType.SEASON,
                name = resourceManager.getString(CommonStringRes.season)
            )
        )
    }

    private fun buildStatsBlock(
        stats: BestPlayersStats?,
        buttonType: MatchBestPlayersStatsButtonType
    ): MatchBestPlayersStatsItemsUIModel? {
        // A missing set returns null, which buildBestPlayersItems treats like an empty one. The
        // when has no else branch, so every button type must map to a set here.
        val list = when (buttonType) {
            MatchBestPlayersStatsButtonType.FIVE_MATCHES -> stats?.middle
            MatchBestPlayersStatsButtonType.TEN_MATCHES -> stats?.bottom
            MatchBestPlayersStatsButtonType.SEASON -> stats?.top
        } ?: return null

        // Sort stats by predefined order
        val typeOrder = listOf(
            MatchBestPlayersStatsType.GOALS,
            MatchBestPlayersStatsType.GOAL_ASSIST,
            MatchBestPlayersStatsType.TOTAL_ATT_ASSIST,
            MatchBestPlayersStatsType.DUEL_WON,
            MatchBestPlayersStatsType.CLEAN_SHEET
        )
        // Stable sort by position in typeOrder. For example, CLEAN_SHEET, GOALS, DUEL_WON come out
        // as GOALS, DUEL_WON, CLEAN_SHEET, and two entries of one type keep their input order.
        // getStatTitle covers exactly these five types without an else, so indexOf never returns
        // -1.
        val statsSorted = list.sortedBy { typeOrder.indexOf(it.type) }

        // Ids include the button type, so switching tabs gives the block and its rows new ids. Row
        // ids also include the stat type, so two entries of the same type in one set share an id.
        val statsId = "match_best_players_stats_items_item_id $buttonType"
        val homeTeam = stats?.homeTeam
        val awayTeam = stats?.awayTeam

        // Only the value on the strictly higher side is bold. On a tie, neither side is bold.
        // The home value is the entry's value, the away value its count.
        return MatchBestPlayersStatsItemsUIModel(
            id = statsId,
            stats = statsSorted.map { stat ->
                MatchBestPlayersStatsItemUIModel(
                    id = "match_best_players_stats_widget_item ${stat.type} $buttonType",
                    statName = getStatTitle(stat.type),
                    homeValueText = stat.homeValue.formatInt(),
                    awayValueText = stat.awayValue.formatInt(),
                    homePlayer = stat.firstPlayer.toUiModel(),
                    awayPlayer = stat.secondPlayer.toUiModel(),
                    homeTeamLogo = homeTeam?.logo ?: "",
                    homeTeamId = homeTeam?.id ?: "",
                    awayTeamLogo = awayTeam?.logo ?: "",
                    awayTeamId = awayTeam?.id ?: "",
                    backgroundMainType = BackgroundMainType.FLAT,
                    homeValueGreater = stat.homeValue > stat.awayValue,
                    awayValueGreater = stat.awayValue > stat.homeValue
                )
            }
        )
    }

    /**
     * The when has no else, so adding a stat type requires a title here. It also needs a slot in
     * typeOrder; otherwise indexOf gives -1 and that type sorts ahead of every other.
     */
    private fun getStatTitle(statType: MatchBestPlayersStatsType): String {
        return when (statType) {
            MatchBestPlayersStatsType.GOALS -> resourceManager.getString(
                CommonStringRes.best_players_stat_goals
            )

            MatchBestPlayersStatsType.GOAL_ASSIST -> resourceManager.getString(
                CommonStringRes.best_players_stat_goal_assist
            )

            MatchBestPlayersStatsType.TOTAL_ATT_ASSIST -> resourceManager.getString(
                CommonStringRes.best_players_stat_total_att_assist
            )

            MatchBestPlayersStatsType.DUEL_WON -> resourceManager.getString(
                CommonStringRes.best_players_stat_duel_won
            )

            MatchBestPlayersStatsType.CLEAN_SHEET -> resourceManager.getString(
                CommonStringRes.best_players_stat_clean_sheet
            )
        }
    }

    /**
     * A value that does not parse as an integer counts as 0, e.g. "3" stays 3 but "1.5" becomes 0.
     * Both the displayed text and the bold comparison use this number.
     */
    private val BestPlayerEntry.homeValue: Int get() = value.toIntOrNull() ?: 0

    /**
     * The away side reads count directly with no parsing. For example, value "4" with count 1
     * makes only the home side bold.
     */
    private val BestPlayerEntry.awayValue: Int get() = count

    /**
     * The player's logo becomes the avatar, while id and name pass through unchanged.
     */
    private fun PlayerStatValue.toUiModel(): MatchBestPlayersStatsPlayerUIModel {
        return MatchBestPlayersStatsPlayerUIModel(
            id = id,
            name = name,
            avatar = logo
        )
    }
}

/*
 * Turns domain table data into the UI models for a league-table block: a title, column header
 * indicators, filter bubbles, a glossary of abbreviations, a legend and one row per team.
 * TableLegendMapper supplies legend colors, legend labels and rank-change icons, and
 * ResourceManager resolves every visible string. createPositionBlock is the main path: it fills
 * the row's metadata itself and hands the stat cells to buildMatchItems, which uses the small
 * private converters for live-score colors, last-result indicators and click bundles. The methods
 * change no state between calls, so they can be called in any order.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import android.os.Bundle
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.matchResultFor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.table.MatchResultIndicatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableBlockTitleItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersBlockUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIndicatorsDescriptionItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItemContent
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItemsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableLegendsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionDiffIndicatorType
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionItemUiModel
import com.valvorix.common.common_utils.extension.capitalizeFirst
import com.valvorix.common.common_utils.extension.countWords
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import compose.ColorToken
import compose.ThemeColors

/**
 * Holds only its two collaborators. Several create methods hard-code their item id; only
 * createBlockTitle, createHeaderIndicators and createPositionBlock let the caller override it.
 */
class TableBlockMapper(
    private val resourceManager: ResourceManager,
    private val tableLegendMapper: TableLegendMapper,
) {

    /**
     * Click payload for the win, draw and lose cells. match_result stores the enum constant's
     * name, so WIN is stored as the string "WIN" and can be restored with
     * MatchResultState.valueOf.
     */
    private fun createBundle(
        tournamentId: String,
        seasonName: String,
        state: MatchResultState,
    ): Bundle =
        Bundle().apply {
            putString("tournament_id", tournamentId)
            putString("season_name", seasonName)
            putString("match_result", state.name)
        }

    /**
     * Any state other than WIN or LOSE reaches the draw drawable through else, so a new
     * MatchResultState constant would be drawn as a draw without any compile error.
     */
    private fun resultColorRes(state: MatchResultState): Int = when (state) {
        MatchResultState.WIN -> CommonDrawables.match_result_win
        MatchResultState.LOSE -> CommonDrawables.match_result_lose
        else -> CommonDrawables.match_result_draw
    }

    /**
     * Mirrors resultColorRes: the else branch turns every state other than WIN and LOSE into a
     * DRAW indicator. The color and the type stay consistent only while the two functions have
     * matching branches.
     */
    private fun resultIndicatorType(state: MatchResultState): MatchResultIndicatorUIModel.Type =
        when (state) {
            MatchResultState.WIN -> MatchResultIndicatorUIModel.Type.WIN
            MatchResultState.LOSE -> MatchResultIndicatorUIModel.Type.LOSE
            else -> MatchResultIndicatorUIModel.Type.DRAW
        }

    /**
     * Picks the underlay color for the live score cell from this team's result in the live match,
     * looked up by teamStatId. A null result also gets the draw color, so a row with no result
     * state looks the same as a drawn one.
     */
    private fun resultStyle(model: TableTeamItemModel): ColorToken {
        val state = model.liveScore.matchResultFor(model.teamStatId)
        return when (state) {
            MatchResultState.WIN -> ThemeColors.instance.winColor
            MatchResultState.LOSE -> ThemeColors.instance.loseColor
            MatchResultState.DRAW -> ThemeColors.instance.drawColor
            null -> ThemeColors.instance.drawColor
        }
    }

    private fun toPositionDiffType(change: TableRankChange): TablePositionDiffIndicatorType =
        when (change) {
            TableRankChange.UP -> TablePositionDiffIndicatorType.UP
            TableRankChange.DOWN -> TablePositionDiffIndicatorType.DOWN
            TableRankChange.STAYED -> TablePositionDiffIndicatorType.STAYED
        }

    /**
     * Drops every entry whose state is null, so the indicator list can be shorter than
     * lastGamesResults. For example, entries with states WIN, null and LOSE give two indicators.
     * The null check guarantees that requireValue gets a value.
     */
    private fun toMatchResultIndicators(items: List<TableItem>): List<MatchResultIndicatorUIModel> =
        items.mapNotNull { item ->
            if (item.state == null) {
                null
            } else {
                MatchResultIndicatorUIModel(
                    value = item.value,
                    colorRes = resultColorRes(item.state.requireValue()),
                    type = resultIndicatorType(item.state.requireValue()),
                    preventCapture = item.highlighted,
                )
            }
        }

    /**
     * Builds the stat cells of one row in a fixed order: points, games, wins, draws, losses, goal
     * difference, goals and last results. A live score cell goes in front only in live mode, so a
     * row has eight or nine cells. Anything that reads these cells by index must follow this
     * order.
     */
    private fun buildMatchItems(
        model: TableTeamItemModel,
        tournamentId: String,
        seasonName: String,
        isLiveMode: Boolean,
    ): TableItemsUIModel {
        // In live mode the cell exists even when there is no live data. Both scores default to 0
        // and empty marks the cell as a placeholder, so a team with no liveScore gets a score
        // string built from 0 and 0 that is flagged empty.
        val liveScoreItem = if (isLiveMode) {
            val homeScore = model.liveScore?.scoreHome ?: 0
            val awayScore = model.liveScore?.scoreAway ?: 0
            listOf(
                TableItemContent.LiveScore(
                    empty = model.liveScore == null,
                    score = resourceManager.getString(
                        CommonStringIds.table_position_live_score,
                        homeScore,
                        awayScore,
                    ),
                    scoreUnderlayColor = resultStyle(model),
                ),
            )
        } else {
            emptyList()
        }

        // Points are marked live whenever liveScore is present, even outside live mode, because
        // isLive depends only on the data. The win, draw and loss cells are clickable only for a
        // positive count, so a team with 0 draws has no clickable draw cell. Each of these cells
        // carries its own bundle with the matching result state.
        return TableItemsUIModel(
            items = liveScoreItem +
                listOf(
                    // Count
                    TableItemContent.TextValue(
                        value = model.points.formatInt(),
                        isActive = true,
                        isLive = model.liveScore != null,
                    ),
                    // Games
                    TableItemContent.TextValue(
                        value = model.games.formatInt(),
                    ),
                    // Win
                    TableItemContent.TextValue(
                        value = model.win.formatInt(),
                        relatedTagId = model.tagId,
                        clickConfig = createBundle(tournamentId, seasonName, MatchResultState.WIN),
                        clickable = model.win > 0,
                    ),
                    // Draw
                    TableItemContent.TextValue(
                        value = model.draw.formatInt(),
                        relatedTagId = model.tagId,
                        clickConfig = createBundle(tournamentId, seasonName, MatchResultState.DRAW),
                        clickable = model.draw > 0,
                    ),
                    // Lose
                    TableItemContent.TextValue(
                        value = model.loss.formatInt(),
                        relatedTagId = model.tagId,
                        clickConfig = createBundle(tournamentId, seasonName, MatchResultState.LOSE),
                        clickable = model.loss > 0,
                    ),
                    // Difference
                    TableItemContent.TextValue(
                        value = model.goalsDiff.formatInt(),
                    ),
                    // Goals
                    TableItemContent.TextValue(
                        value = resourceManager.getString(
                            CommonStringIds.table_goals_format_string,
                            model.goalsFor,
                            model.goalsAgainst,
                        ),
                    ),
                    // Last results
                    TableItemContent.LastResults(
                        list = toMatchResultIndicators(model.lastGamesResults),
                    ),
                ),
        )
    }

    /**
     * Always returns two bubbles, ALL then LIVE, under a fixed block id. showLive only toggles the
     * icon on the LIVE bubble, not whether the bubble is there. The live label is lowercased
     * before capitalizeFirst, so the result does not depend on the case used in the resource.
     */
    fun createFilterBubbles(showLive: Boolean, selectedType: TableFilterBubbleUIModel.Type) =
        TableFiltersBlockUIModel(
            "table_filter_bubbles_block_id",
            listOf(
                TableFilterBubbleUIModel(
                    name = resourceManager.getString(CommonStringIds.table_all),
                    type = TableFilterBubbleUIModel.Type.ALL,
                ),
                TableFilterBubbleUIModel(
                    name = resourceManager.getString(CommonStringIds.common_live).lowercase()
                        .capitalizeFirst(),
                    type = TableFilterBubbleUIModel.Type.LIVE,
                    showIcon = showLive,
                ),
            ),
            selectedType = selectedType,
        )

    /**
     * Builds a fixed glossary of nine abbreviation and description pairs. Only the background and
     * border change between calls, and every string is resolved again on each call.
     */
    fun createIndicatorsDescription(
        backgroundMainType: BackgroundMainType,
        borderDrawItemType: BorderDrawItemType,
    ): TableIndicatorsDescriptionItemUIModel {
        return TableIndicatorsDescriptionItemUIModel(
            id = "table_indicators_description_item_id",
            backgroundMainType = backgroundMainType,
            borderDrawItemType = borderDrawItemType,
            descriptionItems = listOf(
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(CommonStringIds.table_post_description_head_position_short),
                    description = resourceManager.getString(CommonStringIds.table_post_description_head_position),
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(CommonStringIds.table_post_description_head_count_short),
                    description = resourceManager.getString(CommonStringIds.table_post_description_head_count),
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(CommonStringIds.table_post_description_head_difference_short),
                    description = resourceManager.getString(CommonStringIds.table_post_description_head_difference),
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(CommonStringIds.table_goals),
                    description = resourceManager.getString(CommonStringIds.table_goals_description),
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(CommonStringIds.table_matches_counter),
                    description = resourceManager.getString(CommonStringIds.table_games_description),
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(CommonStringIds.table_wins),
                    description = resourceManager.getString(CommonStringIds.table_wins_description),
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(CommonStringIds.table_draws),
                    description = resourceManager.getString(CommonStringIds.table_draws_description),
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(CommonStringIds.table_loses),
                    description = resourceManager.getString(CommonStringIds.table_loses_description),
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(CommonStringIds.table_last_six_games),
                    description = resourceManager.getString(CommonStringIds.table_last_six_games_description),
                ),
            ),
        )
    }

    /**
     * Only the id and preventCapture vary; the title text always comes from the same resource.
     */
    fun createBlockTitle(
        id: String = "table_block_title_item_id",
        preventCapture: Boolean = false,
    ): TableBlockTitleItemUIModel = TableBlockTitleItemUIModel(
        id = id,
        title = resourceManager.getString(CommonStringIds.table_block_title),
        preventCapture = preventCapture,
    )

    /**
     * Produces eight column labels, or nine in live mode, where a Live indicator comes first.
     * isLive also marks the position label as live. Only the Live indicator and the last-results
     * indicator set a type; the others use the model's default.
     */
    fun createHeaderIndicators(
        id: String = "table_header_indicators_item_id",
        isLive: Boolean = false,
        preventCapture: Boolean = false,
    ): TableHeaderIndicatorsItemUIModel = TableHeaderIndicatorsItemUIModel(
        id = id,
        indicators = buildList {
            if (isLive) {
                add(
                    TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                        text = resourceManager.getString(CommonStringIds.common_live).lowercase()
                            .capitalizeFirst(),
                        type = TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel.Type.Live,
                        live = true,
                    ),
                )
            }
            add(
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(CommonStringIds.table_position_short),
                    live = isLive,
                ),
            )
            add(
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(CommonStringIds.table_position_name),
                ),
            )
            add(
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(CommonStringIds.table_points_short),
                ),
            )
            add(
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(CommonStringIds.table_header_matches_counter),
                ),
            )
            add(
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(CommonStringIds.table_header_wins),
                ),
            )
            add(
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(CommonStringIds.table_header_draws),
                ),
            )
            add(
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(CommonStringIds.table_header_loses),
                ),
            )
            add(
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(CommonStringIds.table_header_last_six_games),
                    type = TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel.Type.LastResults,
                ),
            )
        },
        preventCapture = preventCapture,
    )

    /**
     * Returns null only when both inputs are null or empty. Otherwise a null side becomes an empty
     * list: for example, null legends with rank changes UP and DOWN give a model with no
     * tournament legends and two rank legends. Each entry gets its label through ResourceManager
     * and its color or icon through TableLegendMapper.
     */
    fun createLegends(
        legends: Collection<TournamentLegend>?,
        rankChanges: Collection<TableRankChange>?,
        backgroundMainType: BackgroundMainType,
        borderDrawItemType: BorderDrawItemType,
    ): TableLegendsItemUIModel? {
        if (legends.isNullOrEmpty() && rankChanges.isNullOrEmpty()) return null
        return TableLegendsItemUIModel(
            id = "table_legends_item_id",
            backgroundMainType = backgroundMainType,
            borderDrawItemType = borderDrawItemType,
            intTournamentsLegends = legends?.map { outcome ->
                TableLegendsItemUIModel.IntTournamentsLegend(
                    colorRes = tableLegendMapper.legendColorPair(outcome),
                    name = resourceManager.getString(tableLegendMapper.legendLabelRes(outcome)),
                )
            } ?: emptyList(),
            rankLegends = rankChanges?.map { rankChange ->
                TableLegendsItemUIModel.RankLegend(
                    iconId = tableLegendMapper.rankChangeIconRes(rankChange),
                    name = resourceManager.getString(tableLegendMapper.rankChangeLabelRes(rankChange)),
                )
            } ?: emptyList(),
        )
    }

    /**
     * tournamentId and seasonName have no defaults but come after parameters that do, so callers
     * must pass them by name unless they pass every earlier argument. When itemId is empty, the id
     * is built from teamStatId and position: teamStatId 42 at position 3 gives
     * table_position_42_3_item_id. A missing currentOutcome leaves startIndicatorColor null, and a
     * missing rankChange leaves both diff fields null. The team name gets one line only when
     * countWords returns exactly 1; any other count, zero included, allows two lines.
     */
    fun createPositionBlock(
        model: TableTeamItemModel,
        backgroundMainType: BackgroundMainType,
        borderDrawItemType: BorderDrawItemType,
        highlighted: Boolean = true,
        preventCapture: Boolean = false,
        tournamentId: String,
        seasonName: String,
        itemId: String = "",
        showLegendIndicators: Boolean = false,
        isLiveMode: Boolean = false,
    ) = TablePositionItemUiModel(
        id = itemId.ifEmpty { "table_position_${model.teamStatId}_${model.position}_item_id" },
        backgroundMainType = backgroundMainType,
        borderDrawItemType = borderDrawItemType,
        startIndicatorColor = model.currentOutcome?.let { outcome ->
            tableLegendMapper.legendColorPair(
                outcome,
            )
        },
        position = model.position.formatInt(),
        positionDiffIndicatorResId = model.rankChange?.let { rankChange ->
            tableLegendMapper.rankChangeIconRes(
                rankChange,
            )
        },
        positionDiffIndicatorType = model.rankChange?.let { rankChange -> toPositionDiffType(rankChange) },
        teamIcon = model.logo,
        teamName = model.name,
        highlighted = highlighted,
        preventCapture = preventCapture,
        teamTagId = model.tagId,
        positionTableStat = buildMatchItems(
            model = model,
            tournamentId = tournamentId,
            seasonName = seasonName,
            isLiveMode = isLiveMode,
        ),
        showLegendIndicators = showLegendIndicators,
        teamNameMaxLines = if (model.name.countWords() != 1) 2 else 1,
    )
}

/*
 * Turns a nullable MatchSquad into an ordered list of widget items, choosing either a field
 * (squad) layout or a per-team line-up layout. Both public builders follow the same flow. They map
 * the match events once through the common mapper and pick the layout from the selected view type
 * and whether either team has a non-empty starting squad. They build the body, and return nothing
 * at all if that body is empty. Only after that do they add the header, the optional
 * previous-match notice and, in one variant, a top spacer. The mapped events list is passed down
 * to the field and line-up mappers so both paths reuse the same result.
 */
package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match_new.MatchSquad
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayersStartInPrevMatchModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadPreviousMatchNoticeUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Builds the list of screen items for the match squad widget.
 *
 * Squad path: MatchSquadHeader + MatchSquadField + starting-in-previous-match section + group items
 * LineUp path: MatchSquadHeader + MatchSquadLineUpTeams + line-up items of the selected team
 */
class MatchSquadWidgetUIMapper(
    private val matchSquadFieldUIMapper: MatchSquadFieldUIMapper,
    private val matchSquadLineUpUIMapper: MatchSquadLineUpUIMapper,
    private val matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
    private val resourceManager: ResourceManager,
) {
    /**
     * Returns the header, then the notice when isPreviousMatch is set, then the body items. The
     * result is empty when the model is null or the chosen body is empty, so the header never
     * appears on its own.
     */
    fun buildWidgetItems(
        model: MatchSquad?,
        selectedViewType: MatchSquadViewType,
        selectedTeamId: String,
        expandedGroupType: MatchSquadGroupType,
    ): List<Any> {
        if (model == null) return emptyList()

        return buildList {
            // The events are mapped once here and handed to whichever body builder runs, so
            // neither path maps them again.
            val matchSquadCommonUtil = matchSquadCommonUIMapper.map(model.matchEvents).toMutableList()

            // The field view is available only when some starting player of either team is known
            val hasSquadSelectedTeam =
                model.homeTeam.startingSquad?.isNotEmpty() == true ||
                    model.awayTeam.startingSquad?.isNotEmpty() == true

            // Example: the home starting squad is null, the away squad has 11 players and the
            // selected type is anything but LINEUP, so the field path is taken. When both squads
            // are null or empty, the line-up path is used regardless of the selected type.
            val widgetItems = if (hasSquadSelectedTeam && selectedViewType != MatchSquadViewType.LINEUP) {
                buildSquadItems(
                    model = model,
                    matchSquadCommonUtil = matchSquadCommonUtil,
                    expandedType = expandedGroupType,
                )
            } else {
                buildLineUpWithHeader(
                    model = model,
                    selectedTeamId = selectedTeamId,
                    matchSquadCommonUtil = matchSquadCommonUtil,
                )
            }

            // buildList is inline, so this return leaves buildWidgetItems itself with an empty
            // list and discards nothing, because nothing has been added yet.
            if (widgetItems.isEmpty()) return emptyList()

            add(
                MatchSquadHeaderItem(
                    id = HEADER_ITEM_ID,
                    currentViewType = selectedViewType,
                    title = if (model.isPreviousMatch) {
                        resourceManager.getString(CommonStringIds.hints_rotation)
                    } else {
                        resourceManager.getString(CommonStringIds.match_line_up_starting)
                    },
                    isTabVisible = hasSquadSelectedTeam,
                ),
            )

            // The notice sits between the header and the body, so its position in the list depends
            // on this ordering.
            if (model.isPreviousMatch) {
                add(
                    MatchSquadPreviousMatchNoticeUIModel(
                        id = PREVIOUS_MATCH_NOTICE_ID,
                        backgroundType = BackgroundMainType.FLAT,
                    ),
                )
            }

            addAll(widgetItems)
        }
    }

    /**
     * Each ID is a fixed string, so every single-instance item keeps the same identity every time
     * the list is rebuilt.
     */
    companion object {
        private const val HEADER_ITEM_ID = "match_squad_line_up_widget_header_item_id"
        private const val TOP_SPACE_ID = "match_squad_line_up_top_space_item_id"
        private const val PREVIOUS_MATCH_NOTICE_ID = "match_squad_previous_match_notice_item_id"
        private const val STARTING_IN_PREV_MATCH_ID = "match_squad_starting_in_prev_match_item_id"
        private const val TEAMS_ITEM_ID = "match_squad_line_up_teams_item_id"
    }

    /**
     * Same flow as buildWidgetItems, plus an optional 16-high spacer before the header. With the
     * default false, the output matches buildWidgetItems exactly.
     */
    fun buildWidgetItemsWithSpaceImpl(
        model: MatchSquad?,
        selectedViewType: MatchSquadViewType,
        selectedTeamId: String,
        expandedGroupType: MatchSquadGroupType,
        addMatchInfoSpace: Boolean = false,
    ): List<Any> {
        if (model == null) return emptyList()

        return buildList {
            val matchSquadCommonUtil = matchSquadCommonUIMapper.map(model.matchEvents).toMutableList()

            // The field view is available only when some starting player of either team is known
            val hasSquadSelectedTeam =
                model.homeTeam.startingSquad?.isNotEmpty() == true ||
                    model.awayTeam.startingSquad?.isNotEmpty() == true

            val widgetItems = if (hasSquadSelectedTeam && selectedViewType != MatchSquadViewType.LINEUP) {
                buildSquadItems(
                    model = model,
                    matchSquadCommonUtil = matchSquadCommonUtil,
                    expandedType = expandedGroupType,
                )
            } else {
                buildLineUpWithHeader(
                    model = model,
                    selectedTeamId = selectedTeamId,
                    matchSquadCommonUtil = matchSquadCommonUtil,
                )
            }

            // The spacer is added only after the body is known to be non-empty, so an empty body
            // yields an empty list rather than a lone spacer.
            if (widgetItems.isEmpty()) return emptyList()

            if (addMatchInfoSpace) {
                add(SpaceItem(id = TOP_SPACE_ID, height = 16))
            }

            add(
                MatchSquadHeaderItem(
                    id = HEADER_ITEM_ID,
                    currentViewType = selectedViewType,
                    title = if (model.isPreviousMatch) {
                        resourceManager.getString(CommonStringIds.hints_rotation)
                    } else {
                        resourceManager.getString(CommonStringIds.match_line_up_starting)
                    },
                    isTabVisible = hasSquadSelectedTeam,
                ),
            )

            if (model.isPreviousMatch) {
                add(
                    MatchSquadPreviousMatchNoticeUIModel(
                        id = PREVIOUS_MATCH_NOTICE_ID,
                        backgroundType = BackgroundMainType.FLAT,
                    ),
                )
            }

            addAll(widgetItems)
        }
    }

    /**
     * Puts the home/away team selector row in front of the selected team's items. When that team
     * yields no items, the whole block is empty, so the selector is never shown alone.
     */
    private fun buildLineUpWithHeader(
        model: MatchSquad,
        selectedTeamId: String,
        matchSquadCommonUtil: List<MatchSquadCommonUI>,
    ): List<Any> = buildList {
        val teamItems = buildLineUpItems(
            model = model,
            selectedTeamId = selectedTeamId,
            matchSquadCommonUtil = matchSquadCommonUtil,
        )
        if (teamItems.isEmpty()) return@buildList
        add(
            element = MatchSquadLineUpTeamsUIModel(
                id = TEAMS_ITEM_ID,
                homeTeamLogo = model.homeTeam.logo,
                homeTeamName = model.homeTeam.teamName,
                homeTeamId = model.homeTeam.teamId,
                awayTeamLogo = model.awayTeam.logo,
                awayTeamName = model.awayTeam.teamName,
                awayTeamId = model.awayTeam.teamId,
                selectedTeamId = selectedTeamId,
            ),
        )
        addAll(teamItems)
    }

    private fun buildLineUpItems(
        model: MatchSquad,
        selectedTeamId: String,
        matchSquadCommonUtil: List<MatchSquadCommonUI>,
    ): List<Any> {
        // Any ID that does not equal the home team's ID falls through to the away team. This
        // includes an empty or unknown ID. Example: home ID "a", selected ID "z" gives the away
        // squad.
        val squad = if (model.homeTeam.teamId == selectedTeamId) {
            model.homeTeam
        } else {
            model.awayTeam
        }
        return matchSquadLineUpUIMapper.buildItems(
            squad = squad,
            isPreviousMatch = model.isPreviousMatch,
            matchSquadCommonUtil = matchSquadCommonUtil,
        )
    }

    private fun buildSquadItems(
        model: MatchSquad,
        matchSquadCommonUtil: List<MatchSquadCommonUI>,
        expandedType: MatchSquadGroupType,
    ): List<Any> = buildList {
        // If createFieldItem returns null, the body stays empty and both public builders return an
        // empty list. The widget is then hidden even though a starting squad exists.
        val fieldItem = matchSquadFieldUIMapper.createFieldItem(
            matchSquadCommonUtil = matchSquadCommonUtil,
            firstSquad = model.homeTeam,
            secondSquad = model.awayTeam,
            isPreviousMatch = model.isPreviousMatch,
        ) ?: return@buildList

        add(fieldItem)

        // The starting-in-previous-match row is added only for a match that is not itself a
        // previous match. Its players text is a fixed resource string, not derived from the model.
        if (!model.isPreviousMatch) {
            add(
                MatchPlayersStartInPrevMatchModel(
                    id = STARTING_IN_PREV_MATCH_ID,
                    players = resourceManager.getString(CommonStringIds.match_players_start_in_prev),
                    backgroundType = BackgroundMainType.FLAT,
                ),
            )
        }

        addAll(buildGroupItems(model, expandedType, matchSquadCommonUtil))
    }

    private fun buildGroupItems(
        model: MatchSquad,
        expandedType: MatchSquadGroupType,
        matchSquadCommonUtil: List<MatchSquadCommonUI>,
    ): List<Any> {
        // The previous-match group items are built without the mapped events. The starting group
        // items receive them. Both get the expanded group type.
        return if (model.isPreviousMatch) {
            matchSquadFieldUIMapper.buildPreviousMatchItems(
                model = model,
                expandedType = expandedType,
            )
        } else {
            matchSquadFieldUIMapper.buildStartingItems(
                model = model,
                expandedType = expandedType,
                matchSquadCommonUtil = matchSquadCommonUtil,
            )
        }
    }
}

/*
 * Turns a head-to-head record between two teams into the ordered display items of one rounded
 * widget block. mapMeetingsHistory emits a top spacer, a title, an overall win/draw/win summary,
 * the list of past meetings and, on request, a "more" button. The rounded top sits on the title
 * and the rounded bottom on whichever item comes last. Each past meeting is built from mapTeam for
 * both sides and buildTeamsTitle for its penalty line, with text and dates coming from the
 * injected resource manager and formatter.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchMeetingModel
import com.valvorix.common.common_models.domain.match_new.MatchMeetingTeamModel
import com.valvorix.common.common_models.domain.match_new.MatchMeetingsHistory
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.extensions.isLayoutRtl
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchHistoryMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchHistoryMatchesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchHistoryOverallUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchHistoryTeamUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetButtonModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchHistoryUIMapper(
    private val dateFormat: DateFormatter,
    private val resourceManager: ResourceManager,
) {

    /**
     * Gives the penalty shoot-out line for a meeting, or an empty string when there were no
     * penalties. The two scores swap order with layout direction. With home 4 and away 3 on
     * penalties, a left-to-right layout passes (4, 3) to the format string and a right-to-left
     * layout passes (3, 4), so the home score stays on the home team's side of the screen.
     */
    private fun buildTeamsTitle(meeting: MatchMeetingModel): String = if (meeting.hadPenalties) {
        if (isLayoutRtl()) {
            resourceManager.getString(
                CommonStringIds.string_with_penalties,
                meeting.awayTeam.penaltyScore,
                meeting.homeTeam.penaltyScore,
            )
        } else {
            resourceManager.getString(
                CommonStringIds.string_with_penalties,
                meeting.homeTeam.penaltyScore,
                meeting.awayTeam.penaltyScore,
            )
        }
    } else {
        ""
    }

    /**
     * A side is marked as winner only when the given id is non-empty and equals that team's
     * statId, so a null or empty winner id leaves both sides unmarked. The item id comes from
     * tagId while the winner check uses statId, so the two ids are not interchangeable here.
     */
    private fun mapTeam(team: MatchMeetingTeamModel, playerId: String?) = MatchHistoryTeamUIModel(
        id = team.tagId,
        score = team.score.formatInt(),
        logoImageUrl = team.logo,
        name = team.name,
        isWinner = !playerId.isNullOrEmpty() && team.statId == playerId,
    )

    /**
     * Items always come in the order spacer, title, overall, matches, then the optional button.
     * isSelected goes into preventImageCapturing on every item except the button. showButton
     * decides both whether the button exists and which item carries the rounded bottom.
     */
    fun mapMeetingsHistory(
        isSelected: Boolean,
        meetingsHistory: MatchMeetingsHistory?,
        showButton: Boolean,
    ): List<Any> {
        if (meetingsHistory == null) return emptyList()
        return buildList {
            val title = resourceManager.getString(CommonStringIds.meetings_history_matches)
            add(
                SpaceItem(
                    id = MEETINGS_HISTORY_BLOCK_TOP_SPACE_ITEM_ID,
                    height = 16,
                ),
            )
            add(
                MatchWidgetTitleUIModel(
                    title = title,
                    preventImageCapturing = isSelected,
                    backgroundMainType = BackgroundMainType.TOP_ROUNDED,
                    captureWidgetKey = MATCH_HOME_MEETINGS_OVERALL_WIDGET_KEY,
                ),
            )
            // A missing home or away team gives empty name and logo strings instead of failing.
            add(
                MatchHistoryOverallUIModel(
                    id = MEETINGS_HISTORY_OVERALL_ITEM_ID,
                    leftTeamName = meetingsHistory.homeTeam?.name.orEmpty(),
                    leftTeamLogoImageUrl = meetingsHistory.homeTeam?.logo.orEmpty(),
                    rightTeamName = meetingsHistory.awayTeam?.name.orEmpty(),
                    rightTeamLogoImageUrl = meetingsHistory.awayTeam?.logo.orEmpty(),
                    leftTeamWinMatchesCount = meetingsHistory.homeWins.formatInt(),
                    drawMatchesCount = meetingsHistory.draws.formatInt(),
                    rightTeamWinMatchesCount = meetingsHistory.awayWins.formatInt(),
                    backgroundMainType = BackgroundMainType.FLAT,
                    preventImageCapturing = isSelected,
                ),
            )
            // The title counts the meetings in the list, so an empty meeting list still produces
            // this item with a count of zero. Both teams of a meeting are checked against the same
            // winnerTeamId.
            add(
                MatchHistoryMatchesUIModel(
                    id = MEETINGS_HISTORY_MATCHES_ITEM_ID,
                    title = resourceManager.getString(
                        CommonStringIds.string_with_count,
                        meetingsHistory.meetings.size,
                    ),
                    matches = meetingsHistory.meetings.map { meeting ->
                        MatchHistoryMatchUIModel(
                            id = meeting.id,
                            date = dateFormat.format2(meeting.startTime, PATTERN_DATE_WITH_YEAR_TEXT),
                            leftTeam = mapTeam(meeting.homeTeam, meeting.winnerTeamId),
                            rightTeam = mapTeam(meeting.awayTeam, meeting.winnerTeamId),
                            result = buildTeamsTitle(meeting),
                        )
                    },
                    backgroundMainType = if (showButton) BackgroundMainType.FLAT else BackgroundMainType.BOTTOM_ROUNDED,
                    preventImageCapturing = isSelected,
                ),
            )
            // When the button is shown, the matches item stays FLAT and the button closes the
            // block with BOTTOM_ROUNDED. Otherwise the matches item itself is rounded at the
            // bottom.
            if (showButton) {
                add(
                    MatchWidgetButtonModel(
                        id = MEETINGS_HISTORY_WIDGET_BUTTON,
                        title = resourceManager.getString(CommonStringIds.more),
                        backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
                    ),
                )
            }
        }
    }

    /**
     * Fixed ids and the capture key give each item of the block the same identity on every call.
     */
    private companion object {
        const val MATCH_HOME_MEETINGS_OVERALL_WIDGET_KEY = "match_home_meetings_overall"
        const val MEETINGS_HISTORY_BLOCK_TOP_SPACE_ITEM_ID = "meetings_history_block_top_space_item_id"
        const val MEETINGS_HISTORY_OVERALL_ITEM_ID = "meetings_history_overall_item_id"
        const val MEETINGS_HISTORY_MATCHES_ITEM_ID = "meetings_history_matches_item_id"
        const val MEETINGS_HISTORY_WIDGET_BUTTON = "meetings_history_widget_button"
        const val PATTERN_DATE_WITH_YEAR_TEXT = "d MMM yyyy"
    }
}

/*
 * Builds the feed items for a match's about section from MatchData and broadcaster data.
 * buildAboutMatchWidgets is the only public entry point: it returns nothing for null data, and
 * otherwise a spacer of height 16 followed by one AboutMatchWidgetUIModel. That model combines the
 * status block from buildMatchInfo, the referee block from buildReferees and the broadcasters card
 * from the injected MatchBroadcastersCardUIMapper. The private helpers turn each field into
 * localized strings through ResourceManager and return an empty string or null when a value is
 * missing, so the widget can leave that part out.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.match_broadcast.BroadcastersDataModel
import com.valvorix.common.common_models.domain.match_new.MatchData
import com.valvorix.common.common_models.domain.match_new.MatchInfo
import com.valvorix.common.common_models.domain.match_new.MatchRefereeType
import com.valvorix.common.common_models.domain.match_new.TeamScore
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.compose.extensions.isLayoutRtl
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MainItemModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchRefereesUi
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchScoreUi
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.time.Duration.Companion.hours

class MatchAboutUIMapper(
    private val resourceManager: ResourceManager,
    private val dateTimeUIUtils: DateFormatter,
    private val broadcastersCardUIMapper: MatchBroadcastersCardUIMapper
) {

    /**
     * Uses US symbols whatever the device locale, with a space as the thousands separator, so
     * 45231 becomes "45 231". In RTL layout the result is also trimmed of surrounding whitespace.
     */
    private fun formatNumber(number: Int): String {
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.US).apply { groupingSeparator = ' ' }
        val format = DecimalFormat("###,###", decimalFormatSymbols).format(number)
        return if (isLayoutRtl) {
            format.trim()
        } else {
            format
        }
    }

    /**
     * Returns "" for null info or zero attendance; otherwise the formatted count is inserted into
     * the localized attendance template.
     */
    private fun formatAttendance(info: MatchInfo?): String =
        info?.let {
            if (it.attendance != 0) {
                resourceManager.getString(
                    CommonStringIds.widget_match_attendance_feat,
                    formatNumber(it.attendance.requireValue().toInt())
                )
            } else {
                ""
            }
        } ?: ""

    private fun getStatusText(state: MatchState) =
        when (state) {
            MatchState.MATCH_NOT_STARTED -> resourceManager.getString(
                CommonStringIds.widget_match_status_not_started
            )
            MatchState.MATCH_ENDED -> resourceManager.getString(CommonStringIds.widget_match_status_ended)
            MatchState.MATCH_LIVE -> resourceManager.getString(CommonStringIds.widget_match_status_on)
            MatchState.MATCH_POSTPONED -> resourceManager.getString(
                CommonStringIds.widget_match_status_postponed
            )
            // ABANDONED and DELAYED share the same "delayed" text, and UNKNOWN gives an empty
            // status.
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_DELAYED -> resourceManager.getString(CommonStringIds.delayed)
            MatchState.MATCH_CANCELED -> resourceManager.getString(
                CommonStringIds.widget_match_status_canceled
            )
            MatchState.UNKNOWN -> ""
        }

    private fun formatVenue(info: MatchInfo?): String {
        info ?: return ""
        // Empty parts are dropped so the joined text has no stray commas: stadium "Arena", city ""
        // and country "Spain" give "Arena, Spain" after the place label.
        val components = listOf(info.stadium, info.city, info.country).filter { it.isNotEmpty() }
        if (components.isEmpty()) return ""
        
        val placeText = components.joinToString(", ")
        return "${resourceManager.getString(CommonStringIds.place_of_the_match)}$placeText"
    }

    private fun formatSpectators(info: MatchInfo?): String =
        info?.let {
            // A null spectator count is treated as zero, which hides the line.
            val spectators = it.spectators ?: 0
            if (spectators != 0) {
                resourceManager.getString(
                    CommonStringIds.widget_match_spectators_feat,
                    formatNumber(spectators)
                )
            } else {
                ""
            }
        } ?: ""

    private fun buildFinalScore(matchData: MatchData): MatchScoreUi? {
        // A score is shown only for ended matches and only up to 50 hours (2 plus 48) after the
        // start time. A match that started at hour 0 shows its score until hour 50 and then gets
        // null. A missing start time or a missing score for either team also gives null.
        if (matchData.state != MatchState.MATCH_ENDED) return null
        val startTime = matchData.startTime ?: return null
        val endTime = startTime + 2.hours.inWholeMilliseconds + 48.hours.inWholeMilliseconds
        val currentTime = System.currentTimeMillis()
        if (currentTime > endTime) return null
        val homeTeam = matchData.homeScore ?: return null
        val awayTeam = matchData.awayScore ?: return null
        return MatchScoreUi(
            mapTeamScore(homeTeam),
            mapTeamScore(awayTeam)
        )
    }

    private fun buildReferees(matchData: MatchData): MatchRefereesUi? {
        // Only the first MAIN and the first FOURTH referee found are used. The main referee's role
        // is wrapped in a localized template, while the fourth referee keeps the raw role.
        val main =
            matchData.referees.find { it.type == MatchRefereeType.MAIN }
                ?.let { r ->
                    MatchRefereesUi.RefereeEntry(
                        r.name,
                        r.photo,
                        resourceManager.getString(
                            CommonStringIds.match_referee_role_main_feat,
                            r.role
                        ),
                        r.country
                    )
                }
        val fourth =
            matchData.referees.find { it.type == MatchRefereeType.FOURTH }
                ?.let { r ->
                    MatchRefereesUi.RefereeEntry(
                        r.name,
                        r.photo,
                        r.role,
                        r.country
                    )
                }
        // Every referee of the four listed types is kept in list order; VAR and VAR assistant
        // roles are wrapped in the localized video template.
        val assistants =
            matchData.referees
                .filter {
                    it.type in
                            listOf(
                                MatchRefereeType.FIRST_ASSISTANT,
                                MatchRefereeType.SECOND_ASSISTANT,
                                MatchRefereeType.VAR_ASSISTANT,
                                MatchRefereeType.VAR
                            )
                }.map { r ->
                    val assistantRole =
                        when (r.type) {
                            MatchRefereeType.VAR_ASSISTANT,
                            MatchRefereeType.VAR ->
                                resourceManager.getString(
                                    CommonStringIds.match_referee_role_video_feat,
                                    r.role
                                )
                            else -> r.role
                        }
                    MatchRefereesUi.RefereeEntry(
                        r.name,
                        r.photo,
                        assistantRole,
                        r.country
                    )
                }
        // Returns null when there is no referee of any handled type, so the referee block can be
        // left out.
        return if (main == null && fourth == null && assistants.isEmpty()) {
            null
        } else {
            MatchRefereesUi(main, assistants, fourth)
        }
    }

    private fun buildMatchInfo(matchData: MatchData): MainItemModel {
        val matchState = getStatusText(matchData.state)
        // matchTimer is true only for a match that has not started and has a known start time.
        val matchTimer = matchData.state == MatchState.MATCH_NOT_STARTED && matchData.startTime != null
        val isMatchToday = isToday(matchData.startTime)
        val matchTime = matchData.startTime
        val matchPlace = formatVenue(matchData.info)
        val matchSpectator = formatSpectators(matchData.info)
        val matchAttendance = formatAttendance(matchData.info)
        val matchNote = matchData.info?.note ?: ""

        val finalScore = buildFinalScore(matchData)

        return MainItemModel(
            matchState,
            matchTimer,
            isMatchToday,
            matchTime,
            matchPlace,
            matchNote,
            matchSpectator,
            matchAttendance,
            finalScore
        )
    }

    private fun mapTeamScore(score: TeamScore) =
        MatchScoreUi.MatchScoreTeamUi(
            id = score.id,
            score = score.score,
            logo = score.logo,
            name = score.name,
            penalties = score.penaltyScore
        )

    /**
     * A timestamp counts as today when the formatter reports zero days until it; a null timestamp
     * is never today.
     */
    private fun isToday(timestamp: Long?): Boolean = timestamp?.let { dateTimeUIUtils.getDaysUntil(it) == 0L } ?: false

    fun buildAboutMatchWidgets(
        matchData: MatchData?,
        broadcasters: BroadcastersDataModel?
    ): List<FeedItem> {
        matchData ?: return emptyList()
        val aboutWidgetUIModel =
            AboutMatchWidgetUIModel(
                id = "about_match_widget_item_id",
                statusUIModel = buildMatchInfo(matchData),
                refereesUIModel = buildReferees(matchData),
                broadcastersCardUIModel = broadcastersCardUIMapper.mapBroadcastersCard(broadcasters, false)
            )
        return listOf(
            SpaceItem("about_match_widget_top_space_item_id", 16),
            aboutWidgetUIModel
        )
    }
}

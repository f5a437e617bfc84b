/*
 * Turns last-five-matches data into an ordered list of UI items for whichever of the two teams is
 * selected: a spacer, a title, a team chooser, then a block of result markers and match rows. map
 * picks that team's match list once and passes it both to mapMatchItems, which builds each row
 * through mapTeam and buildScoreText, and to mapResultStates for the markers. Nothing is kept
 * between calls.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.LastFiveMatchesData
import com.valvorix.common.common_models.domain.match_new.MatchLastFiveTeamModel
import com.valvorix.common.common_models.domain.match_new.MatchSummary
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.LastFiveMatchItem
import com.valvorix.common.common_ui.presentation.ui_model.match.LastFiveMatchResult
import com.valvorix.common.common_ui.presentation.ui_model.match.LastFiveMatchesBlock
import com.valvorix.common.common_ui.presentation.ui_model.match.LastFiveTeamsChooserItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchLastFiveScoreModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class LastFiveMatchesMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateFormatter,
) {

    // A match without both teams is left out.
    private fun mapMatchItems(model: List<MatchSummary>, selectedTeamId: String): List<LastFiveMatchItem> = model.mapNotNull { item ->
        val homeTeam = item.localTeamInfo ?: return@mapNotNull null
        val awayTeam = item.teamInfo ?: return@mapNotNull null
        // A missing timestamp gives an empty date string; it does not drop the row.
        LastFiveMatchItem(
            matchId = item.id,
            date = item.timestamp?.let { dateFormat.format2(it, PATTERN_DATE_1) }.orEmpty(),
            firstTeam = mapTeam(homeTeam, selectedTeamId),
            secondTeam = mapTeam(awayTeam, selectedTeamId),
            scoreText = buildScoreText(item, homeTeam, awayTeam),
        )
    }

    /**
     * Only matches decided on penalties get the penalty-score line, and every other match gets an
     * empty string.
     */
    private fun buildScoreText(item: MatchSummary, homeTeam: MatchLastFiveTeamModel, awayTeam: MatchLastFiveTeamModel): String =
        if (item.hasPenalties) {
            resourceManager.getString(
                resId = CommonStringIds.penaltyScore,
                homeTeam.penaltyScore,
                awayTeam.penaltyScore
            )
        } else {
            ""
        }

    /**
     * A side is dimmed when a team is selected and its statId differs, e.g. selected "12" with
     * statId "7" gives dimmed = true. An empty or null selection dims neither side. This compares
     * statId, while map picks the list by the chooser's id.
     */
    private fun mapTeam(
        team: MatchLastFiveTeamModel,
        selectedTeamId: String?,
    ) = MatchLastFiveScoreModel(
        id = team.id,
        score = team.score.formatInt(),
        logo = team.logo,
        name = team.name,
        dimmed = !selectedTeamId.isNullOrEmpty() && team.statId != selectedTeamId,
    )

    private fun mapResultStates(model: List<MatchSummary>): List<LastFiveMatchResult>? {
        // An empty list yields null here, which map turns into no markers. When dates tie, the
        // first such match is kept.
        val last = model.maxByOrNull { it.date } ?: return null
        // The identity check flags only that one instance as the latest. Matches without a result
        // are skipped, so if the latest match has none, no marker is flagged.
        return model.mapNotNull { match ->
            match.result?.let { LastFiveMatchResult(state = it, isLastMatch = last === match) }
        }
    }

    /**
     * Map matches to ui model
     */
    fun map(
        model: LastFiveMatchesData?,
        selectedTeamId: String,
    ): List<Any> {
        // With no data the whole block is left out, spacer and title included.
        if (model == null) return emptyList()
        return mutableListOf<Any>().apply {
            // Any id other than the local team's, an empty one included, shows the other team's
            // matches.
            val matchItems = if (selectedTeamId == model.localTeamInfo.id) model.localTeamLast5Matches else model.teamLast5Matches
            val matches = mapMatchItems(matchItems, selectedTeamId)
            add(
                SpaceItem(
                    id = "teams_last_five_block_top_space_item_id",
                    height = 16
                )
            )
            add(
                MatchWidgetTitleUIModel(
                    title = resourceManager.getString(CommonStringIds.lastFiveMatchesTitle),
                    backgroundMainType = BackgroundMainType.TOP_ROUNDED
                )
            )
            // The item id changes with the selected team. When there are no match rows, the
            // chooser gets the rounded bottom.
            add(
                LastFiveTeamsChooserItem(
                    id = "last_five_teams_chooser_item_id $selectedTeamId",
                    firstTeamLogo = model.localTeamInfo.logo,
                    firstTeamName = model.localTeamInfo.name.orEmpty(),
                    firstTeamId = model.localTeamInfo.id,
                    secondTeamLogo = model.teamInfo.logo,
                    secondTeamName = model.teamInfo.name.orEmpty(),
                    secondTeamId = model.teamInfo.id,
                    selectedTeamId = selectedTeamId,
                    backgroundMainType = if (matches.isEmpty()) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT
                )
            )
            // The markers come from the unfiltered list, so a match dropped for a missing team can
            // still add a marker.
            add(
                LastFiveMatchesBlock(
                    id = "last_five_matches_item_id",
                    results = mapResultStates(matchItems) ?: emptyList(),
                    matches = matches,
                    backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
                )
            )
        }
    }

    companion object {
        /**
         * Pattern passed to format2 for each row's date.
         */
        private const val PATTERN_DATE_1 = "d MMM yyyy"
    }
}

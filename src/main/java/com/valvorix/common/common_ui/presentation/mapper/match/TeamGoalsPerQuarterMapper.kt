/*
 * Builds the goals-per-quarter section for one selected team: a spacer, the season title, a team
 * switcher, then a widget with two bar sets, goals scored and goals conceded per time slice. map
 * picks the team's quarter list, and the two quarter mappers read its gf and ga values.
 * quarterRanges supplies each slice's start and end labels, and toQuarterGoalsBlock wraps each set
 * with its scale maximum.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchGoalsPerQuarter
import com.valvorix.common.common_models.domain.match_new.MatchTeamGoalsPerQuarterType
import com.valvorix.common.common_models.domain.match_new.QuarterGoals
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_utils.extension.formatMinuteLabel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TeamGoalsPerQuarterMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * Reads gf for each slice, and map passes this set as scoredGoals. A null counts as 0, and a
     * slice with 0 shows no bar. lastQuarter marks only the final entry of the list.
     */
    private fun mapFirstTeamQuarters(quarters: List<QuarterGoals>) = quarters.mapIndexed { index, value ->
        val (from, to) = quarterRanges(value.quarter)
        MatchTeamsGoalsPerQuarterUIModel(
            id = value.quarter.name,
            quarterStart = from,
            quarterEnd = to,
            value = value.gf ?: 0,
            showBar = (value.gf ?: 0) > 0,
            lastQuarter = index == quarters.lastIndex
        )
    }

    /**
     * Same shape as the gf set but reads ga, and map passes this set as concededGoals.
     */
    private fun mapSecondTeamQuarters(quarters: List<QuarterGoals>) = quarters.mapIndexed { index, value ->
        val (from, to) = quarterRanges(value.quarter)
        MatchTeamsGoalsPerQuarterUIModel(
            id = value.quarter.name,
            quarterStart = from,
            quarterEnd = to,
            value = value.ga ?: 0,
            showBar = (value.ga ?: 0) > 0,
            lastQuarter = index == quarters.lastIndex
        )
    }

    /**
     * maxValue is the largest slice value. Only an empty list falls back to 1; a list of all zeros
     * gives 0.
     */
    private fun toQuarterGoalsBlock(list: List<MatchTeamsGoalsPerQuarterUIModel>) = MatchTeamsGoalsPerQuarterItemUIModel(
        maxValue = list.maxOfOrNull { q -> q.value } ?: 1,
        quarters = list
    )

    /**
     * Each type maps to a start/end label pair in 15-minute steps. The fourth slice starts with
     * the extraTimeMinute string for 45, and the remaining slice ends with the extraTimeMinute
     * string for 90, in place of plain minute labels.
     */
    private fun quarterRanges(type: MatchTeamGoalsPerQuarterType) = when (type) {
        MatchTeamGoalsPerQuarterType.FIRST_QUARTER -> formatMinuteLabel("0") to formatMinuteLabel("15")
        MatchTeamGoalsPerQuarterType.SECOND_QUARTER -> formatMinuteLabel("15") to formatMinuteLabel("30")
        MatchTeamGoalsPerQuarterType.THIRD_QUARTER -> formatMinuteLabel("30") to formatMinuteLabel("45")
        MatchTeamGoalsPerQuarterType.FOURTH_QUARTER -> resourceManager.getString(CommonStringIds.extraTimeMinute, 45) to formatMinuteLabel(
            "60"
        )
        MatchTeamGoalsPerQuarterType.FIFTH_QUARTER -> formatMinuteLabel("60") to formatMinuteLabel("75")
        MatchTeamGoalsPerQuarterType.SIXTH_QUARTER -> formatMinuteLabel("75") to formatMinuteLabel("90")
        MatchTeamGoalsPerQuarterType.REMAINING_QUARTERS -> formatMinuteLabel("90") to resourceManager.getString(
            CommonStringIds.extraTimeMinute, 90
        )
    }

    /**
     * Map scores to ui model
     */
    fun map(
        goals: MatchGoalsPerQuarter?,
        selectedTeamId: String,
    ): List<Any> {
        // Null data gives no items.
        if (goals == null) return emptyList()
        return mutableListOf<Any>().apply {
            add(
                SpaceItem(
                    id = "match_teams_goals_per_quarter_teams_top_space_id",
                    height = 8
                )
            )
            add(
                MatchWidgetTitleUIModel(title = resourceManager.getString(CommonStringIds.goalsPerQuarterTitle, goals.teamSeasonName))
            )
            // An empty selection shows the home team as selected, which matches the list chosen
            // below.
            add(
                MatchTeamsGoalsPerQuarterTeamsUIModel(
                    id = "match_teams_goals_per_quarter_teams $selectedTeamId",
                    title = "${goals.homeTeam.name.orEmpty()} vs ${goals.awayTeam.name.orEmpty()}",
                    homeTeamId = goals.homeTeam.id,
                    homeTeamLogo = goals.homeTeam.logo.orEmpty(),
                    homeTeamName = goals.homeTeam.name.orEmpty(),
                    awayTeamId = goals.awayTeam.id,
                    awayTeamLogo = goals.awayTeam.logo.orEmpty(),
                    awayTeamName = goals.awayTeam.name.orEmpty(),
                    selectedTeamId = selectedTeamId.ifEmpty { goals.homeTeam.id },
                    backgroundMainType = BackgroundMainType.FLAT,

                    )
            )
            // Only an exact away id picks the away list; any other id, empty included, picks the
            // home list.
            val quarters = if (selectedTeamId == goals.awayTeam.id) goals.awayTeamGoals else goals.homeTeamGoals
            val secondTeamQuarters = mapSecondTeamQuarters(quarters)
            val firstTeamQuarters = mapFirstTeamQuarters(quarters)
            // Both sets come from the same list, so scored and conceded both describe the selected
            // team.
            add(
                MatchTeamsGoalsPerQuarterWidgetUIModel(
                    id = "match_teams_goals_per_quarter_widget $selectedTeamId",
                    concededGoals = toQuarterGoalsBlock(secondTeamQuarters),
                    scoredGoals = toQuarterGoalsBlock(firstTeamQuarters),
                )
            )
        }
    }
}

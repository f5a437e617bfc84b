/*
 * Looks up localized display labels for player and team stat attributes through ResourceManager.
 * Each function is a plain lookup from an enum value to a string id, and it reads the string from
 * ResourceManager on every call rather than storing it. A null attribute, or one without a branch,
 * falls to else and returns null, so callers must cope with a missing label. Several string ids
 * serve both tables, so editing one of those strings changes the player and team labels together.
 */
package com.valvorix.common.common_ui.presentation.mapper.rank_stats

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class StatAttributeLabelMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Thirty-one player attributes have labels here. TOTAL_ASSISTS and TOTAL_DUELS_WON use the
     * assists and duels_won_short ids, while PlayerRankStatsMapper titles the same attributes with
     * assists_capped and duels_won_capped. The same attribute can therefore read differently in
     * rank rows and wherever this label is shown.
     */
    fun getPlayerStatLabel(attribute: PlayerStatAttribute?): String? = when (attribute) {
        PlayerStatAttribute.ACCURATE_PASSES_PCT -> resourceManager.getString(CommonStringIds.passes_pct_capped)
        PlayerStatAttribute.GOALS_AND_ASSISTS -> resourceManager.getString(CommonStringIds.goals_and_assists)
        PlayerStatAttribute.TOTAL_GOALS -> resourceManager.getString(CommonStringIds.goal_capped)
        PlayerStatAttribute.TOTAL_ASSISTS -> resourceManager.getString(CommonStringIds.assists)
        PlayerStatAttribute.TOTAL_ATT_ASSIST -> resourceManager.getString(CommonStringIds.auto_played_assists_capped)
        PlayerStatAttribute.TOTAL_CLEAN_SHEET -> resourceManager.getString(CommonStringIds.clean_sheets)
        PlayerStatAttribute.TOTAL_MINS_PLAYED -> resourceManager.getString(CommonStringIds.minutes_played)
        PlayerStatAttribute.TOTAL_DUELS_WON -> resourceManager.getString(CommonStringIds.duels_won_short)
        PlayerStatAttribute.TOTAL_ATT_PEN_GOAL -> resourceManager.getString(CommonStringIds.penalty_scored)
        PlayerStatAttribute.TOTAL_ATT_FREE_KICK_GOAL -> resourceManager.getString(CommonStringIds.free_kicks_scored)
        PlayerStatAttribute.TOTAL_GOALS_CONCEDED -> resourceManager.getString(CommonStringIds.goals_conceded)
        PlayerStatAttribute.TOTAL_GOOD_HIGH_CLAIM -> resourceManager.getString(CommonStringIds.catches)
        PlayerStatAttribute.TOTAL_ACCURATE_LONG_BALLS -> resourceManager.getString(CommonStringIds.accurate_long_balls)
        // TOTAL_WON_CONTEST takes the duels_won id, while TOTAL_DUELS_WON above takes
        // duels_won_short, so the two attributes draw on different string ids.
        PlayerStatAttribute.TOTAL_WON_CONTEST -> resourceManager.getString(CommonStringIds.duels_won)
        PlayerStatAttribute.TOTAL_WAS_FOULED -> resourceManager.getString(CommonStringIds.was_fouled)
        PlayerStatAttribute.TOTAL_FOULS -> resourceManager.getString(CommonStringIds.fouls)
        PlayerStatAttribute.TOTAL_RED_CARD -> resourceManager.getString(CommonStringIds.red_cards)
        PlayerStatAttribute.TOTAL_YELLOW_CARD -> resourceManager.getString(CommonStringIds.yellow_cards)
        PlayerStatAttribute.TOTAL_ACCURATE_CROSS -> resourceManager.getString(CommonStringIds.accurate_crosses)
        PlayerStatAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS -> resourceManager.getString(CommonStringIds.into_opposition_half_passes)
        PlayerStatAttribute.TOTAL_CHALLENGE_LOST -> resourceManager.getString(CommonStringIds.offensive_miss)
        PlayerStatAttribute.TOTAL_DUELS_LOST -> resourceManager.getString(CommonStringIds.duels_lost)
        PlayerStatAttribute.TOTAL_SUB_ON -> resourceManager.getString(CommonStringIds.substitute_on)
        PlayerStatAttribute.TOTAL_SAVES -> resourceManager.getString(CommonStringIds.saves)
        PlayerStatAttribute.TOTAL_SCORING_ATT -> resourceManager.getString(CommonStringIds.total_shots)
        PlayerStatAttribute.TOTAL_AERIAL_WON -> resourceManager.getString(CommonStringIds.aerial_duels_won)
        PlayerStatAttribute.TOTAL_INTERCEPTION -> resourceManager.getString(CommonStringIds.interceptions)
        PlayerStatAttribute.TOTAL_TACKLE -> resourceManager.getString(CommonStringIds.tackles)
        PlayerStatAttribute.TOTAL_CLEARANCE -> resourceManager.getString(CommonStringIds.clearances)
        PlayerStatAttribute.TOTAL_OFFSIDE -> resourceManager.getString(CommonStringIds.offside)
        // A PlayerStatAttribute value added without a branch here gets a null label through else,
        // with no compile-time warning, because the when has an else branch.
        PlayerStatAttribute.MINUTES_PLAYED_PER_GOAL -> resourceManager.getString(CommonStringIds.minutes_per_goal)
        else -> null
    }

    /**
     * Thirteen team attributes have labels here. goal_capped, clean_sheets, goals_conceded,
     * red_cards, yellow_cards, offside, fouls and was_fouled are the same ids the player table
     * uses for its matching attributes. TOTAL_PASS_PCT shares passes_pct_capped with the player
     * ACCURATE_PASSES_PCT.
     */
    fun getTeamStatLabel(attribute: TeamStatAttribute?): String? = when (attribute) {
        TeamStatAttribute.TOTAL_GOALS -> resourceManager.getString(CommonStringIds.goal_capped)
        TeamStatAttribute.TOTAL_CLEAN_SHEET -> resourceManager.getString(CommonStringIds.clean_sheets)
        TeamStatAttribute.TOTAL_GOALS_CONCEDED -> resourceManager.getString(CommonStringIds.goals_conceded)
        TeamStatAttribute.TOTAL_RED_CARD -> resourceManager.getString(CommonStringIds.red_cards)
        TeamStatAttribute.TOTAL_YELLOW_CARD -> resourceManager.getString(CommonStringIds.yellow_cards)
        TeamStatAttribute.TOTAL_OFFSIDE -> resourceManager.getString(CommonStringIds.offside)
        // TOTAL_PASS has a label only in this team table; the player table has no passes branch.
        TeamStatAttribute.TOTAL_PASS -> resourceManager.getString(CommonStringIds.passes)
        TeamStatAttribute.TOTAL_FOULS -> resourceManager.getString(CommonStringIds.fouls)
        TeamStatAttribute.TOTAL_WAS_FOULED -> resourceManager.getString(CommonStringIds.was_fouled)
        TeamStatAttribute.TOTAL_PASS_PCT -> resourceManager.getString(CommonStringIds.passes_pct_capped)
        TeamStatAttribute.TOTAL_ATTEMPTS_CONCEDED -> resourceManager.getString(CommonStringIds.shots)
        TeamStatAttribute.TOTAL_CROSS -> resourceManager.getString(CommonStringIds.crosses)
        TeamStatAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX -> resourceManager.getString(CommonStringIds.touches_in_final_third)
        else -> null
    }
}

/*
 * Maps tournament outcome legends and rank changes to the color, string and drawable resources
 * that TableBlockMapper shows in legends and row markers. Each function is a pure lookup through a
 * when with no else branch, so a new TournamentLegend or TableRankChange constant fails to compile
 * until every mapping covers it. legendColorPair wraps legendColorRes for callers that need a
 * ColorToken.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import compose.ColorToken

/**
 * Holds no state, so the single instance can be shared by every caller.
 */
object TableLegendMapper {

    /**
     * Sorts outcomes into eight color groups, so many outcomes share one color; for example,
     * PROMOTION and CHAMPIONS_LEAGUE both get legend_champions_league. Color alone therefore
     * cannot tell grouped outcomes apart, and the distinct text comes from legendLabelRes.
     */
    fun legendColorRes(outcome: TournamentLegend): Int =
        when (outcome) {
            TournamentLegend.CHAMPIONS_LEAGUE,
            TournamentLegend.EIGHT_FINALS,
            TournamentLegend.FINAL_TOURNAMENT,
            TournamentLegend.CONMEBOL_LEBERTADORES,
            TournamentLegend.CAF_CHAMPIONS_LEAGUE,
            TournamentLegend.PROMOTION,
            TournamentLegend.AFC_CHAMPIONS_LEAGUE,
            TournamentLegend.CHAMPIONSHIP_ROUND,
            -> ColorResources.legend_champions_league

            TournamentLegend.CHAMPIONS_LEAGUE_QUALIFICATION,
            TournamentLegend.FINAL_TOURNAMENT_OR_PLAY_OFF,
            TournamentLegend.PLAY_OFF,
            TournamentLegend.CONMEBOL_LIBERTADORES_QUALIFIERS,
            TournamentLegend.AFC_CHAMPIONS_LEAGUE_QUALIFIERS,
            -> ColorResources.legend_champions_league_qualification

            TournamentLegend.EUROPA_LEAGUE,
            TournamentLegend.POSSIBLE_PLAY_OFF,
            TournamentLegend.CONMEBOL_SUDAMERICANA,
            TournamentLegend.CAF_CONFEDERATION_CUP,
            TournamentLegend.PROMOTION_PLAY_OFF,
            -> ColorResources.legend_europa_league

            TournamentLegend.EUROPA_LEAGUE_QUALIFICATION,
            TournamentLegend.UEFA_EUROPA_LEAGUE_PLAY_OFF,
            TournamentLegend.CONMEBOL_SUDAMERICANA_QUALIFIERS,
            -> ColorResources.legend_europa_league_qualification

            TournamentLegend.UEFA_CONFERENCE_LEAGUE,
            TournamentLegend.UEFA_CONFERENCE_LEAGUE_QUALIFIERS,
            TournamentLegend.MIDDLE_PLAY_OFF,
            -> ColorResources.legend_conference_league

            // Along with RELEGATION, this is one of only two groups that hold a single outcome.
            TournamentLegend.UEFA_CONFERENCE_LEAGUE_PLAY_OFFS -> ColorResources.legend_conference_league_play_offs

            TournamentLegend.RELEGATION_PLAY_OFF,
            TournamentLegend.RELEGATION_ROUND,
            -> ColorResources.legend_relegation_play_off

            TournamentLegend.RELEGATION -> ColorResources.legend_relegation
        }

    /**
     * Each outcome has its own branch but not always its own text. RELEGATION_ROUND and RELEGATION
     * resolve to the same string even though they take different colors above.
     * EUROPA_LEAGUE_QUALIFICATION and UEFA_EUROPA_LEAGUE_PLAY_OFF share both their label and their
     * color group.
     */
    fun legendLabelRes(outcome: TournamentLegend): Int =
        when (outcome) {
            TournamentLegend.CHAMPIONS_LEAGUE -> CommonStringIds.common_tournament_champions_league
            TournamentLegend.EIGHT_FINALS -> CommonStringIds.common_tournament_eight_finals
            TournamentLegend.FINAL_TOURNAMENT -> CommonStringIds.common_tournament_final
            TournamentLegend.CONMEBOL_LEBERTADORES -> CommonStringIds.common_tournament_conmebol_libertadores
            TournamentLegend.CAF_CHAMPIONS_LEAGUE -> CommonStringIds.common_tournament_caf_champions_league
            TournamentLegend.PROMOTION -> CommonStringIds.common_tournament_promotion
            TournamentLegend.AFC_CHAMPIONS_LEAGUE -> CommonStringIds.common_tournament_afc_champions_league
            TournamentLegend.CHAMPIONSHIP_ROUND -> CommonStringIds.common_tournament_final_championship_round
            TournamentLegend.CHAMPIONS_LEAGUE_QUALIFICATION -> CommonStringIds.common_tournament_champions_league_qualifiers
            TournamentLegend.FINAL_TOURNAMENT_OR_PLAY_OFF -> CommonStringIds.common_tournament_final_or_play_off
            TournamentLegend.PLAY_OFF -> CommonStringIds.common_tournament_play_off
            TournamentLegend.CONMEBOL_LIBERTADORES_QUALIFIERS -> CommonStringIds.common_tournament_conmebol_libertadores_qualifiers
            TournamentLegend.AFC_CHAMPIONS_LEAGUE_QUALIFIERS -> CommonStringIds.common_tournament_afc_champions_league_qualifiers
            TournamentLegend.EUROPA_LEAGUE -> CommonStringIds.common_tournament_europa_league
            TournamentLegend.POSSIBLE_PLAY_OFF -> CommonStringIds.common_tournament_middle_play_off
            TournamentLegend.CONMEBOL_SUDAMERICANA -> CommonStringIds.common_tournament_conmebol_sudamericana
            TournamentLegend.CAF_CONFEDERATION_CUP -> CommonStringIds.common_tournament_caf_confederation_cup
            TournamentLegend.PROMOTION_PLAY_OFF -> CommonStringIds.common_tournament_promotion_play_off
            TournamentLegend.EUROPA_LEAGUE_QUALIFICATION -> CommonStringIds.common_tournament_uefa_europa_league_play_off
            TournamentLegend.UEFA_EUROPA_LEAGUE_PLAY_OFF -> CommonStringIds.common_tournament_uefa_europa_league_play_off
            TournamentLegend.CONMEBOL_SUDAMERICANA_QUALIFIERS -> CommonStringIds.common_tournament_conmebol_sudamericana_qualifiers
            TournamentLegend.UEFA_CONFERENCE_LEAGUE -> CommonStringIds.common_tournament_uefa_conference_league
            TournamentLegend.UEFA_CONFERENCE_LEAGUE_QUALIFIERS -> CommonStringIds.common_tournament_uefa_conference_league_qualifiers
            TournamentLegend.MIDDLE_PLAY_OFF -> CommonStringIds.common_tournament_semifinals
            TournamentLegend.UEFA_CONFERENCE_LEAGUE_PLAY_OFFS -> CommonStringIds.common_tournament_uefa_conference_league_play_offs
            TournamentLegend.RELEGATION_PLAY_OFF -> CommonStringIds.common_tournament_relegation_play_off
            TournamentLegend.RELEGATION_ROUND -> CommonStringIds.common_tournament_relegation
            TournamentLegend.RELEGATION -> CommonStringIds.common_tournament_relegation
        }

    /**
     * Puts the same resource in both slots of the ColorToken, so both slots resolve to one color.
     */
    fun legendColorPair(outcome: TournamentLegend): ColorToken {
        val res = legendColorRes(outcome)
        return ColorToken(res, res)
    }

    /**
     * Text for a rank legend entry. It covers the same three cases as rankChangeIconRes, so an
     * entry's icon and label always describe the same change.
     */
    fun rankChangeLabelRes(rankChange: TableRankChange): Int =
        when (rankChange) {
            TableRankChange.UP -> CommonStringIds.common_rank_up
            TableRankChange.DOWN -> CommonStringIds.common_rank_down
            TableRankChange.STAYED -> CommonStringIds.common_rank_stayed
        }

    /**
     * The same drawable is used for rank legend entries and for the position diff indicator in
     * each table row, so changing an icon here changes both.
     */
    fun rankChangeIconRes(rankChange: TableRankChange): Int =
        when (rankChange) {
            TableRankChange.UP -> CommonDrawables.ic_rank_up
            TableRankChange.DOWN -> CommonDrawables.ic_rank_down
            TableRankChange.STAYED -> CommonDrawables.ic_rank_stayed
        }
}

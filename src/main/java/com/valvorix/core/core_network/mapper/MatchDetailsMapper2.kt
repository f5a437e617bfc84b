/*
 * Builds a per-quarter goal breakdown for one match from network fragments. mapMatchGoals is the
 * entry point: it first turns both clubs into MatchTeamInfo, then converts each side's quarter
 * entries, dropping null entries and quarters that have no domain value. It returns null when the
 * goals fragment is missing, when either club is missing, or when neither side has any quarter
 * left. commonMapper is used only to resolve the team's display name.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchGoalsPerQuarter
import com.valvorix.common.common_models.domain.match_new.MatchTeamGoalsPerQuarterType
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.common.common_models.domain.match_new.QuarterGoals
import com.valvorix.core.core_network.fragment.ClubFragment
import com.valvorix.core.core_network.fragment.MatchTeamGoalsPerQuarterFragment
import com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment
import com.valvorix.core.core_network.type.Quarter

class MatchDetailsMapper2(private val commonMapper: NetworkDomainMapper) {

    /**
     * Any Quarter value not listed gives null, and mapGoalsPerQuarter then drops that entry.
     */
    private fun mapQuarter(quarter: Quarter): MatchTeamGoalsPerQuarterType? {
        return when(quarter) {
            Quarter.FirstQuarter -> MatchTeamGoalsPerQuarterType.FIRST_QUARTER
            Quarter.SecondQuarter -> MatchTeamGoalsPerQuarterType.SECOND_QUARTER
            Quarter.ThirdQuarter -> MatchTeamGoalsPerQuarterType.THIRD_QUARTER
            Quarter.FourthQuarter -> MatchTeamGoalsPerQuarterType.FOURTH_QUARTER
            Quarter.FifthQuarter -> MatchTeamGoalsPerQuarterType.FIFTH_QUARTER
            Quarter.SixthQuarter -> MatchTeamGoalsPerQuarterType.SIXTH_QUARTER
            Quarter.RemainingQuarters -> MatchTeamGoalsPerQuarterType.REMAINING_QUARTERS
            else -> null
        }
    }

    /**
     * The localized tag name wins over the club name. A missing short name becomes "".
     */
    private fun mapTeamSide(club: ClubFragment?): MatchTeamInfo? {
        // A null club gives null, which makes mapMatchGoals return null as a whole; a null logo
        // becomes "".
        return if (club != null) {
            MatchTeamInfo(
                name = commonMapper.resolvePersonName(club.tag?.tagTeamInfoFragment, club.name),
                shortName = club.tag?.tagTeamInfoFragment?.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue ?: "",
                logoUrl = club.logo ?: ""
            )
        } else null
    }

    /**
     * ga holds goals conceded and gf goals scored, so a quarter this side won 2–1 gives gf 2 and
     * ga 1.
     */
    private fun mapGoalsPerQuarter(goals: MatchTeamGoalsPerQuarterFragment): QuarterGoals? {
        return mapQuarter(goals.quarter)?.let {
            QuarterGoals(
                quarter = it,
                ga = goals.goalsConceded,
                gf = goals.goalsScored
            )
        }
    }

    fun mapMatchGoals(
        goalsPerQuarter: MatchTeamsGoalsPerQuarterFragment?,
        homeClub: ClubFragment?,
        awayClub: ClubFragment?,
        teamSeasonName: String
    ): MatchGoalsPerQuarter? {
        return if (goalsPerQuarter != null) {
            // The elvis "return null" leaves the whole function, not only the if branch, so a
            // missing club discards the data even when goals exist.
            val homeTeam = mapTeamSide(homeClub) ?: return null
            val awayTeam = mapTeamSide(awayClub) ?: return null
            // The outer let skips null list elements and mapNotNull drops quarters that mapQuarter
            // rejects: [FirstQuarter, null, an unlisted value] yields one QuarterGoals.
            val homeTeamGoals = goalsPerQuarter.home.mapNotNull { it?.let { home -> mapGoalsPerQuarter(home.matchTeamGoalsPerQuarterFragment) } }
            val awayTeamGoals = goalsPerQuarter.away.mapNotNull { it?.let { away -> mapGoalsPerQuarter(away.matchTeamGoalsPerQuarterFragment) } }

            // One side is enough: home with three quarters and away empty still gives a result
            // with an empty away list.
            if (homeTeamGoals.isNotEmpty() || awayTeamGoals.isNotEmpty()) {
                MatchGoalsPerQuarter(
                    homeTeam,
                    awayTeam,
                    homeTeamGoals,
                    awayTeamGoals,
                    teamSeasonName
                )
            } else null
        } else null
    }
}

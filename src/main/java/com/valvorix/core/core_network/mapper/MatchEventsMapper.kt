/*
 * Builds penalty shootout data for a match from its event list and the two teams' club fragments.
 * mapMatchEvents reverses the events, splits out each side's shootout kicks and gives every kick a
 * running score. It then pairs home and away kicks by position and reverses the pairs again. It
 * returns null when no shootout kick is found.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.PenaltyResult
import com.valvorix.common.common_models.domain.match_new.PenaltyShootoutData
import com.valvorix.core.core_network.fragment.ClubFragment
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchTeamsFragment
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus

class MatchEventsMapper {
    private fun extractFullName(club: ClubFragment?): String {
        return club?.name.orEmpty()
    }

    private fun extractShortName(club: ClubFragment?): String {
        // The short name is the team tag's default interface title, or an empty string when any
        // link in the chain is null.
        return club?.tag?.tagTeamInfoFragment?.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue.orEmpty()
    }

    /**
     * Keeps only events whose shootout team equals teamSide ("HOME" or "AWAY"). Events that are
     * not shootout kicks have a null onStatPenaltyShootout, so they fail the match.
     */
    private fun extractTeamPenalties(events: List<MatchEventsFragment.Event?>?, teamSide: String): List<PenaltyResult> {
        val penalties = events
            ?.filter { it?.value?.onStatPenaltyShootout?.team == teamSide }
            ?.mapNotNull { it?.value?.onStatPenaltyShootout }
        // running count of scored penalties for the side
        var score = 0
        return penalties?.map {
            // The score is raised before the result is built, so a scored kick counts itself:
            // kicks SCORED, MISSED, SCORED give scores 1, 1, 2.
            if (it.status == StatPenaltyShootoutStatus.SCORED) ++score

            PenaltyResult(
                playerTagId = it.player?.tag?.id.orEmpty(),
                playerName = it.player?.name.orEmpty(),
                success = it.status == StatPenaltyShootoutStatus.SCORED,
                score = score
            )
        } ?: emptyList()
    }

    private fun zipPairs(
        home: List<PenaltyResult>,
        away: List<PenaltyResult>
    ): List<Pair<PenaltyResult?, PenaltyResult?>> {
        // The shorter side is padded with null. For example, 3 home kicks and 2 away kicks give 3
        // pairs, and the last one is (home, null).
        val length = maxOf(home.size, away.size)
        return (0 until length).map { index ->
            Pair(home.getOrNull(index), away.getOrNull(index))
        }
    }

    fun mapMatchEvents(
        matchEvents: MatchEventsFragment,
        teams: MatchTeamsFragment?
    ): PenaltyShootoutData? {
        // Kicks are scored and paired in the reverse of the incoming order. Reversing the pairs
        // afterwards puts the results back in incoming order, while each score still counts from
        // the end of the incoming list.
        val events = matchEvents.events?.reversed()
        val homeTeamPenalties = extractTeamPenalties(events, "HOME")
        val awayTeamPenalties = extractTeamPenalties(events, "AWAY")
        val penaltyPairs = zipPairs(homeTeamPenalties, awayTeamPenalties).reversed()
        // Null events, or events with no shootout kick, give no pairs and therefore no data.
        if (penaltyPairs.isEmpty()) return null
        val homeClub = teams?.home?.clubFragment
        val awayClub =  teams?.away?.clubFragment
        return PenaltyShootoutData(
            iconTeamHome = homeClub?.logo.orEmpty(),
            iconTeamAway = awayClub?.logo.orEmpty(),
            homeTeamTagId = homeClub?.tag?.id.orEmpty(),
            awayTeamTagId = awayClub?.tag?.id.orEmpty(),
            results = penaltyPairs
        )
    }

}

/*
 * Converts a head-to-head tournament fragment into a TournamentMatchesModel for two clubs.
 * mapTournamentMatches maps every meeting through mapMatch, which needs both teams to map through
 * mapTeam. It then attaches tournament summary fields and short club info built by mapShortTeam.
 * Any missing required piece makes the whole result null instead of partial. Club names are
 * resolved through NetworkDomainMapper from a localized name and a plain name.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchMeetingModel
import com.valvorix.common.common_models.domain.match_new.MatchMeetingTeamModel
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.common.common_models.domain.match_new.TournamentMatchesModel
import com.valvorix.core.core_network.fragment.ClubFragment
import com.valvorix.core.core_network.fragment.TeamInfoFragment2
import com.valvorix.core.core_network.fragment.TournamentMatchesFragment

class MatchTeamMeetingsMapper(
    private val commonMapper: NetworkDomainMapper,
) {
    private fun mapMatch(match: TournamentMatchesFragment.Meeting?): MatchMeetingModel? {
        // A match is dropped, not partly filled, when it is null or either team cannot be mapped.
        if (match == null) return null
        val homeTeam = mapTeam(match.home?.teamInfoFragment2) ?: return null
        val awayTeam = mapTeam(match.away?.teamInfoFragment2) ?: return null
        return MatchMeetingModel(
            id = match.id,
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            // seconds to milliseconds
            startTime = match.timestamp * 1000L,
            hadPenalties = match.hadPenalties,
            winnerTeamId = match.winnerTeamId,
        )
    }

    private fun mapTeam(team: TeamInfoFragment2?): MatchMeetingTeamModel? {
        if (team == null) return null
        // A team without club data yields null, which makes mapMatch discard the whole meeting.
        val teamClubInfo = team.club ?: return null
        return MatchMeetingTeamModel(
            tagId = teamClubInfo.details?.id.orEmpty(),
            logo = teamClubInfo.details?.logo ?: teamClubInfo.image,
            name = commonMapper.resolvePersonName(teamClubInfo.details?.localizedName, teamClubInfo.name),
            score = team.score,
            penaltyScore = team.penaltyScore ?: 0,
            statId = teamClubInfo.id,
        )
    }

    private fun mapShortTeam(team: ClubFragment?): MatchTeamInfo? {
        if (team == null) return null
        return MatchTeamInfo(
            id = team.id,
            logo = team.logo ?: "",
            name = commonMapper.resolvePersonName(team.tag?.tagTeamInfoFragment, team.name)
        )
    }

    fun mapTournamentMatches(
        teamFirst: ClubFragment?,
        teamSecond: ClubFragment?,
        matches: TournamentMatchesFragment?
    ): TournamentMatchesModel? {
        // A null fragment or null meetings list returns null here. This also lets matches be used
        // without a null check on the next line.
        val previous = matches?.versus?.meetings?.mapNotNull { mapMatch(it) } ?: return null
        val tournament = matches.summary ?: return null
        // Meetings that failed mapping have already been removed, so a list made up only of
        // unmappable meetings also ends as null.
        if (previous.isEmpty()) return null
        // Both clubs must be present; a single missing club discards otherwise valid meetings.
        val firstTeamModel = mapShortTeam(teamFirst) ?: return null
        val secondTeamModel = mapShortTeam(teamSecond) ?: return null
        return TournamentMatchesModel(
            previousMeetings = previous,
            startSeason = tournament.startSeason,
            endSeason = tournament.endSeason,
            tournamentName = tournament.tournamentsCount,
            teamFirst = firstTeamModel,
            teamSecond = secondTeamModel
        )
    }
}

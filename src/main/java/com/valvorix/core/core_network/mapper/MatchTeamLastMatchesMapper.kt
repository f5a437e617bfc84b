/*
 * Builds the recent-form comparison for two clubs by mapping each club's match list to summaries
 * and each club fragment to header info. Each match goes through mapMatch, which calls mapTeam for
 * both sides and skips the match unless both resolve. The local team and the other team keep the
 * roles given by the argument order. Missing inputs collapse the whole result to null rather than
 * giving a partial model.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.LastFiveMatchesData
import com.valvorix.common.common_models.domain.match_new.MatchLastFiveTeamModel
import com.valvorix.common.common_models.domain.match_new.MatchSummary
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.core.core_network.fragment.ClubFragment
import com.valvorix.core.core_network.fragment.LastMatchTeamFragment
import com.valvorix.core.core_network.fragment.LastMatchesFragment

class MatchTeamLastMatchesMapper(
    private val commonMapper: NetworkDomainMapper,
    private val matchHelperMapper: NetworkModelMapper
) {

    /**
     * Returns null when either match list is absent, when either club is absent, or when both
     * mapped lists are empty. One empty list beside a non-empty one is still returned. The lists
     * keep the fragments' order and are not trimmed here, whatever their length.
     */
    fun map(
        localTeamInfo: ClubFragment?,
        teamInfo: ClubFragment?,
        localTeamMatches: LastMatchesFragment?,
        teamMatches: LastMatchesFragment?,
    ): LastFiveMatchesData? {
        val localMatches = localTeamMatches?.matches ?: return null
        val matches = teamMatches?.matches ?: return null

        val localTeamLast5Matches = localMatches.mapNotNull(::mapMatch)
        val teamLast5Matches = matches.mapNotNull(::mapMatch)
        val localTeamModel = mapClub(localTeamInfo) ?: return null
        val teamModel = mapClub(teamInfo) ?: return null

        return if (localTeamLast5Matches.isEmpty() && teamLast5Matches.isEmpty()) {
            null
        } else {
            LastFiveMatchesData(
                localTeamLast5Matches = localTeamLast5Matches,
                teamLast5Matches = teamLast5Matches,
                localTeamInfo = localTeamModel,
                teamInfo = teamModel
            )
        }
    }

    /**
     * A null entry, inner match, details or side team yields null, and mapNotNull in map then
     * drops that match.
     */
    private fun mapMatch(lastMatch: LastMatchesFragment.Match?): MatchSummary? {
        lastMatch ?: return null
        val match = lastMatch.match ?: return null
        val details = match.details ?: return null

        val localTeam = mapTeam(details.homeTeam?.team)
        val team = mapTeam(details.awayTeam?.team)
        localTeam ?: return null
        team ?: return null

        // The timestamp is scaled by 1000 into a Long, so 1,700,000,000 becomes 1,700,000,000,000.
        // The finished flag is stored in time, and the result goes through the helper mapper's
        // mapMatchResult extension.
        return MatchSummary(
            date = details.date,
            localTeamInfo = localTeam,
            teamInfo = team,
            timestamp = details.timestamp * 1000L,
            time = details.finished,
            result = with(matchHelperMapper) { lastMatch.result.mapMatchResult() },
            stage = details.tournament?.stage?.name,
            id = match.id
        )
    }

    /**
     * A missing logo URL becomes an empty logo.
     */
    private fun mapTeam(matchTeam: LastMatchTeamFragment?): MatchLastFiveTeamModel? {
        // Both the fragment and its inner team are required. The id comes from the logo's tag and
        // is empty without one, while statId is the team's own id. A missing penalty count becomes
        // 0, and goals pass through unchanged.
        matchTeam ?: return null
        val team = matchTeam.team ?: return null
        return MatchLastFiveTeamModel(
            logo = team.logo?.url.orEmpty(),
            id = team.logo?.tag?.tagTeamInfoFragment?.id.orEmpty(),
            statId = team.id,
            name = team.name.title,
            shortName = commonMapper.resolvePersonName(
                team.logo?.tag?.tagTeamInfoFragment,
                team.extra
            ),
            penaltyScore = matchTeam.penalty ?: 0,
            score = matchTeam.goals
        )
    }

    /**
     * Without a logo URL, the logo is empty. A missing localized name becomes
     * empty. The id is the club's stat id, the one its last matches' teams carry.
     */
    private fun mapClub(club: ClubFragment?): MatchTeamInfo? {
        // A null club makes map return null for the whole comparison. Unlike mapTeam, shortName is
        // resolved from the tag alone, with no extra data.
        club ?: return null

        return MatchTeamInfo(
            id = club.id,
            logo = club.logo ?: "",
            name = club.tag?.tagTeamInfoFragment?.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue ?: "",
            shortName = commonMapper.resolvePersonName(club.tag?.tagTeamInfoFragment, null)
        )
    }

}

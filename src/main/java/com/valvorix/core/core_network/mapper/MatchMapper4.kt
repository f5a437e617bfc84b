package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchData
import com.valvorix.common.common_models.domain.match_new.MatchInfo
import com.valvorix.common.common_models.domain.match_new.MatchRefereeType
import com.valvorix.common.common_models.domain.match_new.TeamScore
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.core.core_network.fragment.AboutMatchFragment
import com.valvorix.core.core_network.type.MatchStatus

/**
 * Builds the about-match widget: state, kick-off, venue, referees and both sides' scores.
 */
class MatchMapper4(
    private val matchHelperMapper: NetworkModelMapper,
    private val commonMapper: NetworkDomainMapper,
    private val dateFormat: DateFormatter,
) {

    /**
     * An unparsable kick-off gives a null start time; a match without a venue gives null info.
     * A referee type the app does not know becomes UNKNOWN.
     */
    fun mapMatch(matchStatus: MatchStatus, about: AboutMatchFragment): MatchData =
        MatchData(
            state = matchHelperMapper.fromMatchStatus(matchStatus),
            startTime = about.scheduledAt?.let { dateFormat.parseToDate(it, SERVER_DATE_TIME_PATTERN)?.time },
            info = about.venue?.let {
                MatchInfo(
                    stadium = it.name,
                    city = it.city.orEmpty(),
                    country = it.country.orEmpty(),
                    attendance = about.attendance,
                )
            },
            referees = about.referees.orEmpty().map {
                MatchData.Referee(
                    type = MatchRefereeType.entries.firstOrNull { type -> type.name == it.type } ?: MatchRefereeType.UNKNOWN,
                    name = it.name,
                    photo = it.photo.orEmpty(),
                    role = it.role.orEmpty(),
                    country = it.country.orEmpty(),
                )
            },
            homeScore = about.home?.toTeamScore(),
            awayScore = about.away?.toTeamScore(),
        )

    /**
     * Null without a team. A missing score or penalty score shows as an empty string.
     */
    private fun AboutMatchFragment.Side.toTeamScore(): TeamScore? {
        val team = team ?: return null
        return TeamScore(
            id = team.id,
            score = score?.toString().orEmpty(),
            logo = team.logo.orEmpty(),
            name = commonMapper.resolvePersonName(team.tag?.tagTeamInfoFragment, team.name),
            penaltyScore = penaltyScore?.toString().orEmpty(),
        )
    }

    companion object {
        const val SERVER_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ssX"
    }
}

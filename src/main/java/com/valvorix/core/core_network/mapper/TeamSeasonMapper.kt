/*
 * Lists the distinct tournaments a team played in, optionally limited to a range of season years.
 * mapSeasons flattens the seasons of every team-season entry, filters them by year, takes each
 * season's tournament and turns it into a summary.
 */
package com.valvorix.core.core_network.mapper

import android.util.Range
import com.valvorix.common.common_models.domain.season.TournamentSummary
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

class TeamSeasonMapper(
    private val commonMapper: NetworkDomainMapper
) {
    fun mapSeasons(
        statTeam: GetTournamentsTeamParticipatedQuery.Stat_team,
        range: Range<Int>?
    ): List<TournamentSummary> {
        // toSet compares summaries by their equality and keeps them in first-seen order.
        return statTeam.teamSeasonsRaw.asSequence()
            .flatMap { extractSeasons(it) }
            .filter { isSeasonInRange(range, it) }
            .map { extractTournament(it) }
            .map { toSeasonModel(it) }
            // a tournament played in several seasons is listed once
            .toSet()
            .toList()
    }

    private fun extractSeasons(teamSeason: GetTournamentsTeamParticipatedQuery.TeamSeasonsRaw): List<GetTournamentsTeamParticipatedQuery.Season> {
        return teamSeason.seasons
    }

    /**
     * A null range keeps every season. A year that does not parse as an integer counts as 0. With
     * a range of 2018 to 2022, bounds included, "2020" passes, while an unparsable year fails
     * unless 0 lies in the range.
     */
    private fun isSeasonInRange(
        range: Range<Int>?,
        it: GetTournamentsTeamParticipatedQuery.Season
    ): Boolean {
        return if (range != null) {
            val itSeason = it.year.toIntOrNull() ?: 0
            range.contains(itSeason)
        } else {
            true
        }
    }

    private fun extractTournament(season: GetTournamentsTeamParticipatedQuery.Season): GetTournamentsTeamParticipatedQuery.Tournament {
        return season.tournament
    }

    /**
     * The name prefers the tag's default title and falls back to the tournament's own name.
     */
    private fun toSeasonModel(tournament: GetTournamentsTeamParticipatedQuery.Tournament): TournamentSummary {
        return TournamentSummary(
            id = tournament.id,
            name = tournament.tag?.title?.defaultValue ?: tournament.name,
            type = commonMapper.toTournamentCompetitionFormat(tournament.competitionFormat)
        )
    }
}

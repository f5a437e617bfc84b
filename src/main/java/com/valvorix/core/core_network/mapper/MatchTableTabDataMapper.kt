/*
 * Turns a match's table-tab query result and its optional teams block into one MatchDetails,
 * handing each section to its own mapper: the tournament table, the playoff brackets, the
 * punishment and promotion stats, and the friendly standings. The match date is parsed first to
 * decide whether the match is upcoming. The two clubs' names decide whether it is a national-teams
 * match. The home and away club fragments from the teams block feed the table, the stats, the
 * friendly standings and the logos, so a null teams block leaves those without team context and
 * the logos empty.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.match_new.MatchDetails
import com.valvorix.common.common_models.domain.match_new.PlayoffBrackets
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.core.core_network.MatchTableTabDataQuery

class MatchTableTabDataMapper(
    private val matchTableMapper: TournamentTableMapper,
    private val playoffBracketsMapper: PlayoffBracketsMapper,
    private val dateFormat: DateFormatter,
    private val matchTeamsPromotionMapper: MatchStatsMapper,
    private val commonMapper: NetworkDomainMapper,
    private val matchFriendlyStandingsUIMapper: TeamsStandingsMapper
) {
    fun map(
        statMatch: MatchTableTabDataQuery.StatMatch,
        teams: MatchTableTabDataQuery.Teams?
    ): MatchDetails {
        // The pattern expects a zone offset suffix (X). If parsing yields null, matchDate stays
        // null and the match is never treated as upcoming.
        val matchDate = dateFormat.parseToDate(statMatch.date, "yyyy-MM-dd'T'HH:mm:ssX")?.time
        val isUpcomingMatch = matchDate != null && System.currentTimeMillis() < matchDate
        val team1Type = commonMapper.toTeamType(statMatch.team1Info?.club?.name)
        val team2Type = commonMapper.toTeamType(statMatch.team2Info?.club?.name)
        // Both sides must resolve to NATIONAL_TEAM, so a national team against a club gives false.
        val isNationalTeamsMatch =
            team1Type == TeamType.NATIONAL_TEAM && team2Type == TeamType.NATIONAL_TEAM

        // Standings are built only when the match carries friendly info. Otherwise friendlyTables
        // is null, and so are friendlyTableData and friendlyStandingsUI.
        val friendlyTables = statMatch.friendlyInfo?.let {
            matchFriendlyStandingsUIMapper.mapStandings(
                it.itemFragment,
                teams?.matchTeamsFragment?.home?.clubFragment,
                teams?.matchTeamsFragment?.away?.clubFragment
            )
        }
        // listOfNotNull drops missing club ids, so the table mapper may get zero, one or two ids.
        // For the brackets, the first header stage whose stage is non-null supplies its rounds,
        // and an empty list is mapped when no such stage or no rounds exist. A missing short name
        // or stage name becomes an empty string in teamName.
        return MatchDetails(
            data = matchTableMapper.mapTournamentTable(
                groupStage = statMatch.stage?.stageInfo?.groupStage?.groupStageNode,
                stageId = statMatch.stage?.stageInfo?.id,
                tournamentTypeId = statMatch.stage?.stageInfo?.typeId,
                tournamentName = statMatch.header.tournament.name,
                tournamentId = statMatch.header.tournament.id,
                seasonName = statMatch.header.season,
                teamIds = listOfNotNull(
                    teams?.matchTeamsFragment?.home?.clubFragment?.id,
                    teams?.matchTeamsFragment?.away?.clubFragment?.id
                )
            ),
            playoffBrackets = PlayoffBrackets(
                teamName = listOf(
                    statMatch.team1Info?.club?.shortName ?: "",
                    statMatch.stage?.stageInfo?.name ?: ""
                ),
                tournamentName = statMatch.tournament.tournamentInfo.name,
                stages = playoffBracketsMapper.mapPlayoffBrackets(statMatch.header.stages.filter { it.stage != null }
                    .map { it.stage }.firstOrNull()?.stageFields?.rounds
                    ?: emptyList())
            ),
            extraName = statMatch.header.tournament.id,
            tournamentName = statMatch.header.tournament.extra?.name ?: "",
            isUpcomingMatch = isUpcomingMatch,
            promotionModel = matchTeamsPromotionMapper.mapMatchStats(
                statMatch.punishments?.teamPunishmentsFragment,
                statMatch.promotion?.tournamentPromotionFragment,
                teams?.matchTeamsFragment?.home?.clubFragment,
                teams?.matchTeamsFragment?.away?.clubFragment
            ),
            friendlyTableData = friendlyTables,
            isNationalTeamsMatch = isNationalTeamsMatch,
            friendlyStandingsUI = friendlyTables?.tables,
            team1Logo = teams?.matchTeamsFragment?.home?.clubFragment?.logo ?: "",
            team2Logo = teams?.matchTeamsFragment?.away?.clubFragment?.logo ?: "",
            tournamentInfo = statMatch.tournament.tournamentInfo.id,
        )
    }
}

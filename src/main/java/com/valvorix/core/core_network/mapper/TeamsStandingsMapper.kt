/*
 * Builds standings tables for a match between a home and an away club from a standings fragment.
 * mapStandings first turns both clubs into MatchTeamInfo and then maps each standing into a
 * FriendlyTable. It fills the table rows through mapRows, which passes every entry and its
 * recent-form results to NetworkModelMapper. If either club or the rows list is missing, the whole
 * result is null, and standings that give no rows are skipped.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.FriendlyTable
import com.valvorix.common.common_models.domain.match_new.FriendlyTables
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.core.core_network.fragment.ClubFragment
import com.valvorix.core.core_network.fragment.ItemFragment

class TeamsStandingsMapper(
    private val matchHelperMapper: NetworkModelMapper,
    private val commonMapper: NetworkDomainMapper,
) {
    /**
     * A null club gives null, which mapStandings treats as having no standings at all.
     */
    private fun mapTeamInfo(team: ClubFragment?): MatchTeamInfo? =
        team?.let {
            MatchTeamInfo(
                id = team.id,
                name = team.name,
                image = team.logo,
            )
        }

    fun mapStandings(
        teamsStandingsFragment: ItemFragment,
        home: ClubFragment?,
        away: ClubFragment?,
    ): FriendlyTables? {
        // Both clubs are required, so a null home or away club ends the mapping before any rows
        // are read.
        val homeTeam = mapTeamInfo(home) ?: return null
        val awayTeam = mapTeamInfo(away) ?: return null
        return FriendlyTables(
            tables =
                teamsStandingsFragment.rows?.mapNotNull { content ->
                    val header = content.standing.header
                    // The home id goes in as teamId and the away id as tagId for every row of this
                    // standing.
                    val rows = mapRows(homeTeam.id, awayTeam.id, content)
                    // A standing whose entries all map to null is left out rather than becoming an
                    // empty table.
                    if (rows.isEmpty()) {
                        return@mapNotNull null
                    }
                    // The table name prefers the group's title value over the header name, and a
                    // missing group gives an empty group name.
                    FriendlyTable(
                        rows = rows,
                        tableId = content.standing.id,
                        tableName = header.group?.title?.value ?: header.name,
                        tableType = header.type,
                        groupName = header.group?.name ?: "",
                    )
                } ?: return null,
        )
    }

    /**
     * Each entry is mapped on its own, and entries that mapTableRow returns null for are dropped.
     * Every row shares the standing's id as tournamentId, its season, and hasLiveMatch set to
     * false.
     */
    private fun mapRows(
        homeId: String,
        awayId: String,
        content: ItemFragment.Row,
    ): List<TableTeamItemModel> =
        content.entries.mapIndexedNotNull { index, row ->
            matchHelperMapper.mapTableRow(
                standing = row?.node?.standingTeamFields,
                teamId = homeId,
                tagId = awayId,
                hasLiveMatch = false,
                tournamentId = content.standing.id,
                seasonName = content.standing.season,
                lastMatches =
                    with(matchHelperMapper) {
                        // A null form list becomes empty and results that map to null are dropped,
                        // so lastMatches can be empty but is never null.
                        row?.node?.form?.items.orEmpty().mapNotNull { standingForm ->
                            standingForm?.result.mapMatchResult()
                        }
                    },
            )
        }
}

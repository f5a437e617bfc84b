/*
 * Converts a team's popular-lineup fragment into a TeamPopularLineup tagged with the given
 * tournament id. Each group's entries are mapped to items and sorted by points, highest first.
 * Only the top one or two items are kept per group, and groups with no usable entry are dropped.
 * If the fragment is null or no group survives, the whole result is null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.MatchTournament
import com.valvorix.common.common_models.domain.team.PopularLineupGroup
import com.valvorix.common.common_models.domain.team.PopularLineupItem
import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.core.core_network.fragment.TeamPopularLineupFragment

class TeamPopularLineupMapper(
    private val commonMapper: NetworkDomainMapper,
) {

    fun map(lineup: TeamPopularLineupFragment?, tournamentId: String): TeamPopularLineup? {
        lineup ?: return null

        val groups = mapGroups(lineup.groups) ?: return null
        return TeamPopularLineup(tournamentId, lineup.name, groups)
    }

    /**
     * Each kept group gets an empty first field, the best item, and the runner-up, or null when
     * only one item exists. Returns null instead of an empty list, so map can bail out.
     */
    private fun mapGroups(groups: List<TeamPopularLineupFragment.Group>): List<PopularLineupGroup>? {
        val result = mutableListOf<PopularLineupGroup>()

        groups.forEach { group ->
            val items = group.entries.mapNotNull(::mapItem)
                .sortedWith(RankComparator())

            items.takeIf { it.isNotEmpty() }?.run {
                val first = first()
                val second = getOrNull(1)

                result.add(PopularLineupGroup("", first, second))
            }
        }

        return result.takeIf(MutableList<*>::isNotEmpty)
    }

    /**
     * Entries without a player or a tournament are skipped. points holds the score as text, or is
     * empty when there is no score, and RankComparator parses it back to a number.
     */
    private fun mapItem(entry: TeamPopularLineupFragment.Entry): PopularLineupItem? {
        val player = entry.player ?: return null
        val tournament = mapTournament(entry.tournament) ?: return null

        val lineUp = commonMapper.toLineUpPlayer(player.lineUp?.lineUpPlayer?.lineUpFragment2)
        val lineUpPlayer = LineUpPlayer(player.id, player.position, player.name)
        return PopularLineupItem(
            teamName = player.teamName,
            player = lineUpPlayer,
            playerInfo = lineUp,
            tournament = tournament,
            position = entry.position,
            lineUpId = player.lineUp?.name ?: "",
            points = entry.score?.toString() ?: ""
        )
    }

    private fun mapTournament(tournament: TeamPopularLineupFragment.Tournament?): MatchTournament? {
        tournament ?: return null

        return MatchTournament(
            id = tournament.info.id,
            name = tournament.info.name,
        )
    }

    // Orders items by points, highest first
    private class RankComparator : Comparator<PopularLineupItem> {
        /**
         * The arguments are swapped to sort in descending order. Empty or non-numeric points parse
         * to null, and compareValues ranks null below any number, so those items land last. For
         * example, "12", "" and "7.5" sort as 12, 7.5, then the empty one.
         */
        override fun compare(a: PopularLineupItem, b: PopularLineupItem): Int {
            return compareValues(b.points.toDoubleOrNull(), a.points.toDoubleOrNull())
        }
    }

}

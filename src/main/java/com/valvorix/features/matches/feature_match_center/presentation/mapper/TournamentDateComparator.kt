/*
 * Orders pinned tournament items by pin timestamp with the newest first, because compare reads
 * item2's timestamp as the first argument. For pins at 100 and 200, compareValues(200, 100) is
 * positive, so the 200 item sorts first. An item missing from the map (a null timestamp) sorts
 * last.
 */
package com.valvorix.features.matches.feature_match_center.presentation.mapper

import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.core.core_network.models.match_center.MatchCenterItem
import kotlin.comparisons.compareValues

internal class TournamentDateComparator(
    private val map: Map<String, PinnedTournament>
) : Comparator<MatchCenterItem> {

    override fun compare(item1: MatchCenterItem, item2: MatchCenterItem): Int {
        val secondPinnedAt = map[item2.matchInfo.matchTournamentTagId]?.pinnedAt
        val firstPinnedAt = map[item1.matchInfo.matchTournamentTagId]?.pinnedAt
        return compareValues(secondPinnedAt, firstPinnedAt)
    }
}

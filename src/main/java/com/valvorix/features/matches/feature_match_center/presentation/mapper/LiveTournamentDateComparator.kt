/*
 * Sorts pinned live tournaments newest pin first, because compare reads item2's timestamp as the
 * first argument. Pins at 100 and 200 give compareValues(200, 100) > 0, so the 200 item comes
 * first. Items with no timestamp go last.
 */
package com.valvorix.features.matches.feature_match_center.presentation.mapper

import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.core.core_network.models.match_center.MatchCenterItem
import kotlin.comparisons.compareValues

internal class LiveTournamentDateComparator(
    private val map: Map<String, PinnedTournament>
) : Comparator<MatchCenterItem> {

    override fun compare(item1: MatchCenterItem, item2: MatchCenterItem): Int {
        val secondPinnedAt = map[item2.matchInfo.matchTournamentTagId]?.pinnedAt
        val firstPinnedAt = map[item1.matchInfo.matchTournamentTagId]?.pinnedAt
        return compareValues(secondPinnedAt, firstPinnedAt)
    }
}

/*
 * Checks that mapping a popular-lineup fragment puts the higher score first in its group: entries
 * given with 9 then 10 points come out as "10" first and "9" as runner-up, with points turned into
 * strings.
 */
package com.valvorix.core.core_network.tag

import com.valvorix.core.core_network.fragment.TeamPopularLineupFragment
import com.valvorix.core.core_network.fragment.TeamPopularLineupFragment.Entry
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.TeamPopularLineupMapper
import org.junit.Assert.assertEquals
import org.junit.Test

class TeamPopularLineupMappingTest {

    /**
     * Every entry shares position 1, club and tournament, and uses its player id as its name too,
     * so the score is the only thing that can decide the order.
     */
    private fun entry(playerId: String, score: Int) = Entry(
        position = 1,
        score = score,
        player = TeamPopularLineupFragment.Player(playerId, playerId, "GK", "Club", null),
        tournament = TeamPopularLineupFragment.Tournament(TeamPopularLineupFragment.Info("t1", "League")),
    )

    /** The player with the most points heads the position, the next one is the runner-up. */
    @Test
    fun theHighestScoreHeadsItsPosition() {
        val lineup = TeamPopularLineupFragment("Fans' XI", listOf(TeamPopularLineupFragment.Group(listOf(entry("p9", 9), entry("p10", 10)))))

        // The id "t1" passed to map is the same one the entries' tournament carries; single()
        // fails the test unless exactly one group comes back.
        val group = TeamPopularLineupMapper(NetworkDomainMapper()).map(lineup, "t1")!!.groups.single()

        assertEquals(listOf("10", "9"), listOf(group.first.points, group.second?.points))
    }
}

package com.valvorix.core.core_network.match

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseJsonResponse
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.RankingStatMapper
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper
import com.valvorix.core.core_network.type.Language
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PersonStatisticsMappingTest {

    private val commonMapper = NetworkDomainMapper()
    private val mapper = TagStatisticsPersonMapper(NetworkModelMapper(commonMapper), commonMapper, RankingStatMapper(commonMapper))

    private fun side(id: String, score: Int) = """{"team":{"id":"$id","name":"$id","logo":"/img/$id.png","tag":{"id":"$id"}},"score":$score}"""

    private fun match(id: String, stats: String) = """{"match":{"__typename":"statMatch","id":"$id","scheduledAtStamp":1797096600,"matchStatus":"ENDED",""" +
        """"home":${side("northbridge", 3)},"away":${side("riverside", 1)},"tournament":{"id":"bundesliga","name":"Premier Division","logo":"/img/t.png","tag":{"id":"t1"}},""" +
        """"winnerTeam":{"team":{"id":"northbridge"}},"statGroups":$stats}}"""

    /** A player's season: each match with his own figures; no statistics block means not in the squad. */
    @Test
    fun seasonMatchesCarryThePlayersFigures() {
        val json = """{"data":{"stat":{"statSeason":{"statistics":{"id":"p9","position":"FORWARD","team":{"id":"northbridge"},"lastMatches":[""" +
            match("m1", """[{"stat":[{"name":"Goals","value":"2"},{"name":"Minutes","value":"90"}]}]""") + "," + match("m6", "[]") + "]}}}}}"
        val statistics = GetPlayerStatisticsBySeasonIdQuery("s1", "p9", Language.UNKNOWN__)
            .parseJsonResponse(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty).data!!.stat.statSeason.statistics

        val stats = mapper.mapSeasonStatistics(statistics)!!

        assertEquals(PlayersPosition.FORWARD, stats.position)
        val played = stats.matches[0]
        assertEquals(MatchState.MATCH_ENDED, played.matchState)
        assertEquals(2, played.goalsScored)
        assertEquals(90, played.minutesPlayed)
        assertNull(played.assists)
        assertEquals("northbridge", played.playerTeamId)
        assertEquals("bundesliga", played.tournamentId)
        assertTrue(stats.players[1].isNotInSquad)
    }
}

package com.valvorix.core.core_network.match

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseJsonResponse
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery
import com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery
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

    /** The season's ranking lines keep only the player's own entries, whatever else the server lists. */
    @Test
    fun summaryTotalsKeepOnlyThePlayersEntries() {
        fun item(rank: Int, id: String, value: Int) = """{"rank":$rank,"note":null,"player":{"id":"$id","name":"$id","team":null},"info":{"text":"Goals","values":{"value":{"raw":$value}}}}"""
        val json = """{"data":{"stat":{"football":{"lastMatches":[{"__typename":"statSeason","id":"s1","rankings":[""" +
            """{"__typename":"statRankingPlayerStat","id":"TOTAL_GOALS","stats":[${item(1, "p19", 14)},${item(2, "p9", 9)}]}]}]}}}}"""
        val season = GetPlayerSummaryMatchesStatsQuery("s1", "p9")
            .parseJsonResponse(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty).data!!
            .stat.football.lastMatches!!.first().playerMatchStatInfoNameFragment

        val entries = mapper.mapStatistics(season, "p9")!!.entries

        assertEquals(listOf("p9"), entries.map { it.id })
        assertEquals(PlayerStatAttribute.TOTAL_GOALS, entries[0].attribute)
        assertEquals(2, entries[0].rank)
    }
}

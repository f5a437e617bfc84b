/*
 * Parses hand-written JSON responses with the generated Apollo query classes, without any server,
 * and feeds the parsed data to the network mappers and then to the UI rank-stat mappers. side()
 * and match() assemble the JSON for one ended match, and only its stat groups vary from case to
 * case. The season and summary cases go through parseJsonResponse with empty custom scalar
 * adapters. The ranking case builds its fragments directly, then passes the mapped group to both
 * the tournament-leaders mapper and the "Show all" sheet mapper.
 */
package com.valvorix.core.core_network.match

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseJsonResponse
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper2
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatAttributeLabelMapper
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatItem
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery
import com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery
import com.valvorix.core.core_network.fragment.LineUpFragment2
import com.valvorix.core.core_network.fragment.PlayerRankingStatFragment
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.RankingStatMapper
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.StatRankingAttribute
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PersonStatisticsMappingTest {

    private val commonMapper = NetworkDomainMapper()
    /**
     * One NetworkDomainMapper is shared: TagStatisticsPersonMapper receives it directly and also
     * inside NetworkModelMapper and RankingStatMapper.
     */
    private val mapper = TagStatisticsPersonMapper(NetworkModelMapper(commonMapper), commonMapper, RankingStatMapper(commonMapper))

    /**
     * The id doubles as the team name and tag id and shapes the logo path; side("riverside", 1) is
     * team "riverside" with score 1.
     */
    private fun side(id: String, score: Int) = """{"team":{"id":"$id","name":"$id","logo":"/img/$id.png","tag":{"id":"$id"}},"score":$score}"""

    /**
     * The "__typename" lets Apollo choose the concrete type. Every match built here ends 3–1 to
     * "northbridge", the named winner. stats is spliced in raw as statGroups, so "[]" yields an
     * empty group list.
     */
    private fun match(id: String, stats: String) = """{"match":{"__typename":"statMatch","id":"$id","scheduledAtStamp":1797096600,"matchStatus":"ENDED",""" +
        """"home":${side("northbridge", 3)},"away":${side("riverside", 1)},"tournament":{"id":"bundesliga","name":"Premier Division","logo":"/img/t.png","tag":{"id":"t1"}},""" +
        """"winnerTeam":{"team":{"id":"northbridge"}},"statGroups":$stats}}"""

    /** A player's season: each match with his own figures; no statistics block means not in the squad. */
    @Test
    fun seasonMatchesCarryThePlayersFigures() {
        // The statistics object sits under data.stat.statSeason. m1 carries Goals 2 and Minutes
        // 90; m6 has no stat groups.
        val json = """{"data":{"stat":{"statSeason":{"statistics":{"id":"p9","position":"FORWARD","team":{"id":"northbridge"},"lastMatches":[""" +
            match("m1", """[{"stat":[{"name":"Goals","value":"2"},{"name":"Minutes","value":"90"}]}]""") + "," + match("m6", "[]") + "]}}}}}"
        val statistics = GetPlayerStatisticsBySeasonIdQuery("s1", "p9", Language.UNKNOWN__)
            .parseJsonResponse(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty).data!!.stat.statSeason.statistics

        // The mapper returns a nullable result; `!!` fails the test if it maps nothing.
        val stats = mapper.mapSeasonStatistics(statistics)!!

        assertEquals(PlayersPosition.FORWARD, stats.position)
        val played = stats.matches[0]
        assertEquals(MatchState.MATCH_ENDED, played.matchState)
        // The string values "2" and "90" come back as Ints.
        assertEquals(2, played.goalsScored)
        assertEquals(90, played.minutesPlayed)
        // No "Assists" entry in m1's stats, so assists is null rather than 0.
        assertNull(played.assists)
        // The team comes from the statistics block's team id; the tournament id is the
        // tournament's own "bundesliga", not its tag "t1".
        assertEquals("northbridge", played.playerTeamId)
        assertEquals("bundesliga", played.tournamentId)
        // Index 1 is m6, whose empty statGroups marks the player as not in the squad.
        assertTrue(stats.players[1].isNotInSquad)
    }

    /** The season's ranking lines keep only the player's own entries, whatever else the server lists. */
    @Test
    fun summaryTotalsKeepOnlyThePlayersEntries() {
        // One ranking row; value is the raw goal count shown under "Goals".
        fun item(rank: Int, id: String, value: Int) = """{"rank":$rank,"note":null,"player":{"id":"$id","name":"$id","team":null},"info":{"text":"Goals","values":{"value":{"raw":$value}}}}"""
        // The server lists p19 first (rank 1, 14 goals) and p9 second (rank 2, 9 goals).
        val json = """{"data":{"stat":{"football":{"lastMatches":[{"__typename":"statSeason","id":"s1","rankings":[""" +
            """{"__typename":"statRankingPlayerStat","id":"TOTAL_GOALS","stats":[${item(1, "p19", 14)},${item(2, "p9", 9)}]}]}]}}}}"""
        val season = GetPlayerSummaryMatchesStatsQuery("s1", "p9")
            .parseJsonResponse(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty).data!!
            .stat.football.lastMatches!!.first().playerMatchStatInfoNameFragment

        val entries = mapper.mapStatistics(season, "p9")!!.entries

        // Filtering by "p9" drops p19's row.
        assertEquals(listOf("p9"), entries.map { it.id })
        assertEquals(PlayerStatAttribute.TOTAL_GOALS, entries[0].attribute)
        // The rank is kept as the server sent it: p9 stays at 2 and is not renumbered to 1 after
        // p19 is dropped.
        assertEquals(2, entries[0].rank)
    }

    /** A ranking's player rows (tournament leaders and its "Show all" sheet) open the player and name his team. */
    @Test
    fun rankingRowsOpenThePlayerAndNameHisTeam() {
        // Both players share this team, so the title inside LineUpFragment2 is what every row
        // shows as teamName.
        val team = PlayerRankingStatFragment.PlayerTeam(
            PlayerRankingStatFragment.LineUp("Tag", "northbridge", null, null, LineUpFragment2(LineUpFragment2.Title("Northbridge FC"), null)),
        )
        // The value is 10 - rank, so p9 at rank 1 scores 9 and p10 at rank 2 scores 8.
        fun stat(id: String, rank: Int) = PlayerRankingStatFragment.Stat(
            rank, null, PlayerRankingStatFragment.Player(id, id, team),
            PlayerRankingStatFragment.StatInfo("Goals", PlayerRankingStatFragment.Values(PlayerRankingStatFragment.Value(10 - rank))),
        )
        val group = RankingStatMapper(commonMapper)
            .mapPlayerStat(StatRankingAttribute.TOTAL_GOALS, PlayerRankingStatFragment(StatRankingAttribute.TOTAL_GOALS, listOf(stat("p9", 1), stat("p10", 2))))!!
        // The lambda returns "text" for any two arguments; no label is asserted, only ids and team
        // names.
        val resourceManager = fakeOf<ResourceManager> { _, _ -> "text" }

        // One group goes in, so single() takes its only mapped group.
        val rows = RankStatsGroupMapper(resourceManager, StatAttributeLabelMapper(resourceManager)).mapPlayerStatGroups(listOf(group))!!.single().statRows
        // The sheet's dataList can hold other item kinds, hence the filterIsInstance below; ALL
        // with false is the selector and flag passed for this case.
        val sheet = PlayerRankStatsMapper2(resourceManager, StatAttributeLabelMapper(resourceManager))
            .mapPlayerStats(TournamentStats(stats = listOf(group)), PlayerStatAttribute.TOTAL_GOALS, RankStatSelectorType.ALL, false)

        assertEquals(listOf("p9", "p10"), rows.map { it.id })
        assertEquals("Northbridge FC", rows[1].teamName)
        assertEquals(listOf("p9", "p10"), sheet.dataList.filterIsInstance<PlayerRankStatItem>().map { it.id })
    }
}

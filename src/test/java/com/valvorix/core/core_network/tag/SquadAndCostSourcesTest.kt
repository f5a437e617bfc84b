package com.valvorix.core.core_network.tag

import com.apollographql.apollo.ApolloClient
import com.sun.net.httpserver.HttpServer
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.core.core_network.mapper.CostMapper
import com.valvorix.core.core_network.mapper.FinancialsInsightsMapper
import com.valvorix.core.core_network.mapper.FinancialsTournamentsMapper
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.TagLineUpMapper
import com.valvorix.core.core_network.mapper.TournamentsMapper
import com.valvorix.core.core_network.mapper.BodyMapper
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.SportMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.source.impl.NewsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagCostTournamentNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagLineUpNetworkSourceImpl
import contentserver.ContentServer
import contentserver.Store
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The squad and cost sources against the content server stand-in, started here on a free port.
 */
class SquadAndCostSourcesTest {

    private lateinit var http: HttpServer
    private lateinit var apolloClient: ApolloClient

    @Before
    fun startServer() {
        val server = ContentServer(Store(File("stubs/contentserver/data.json")))
        http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { server.handle(it) }
        http.start()
        apolloClient = ApolloClient.Builder()
            .serverUrl("http://127.0.0.1:${http.address.port}/")
            .build()
    }

    @After
    fun stopServer() {
        apolloClient.close()
        http.stop(0)
    }

    @Test
    fun squadListsTheTeamsPlayersWithTheirPositions() = runBlocking {
        val source = TagLineUpNetworkSourceImpl(apolloClient, TagLineUpMapper())

        val squad = source.loadTeamLineUp(teamId = "northbridge", nationalTeamId = null, season = null, languageCode = "en")

        assertEquals(listOf("p1", "p2", "p10", "p9"), squad.map { it.playerId })
        assertEquals(PlayersPosition.GOALKEEPER, squad.first().position)
        assertEquals("player", squad.first().role)
    }

    @Test
    fun costTournamentsAreKnownByTheirTags() = runBlocking {
        val commonMapper = NetworkDomainMapper()
        val tournamentsMapper = TournamentsMapper(commonMapper)
        val source = TagCostTournamentNetworkSourceImpl(
            apolloClient = apolloClient,
            tagTournamentCostTabMapper = FinancialsTournamentsMapper(commonMapper, FinancialsInsightsMapper(), CostMapper(commonMapper), tournamentsMapper),
            tournamentsMapper = tournamentsMapper,
        )

        assertEquals(listOf("bundesliga", "pokal", "champions"), source.getTopCostTournaments().map { it.id })
    }

    @Test
    fun teamTransfersTabReadsTheNewsOfTheClubTag() = runBlocking {
        val commonMapper = NetworkDomainMapper()
        val tagMapper = TagMapper(commonMapper)
        val source = NewsFeedNetworkSourceImpl(
            apolloClient, NewsMapper(tagMapper, UserMapper(), BodyMapper()), SportMapper(), LanguageMapper(),
            tagMapper, NetworkModelMapper(commonMapper), BooleanFlagMapper(),
        )

        val news = source.loadMultipleTagNews(tagIds = listOf("1044515"), language = "en", offset = 0, limit = 30)

        assertEquals(4, news.size)
    }
}

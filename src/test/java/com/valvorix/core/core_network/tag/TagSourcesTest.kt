/*
 * Builds each network source by hand from its own mapper graph and the rule's Apollo client, one
 * source per test, and checks what it returns for fixed ids. Every test body runs inside
 * runBlocking because the source methods suspend. The failure paths differ by source. An unknown
 * player makes getPlayerFullInfo throw. Search wraps its answer in OperationResult, which the
 * tests cast to Success. Several cases read the same team from two sides, by its tag id "1044515"
 * and by its team id, so the assertions also pin which key each source expects.
 */
package com.valvorix.core.core_network.tag

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.cost.FinancialInsightType
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.core.core_network.ContentServerRule
import com.valvorix.core.core_network.mapper.BodyMapper
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.CostMapper
import com.valvorix.core.core_network.mapper.FinancialsInsightsMapper
import com.valvorix.core.core_network.mapper.FinancialsTournamentsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchTagHeaderMapper
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PlayerMapper
import com.valvorix.core.core_network.mapper.PlayerCareerCostMapper
import com.valvorix.core.core_network.mapper.PlayoffBracketsMapper
import com.valvorix.core.core_network.mapper.RankingMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.mapper.SportMapper
import com.valvorix.core.core_network.mapper.TableStageMapper
import com.valvorix.core.core_network.mapper.TagHeaderMapper
import com.valvorix.core.core_network.mapper.TagIntentMapper
import com.valvorix.core.core_network.mapper.TagLineUpMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TeamMapper
import com.valvorix.core.core_network.mapper.TournamentTagHeaderMapper
import com.valvorix.core.core_network.mapper.TournamentsMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.models.TeamFixturesRequests
import com.valvorix.core.core_network.source.impl.NewsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PageNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PlayersNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SearchNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TableNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagCostTeamNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagCostTournamentNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagHeaderNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagInformationNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagLineUpNetworkSourceImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * The tag sources, and those behind the team, player and tournament tag pages (squad, cost,
 * transfers news), against the content server stand-in.
 */
class TagSourcesTest {

    @get:Rule
    val server = ContentServerRule()

    /**
     * A getter rather than a stored value: server.apolloClient is read only when a test body runs,
     * after the rule has been applied, never during construction.
     */
    private val apolloClient get() = server.apolloClient

    @Test
    fun tagOpensByItsHruWithTheTeamBehindIt() = runBlocking {
        val source = TagInformationNetworkSourceImpl(
            apolloClient = apolloClient,
            tagInformationTournamentMapper = TagMapper(NetworkDomainMapper()),
            localeMapper = LanguageMapper(),
        )

        // Looks the tag up by its hru "riverside" rather than by id, with a time zone id
        // alongside.
        val tag = source.loadTagInformationByHru("riverside", "Europe/Berlin")

        assertEquals("riverside", tag.id)
        assertEquals("Riverside United", tag.title)
        // For this tag the hru, the tag id and the object id are all "riverside".
        assertEquals("riverside", tag.tagObjectId)
    }

    @Test
    fun playerInfoNamesTheClubAndAnUnknownPlayerFails() = runBlocking {
        val source = PlayersNetworkSourceImpl(apolloClient, PlayerMapper(NetworkDomainMapper()))

        val player = source.getPlayerFullInfo("p1")

        assertEquals("bayern_munich", player.clubId)
        // The player's club id and the club's tag id are two separate keys for one club.
        assertEquals("1044515", player.clubTagId)
        // runCatching keeps the thrown exception. The check compares exact classes, so a subclass
        // of EmptyServerDataException would fail it.
        val error = runCatching { source.getPlayerFullInfo("nobody") }.exceptionOrNull()
        assertEquals(EmptyServerDataException::class, error?.let { it::class })
    }

    @Test
    fun personHeaderTakesTitleAndSubtitleFromTheTag() = runBlocking {
        val commonMapper = NetworkDomainMapper()
        // The three header mappers share one NetworkDomainMapper.
        val source = TagHeaderNetworkSourceImpl(
            apolloClient = apolloClient,
            localeMapper = LanguageMapper(),
            tagHeaderPersonMapper = TagHeaderMapper(commonMapper),
            tagTeamHeaderMapper = MatchTagHeaderMapper(commonMapper),
            tagTournamentHeaderMapper = TournamentTagHeaderMapper(commonMapper),
        )

        val header = source.getPersonHeader("p1")

        // The title and subtitle both come from the person's tag.
        assertEquals("Lukas Hofer", header.title)
        assertEquals("Goalkeeper", header.statusFragmentSubtitle)
        // No person details in the data: no team, no citizenship flag.
        assertNull(header.clubTeam)
        assertEquals(false, header.isCitizen)
    }

    /** The team header: the tag's texts by the tag id, the team's form and stadium by the team's id. */
    @Test
    fun teamHeaderReadsTheTeamBehindTheTag() = runBlocking {
        val commonMapper = NetworkDomainMapper()
        val source = TagHeaderNetworkSourceImpl(
            apolloClient, LanguageMapper(), TagHeaderMapper(commonMapper), MatchTagHeaderMapper(commonMapper), TournamentTagHeaderMapper(commonMapper),
        )

        // id is the tag id and teamId the team's own id: the tag's texts are read with the first,
        // the form and stadium with the second.
        val header = source.getTeamHeader(id = "1044515", teamId = "bayern_munich")

        assertEquals("Northbridge FC", header.title)
        // No city in the data: the header's city chip stays away rather than repeat the name.
        assertEquals("", header.cityTitle)
        // The last results keep the server's order: a draw, then a win.
        assertEquals(listOf(MatchResultState.DRAW, MatchResultState.WIN), header.lastMatchesResults.map { it.result })
        assertEquals("Northbridge Arena", header.stadium.name)
    }

    @Test
    fun searchFindsTheTagsWhoseNameHoldsTheText() = runBlocking {
        val source = SearchNetworkSourceImpl(apolloClient, LanguageMapper(), RecommendationsMapper(TagMapper(NetworkDomainMapper())))

        // A failed search is not Success, so the cast throws and fails the test.
        val found = (source.search("vogel") as OperationResult.Success).data

        // The lower-case "vogel" is expected to find exactly one player tag, p9.
        assertEquals(listOf("p9" to "Leon Vogel"), found.map { it.id to it.name })
        // A tag of no team, person or tournament goes by its title.
        assertEquals(listOf("FIFA ranking"), (source.search("fifa") as OperationResult.Success).data.map { it.name })
    }

    @Test
    fun teamPageSharesTheLinkOfItsTag() = runBlocking {
        val source = PageNetworkSourceImpl(apolloClient, TagIntentMapper(LanguageMapper()))

        // A fixtures-tab request for the tag hru "riverside"; the expected link ends with the club
        // path and that hru.
        val link = source.getPageShareLink(TeamFixturesRequests.TagFixturesRequest("riverside", TagTabType.FIXTURES), "en")

        assertEquals("https://portal.example/football/club/riverside", link)
    }

    @Test
    fun matchPageSharesTheLinkOfTheMatch() = runBlocking {
        val source = PageNetworkSourceImpl(apolloClient, TagIntentMapper(LanguageMapper()))

        // A match request carries only the match id, which is also the last path segment of the
        // expected link.
        val link = source.getPageShareLink(TeamFixturesRequests.MatchFixturesRequest("m1"), "en")

        assertEquals("https://portal.example/football/match/m1", link)
    }

    @Test
    fun footballPlayerTagGetsStatisticsAndCostTabs() = runBlocking {
        val source = TagInformationNetworkSourceImpl(apolloClient, TagMapper(NetworkDomainMapper()), LanguageMapper())

        // Unlike the hru lookup above, this loads the tag by its id, "p9".
        val tag = source.loadTagInformation("p9", "Europe/Berlin")

        assertEquals(TagCategory.FOOTBALL_PERSON, tag.tagCategory)
        assertEquals("Leon Vogel", tag.name)
        // containsAll checks for these three tabs in any order and allows others.
        assertTrue(tag.tabs.containsAll(listOf(TagTabType.CAREER, TagTabType.STATS, TagTabType.COST)))
    }

    @Test
    fun tournamentTableHoldsTheRegularSeasonStandings() = runBlocking {
        val commonMapper = NetworkDomainMapper()
        val source = TableNetworkSourceImpl(
            apolloClient = apolloClient,
            localeMapper = LanguageMapper(),
            tableMapper = TableStageMapper(NetworkModelMapper(commonMapper), PlayoffBracketsMapper(DateFormatterImpl())),
            tableFifaMapper = RankingMapper(commonMapper),
        )

        // The season id and the tournament id are separate arguments.
        val stages = source.loadTableByTournamentId(seasonId = "s-bundesliga", locale = "en", tournamentId = "bundesliga")

        assertEquals(listOf(TableStageType.REGULAR), stages.map { it.stageType })
        // single() is applied twice: exactly one stage and one regular group, holding 4 matches.
        assertEquals(4, stages.single().regulars?.single()?.allMatches?.size)
    }

    @Test
    fun squadListsTheTeamsPlayersWithTheirPositions() = runBlocking {
        val source = TagLineUpNetworkSourceImpl(apolloClient, TagLineUpMapper())

        // Neither a national team nor a season is given.
        val squad = source.loadTeamLineUp(teamId = "northbridge", nationalTeamId = null, season = null, languageCode = "en")

        // The expected order p1, p2, p10, p9 is the server's order and is not sorted by id.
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

        // Three tournaments in this fixed order.
        assertEquals(listOf("bundesliga", "pokal", "champions"), source.getTopCostTournaments().map { it.id })
    }

    @Test
    fun teamCostTabHoldsTheSquadCostHistoryAndInsights() = runBlocking {
        val commonMapper = NetworkDomainMapper()
        val source = TagCostTeamNetworkSourceImpl(
            apolloClient, PlayerCareerCostMapper(CostMapper(commonMapper), FinancialsInsightsMapper(), TeamMapper(commonMapper)),
        )

        val cost = source.getTeamCost(teamId = "bayern_munich")

        // The history is expected to hold 11 entries.
        assertEquals(11, cost.costHistory.size)
        assertEquals(FinancialInsightType.LEGIONNAIRE, cost.insights.first().type)
        // The Long literal matters: assertEquals(Object, Object) compares the boxed values, and an
        // Int would never equal a Long.
        assertEquals(395_000_000L, cost.marketCost?.marketValue)
    }

    @Test
    fun teamTransfersTabReadsTheNewsOfTheClubTag() = runBlocking {
        val commonMapper = NetworkDomainMapper()
        val tagMapper = TagMapper(commonMapper)
        val source = NewsFeedNetworkSourceImpl(
            apolloClient, NewsMapper(tagMapper, UserMapper(), BodyMapper()), SportMapper(), LanguageMapper(),
            tagMapper, NetworkModelMapper(commonMapper), BooleanFlagMapper(),
        )

        // The limit of 30 is above the 4 items expected, so the count reflects the tag's news, not
        // the page size.
        val news = source.loadMultipleTagNews(tagIds = listOf("1044515"), language = "en", offset = 0, limit = 30)

        assertEquals(4, news.size)
    }
}

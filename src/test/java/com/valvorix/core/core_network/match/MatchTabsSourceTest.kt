/*
 * Builds the real network component for each test over the rule's GraphQL endpoint, then reads the
 * match tabs (home, statistics, table, squad), the match poll and the tournament and team match
 * lists through the sources that component hands out. start() must run before any test touches
 * network, and stop() closes the Apollo client that component created. JUnit makes a new instance
 * and calls start() again for every test, so no test reuses another's client. The assertions pin
 * how query results map onto domain models, checked through ids, counts and enum values the
 * server's data is expected to return.
 */
package com.valvorix.core.core_network.match

import android.content.Context
import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.MatchSummaryStatsItemType
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeHolderImpl
import com.valvorix.common.common_utils.coroutines.AppDispatchers
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.event_mediator.impl.EventMediatorImpl
import com.valvorix.core.core_network.ContentServerRule
import com.valvorix.core.core_network.di.AppNetworkComponent
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.di.CoreNetworkComponentBuilder
import com.valvorix.core.core_network.models.GetMatchesIntent
import com.valvorix.core.core_network.models.MatchesQuery
import com.valvorix.core.core_network.models.MatchesRequest
import com.valvorix.core.core_network.models.TournamentQuery
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The match tabs and the matches tabs through the network component, whose Apollo client talks to
 * the content server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MatchTabsSourceTest {

    @get:Rule
    val server = ContentServerRule()

    /**
     * Assigned only in start(); reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var network: CoreNetworkApi

    @Before
    fun start() {
        // baseApiUrl appends "graphql" straight onto server.url with no separator, so that url has
        // to end in a slash: a url ending in "/" yields ".../graphql".
        val initialData = AppInitialData(
            productionBaseUrl = "", userId = "", authToken = "", antiDDOSHeader = "",
            baseApiUrl = "${server.url}graphql", deviceId = "device-1", pushToken = "",
            appLocale = Locale.ENGLISH, localeCode = "en", isNetworkMonitorEnabled = false,
            isFirebaseTestAppEnabled = false, isLogServerIsEnabled = false, isAdDisabled = true,
            hasActiveSubscription = false, adNativeNewsFeedFrequency = 0, adNativePostsFeedFrequency = 0,
            adInterstitialScreenNumbersRaw = "", isFakePremiumEnabled = false, customHeadersJsonString = "",
            netInspectAddress = "",
        )
        // The anonymous AppNetworkComponent supplies every dependency the builder wires into the
        // sources; build() returns the CoreNetworkApi that the tests call.
        network = CoreNetworkComponentBuilder.newBuilder().setDependencies(object : AppNetworkComponent {
            override val appInitialData = initialData
            // Constant answers: no app types, no auto-subscribe, no excluded subscriptions.
            override val appPushSubscriptionsSettings = object : AppPushSubscriptionsSettings {
                override fun getAppTypes() = emptyList<String>()
                override fun isAutoSubscribe() = false
                override fun getExcludedSubscriptions() = emptyList<String>()
            }
            // RuntimeEnvironment.getApplication() only works because the class runs under
            // RobolectricTestRunner.
            override val context: Context = RuntimeEnvironment.getApplication()
            override val appTypeHolder: AppTypeHolder = AppTypeHolderImpl(AppType.VALVORIX_INT, "app", 0, "App")
            override val eventMediator: EventMediator = EventMediatorImpl()
            override val dateFormatter: DateFormatter = DateFormatterImpl()
            override val dispatcherProvider: DispatcherProvider = AppDispatchers()
        }).build()
    }

    @After
    fun stop() {
        // The client belongs to the component built in start(), so it is closed here, once per
        // test.
        network.getApolloClient().close()
    }

    @Test
    fun homeTabHasTheEventsAndTheNews() = runBlocking {
        // The time zone and language go in as plain strings, "UTC" and "en".
        val home = network.matchNetworkSource.loadMatchHomeTabData("m1", "UTC", "en")

        assertEquals(MatchState.MATCH_ENDED, home.matchState)
        assertEquals(9, home.eventCount)
        // A missing meetings block makes the safe-call chain null, and null never equals
        // listOf("m6"), so the test fails.
        assertEquals(listOf("m6"), home.matchTeamMeetings?.previousMeetings?.map { it.id })
        assertEquals(2, home.matchContentFeed?.news?.size)
        // Each team's "more content" row opens its tag (and keys the row of the feed).
        assertEquals(listOf("1044515", "riverside"), home.matchContentFeed?.let { listOf(it.team1.id, it.team2.id) })
    }

    @Test
    fun statisticsTabPutsBothTeamsSideBySide() = runBlocking {
        val tab = network.matchNetworkSource.loadMatchStatisticsTabData("m1")
        // `!!` turns a missing statistics block into a NullPointerException before any assertion
        // runs.
        val statistics = tab.statistics!!

        assertEquals("Northbridge FC", statistics.firstTeamInfo?.name)
        // Comparing type-value pairs checks the stat kinds, their values and their order in one
        // assertion: possession "42" first, then scoring attempts "7".
        assertEquals(
            listOf(MatchSummaryStatsItemType.POSSESSION_PERCENTAGE to "42", MatchSummaryStatsItemType.TOTAL_SCORING_ATT to "7"),
            statistics.teamSecondStatus.map { it.type to it.value },
        )
        assertEquals(
            listOf(MatchSummaryStatsItemType.MATCHES, MatchSummaryStatsItemType.BOTH_SCORED),
            tab.summaryStats?.teamTogetherStatus?.map { it.type },
        )
        // The summary's teams carry their tag ids, the last five's teams their stat ids.
        assertEquals("1044515", tab.summaryStats?.firstTeamInfo?.id)
        // These ids differ in kind from the summary's "1044515" tag id checked just above; the
        // last-five block is keyed by stat ids.
        assertEquals(listOf("bayern_munich", "riverside"), listOf(tab.lastMatches?.localTeamInfo?.id, tab.lastMatches?.teamInfo?.id))
        assertEquals(listOf("m6"), tab.lastMatches?.teamLast5Matches?.map { it.id })
    }

    @Test
    fun tableTabHasTheStandingsOfAPlayedMatch() = runBlocking {
        val table = network.matchNetworkSource.loadMatchTableTabData("m1", "UTC")

        assertEquals("bundesliga", table.extraName)
        assertNotNull(table.data.team)
        // False for m1, which the home tab reports as MATCH_ENDED.
        assertFalse(table.isUpcomingMatch)
    }

    @Test
    fun squadTabHasBothTeamsWithTheirPlayers() = runBlocking {
        val squad = network.matchNetworkSource.loadMatchSquadTabData("m1", "en")

        assertEquals("Northbridge FC" to "Riverside United", squad.homeTeam.teamName to squad.awayTeam.teamName)
        // distinctSquad is expected to hold 4 players, while the bench holds the single name
        // checked next.
        assertEquals(4, squad.homeTeam.distinctSquad?.size)
        assertEquals(listOf("Leon Vogel"), squad.homeTeam.benchSquad?.map { it.name })
    }

    @Test
    fun aVoteInTheMatchPollCountsOnce() = runBlocking {
        val polls = network.matchPollNetworkSource()
        // Reads the draw count first so the assertion after voting is relative to it: a starting
        // count of n must become n + 1.
        val before = polls.loadMatchPoll("m3").votes!!.drawVotes

        val after = polls.voteMatchPoll("m3", MatchPollOption.DRAW)

        assertEquals(before + 1, after.votes?.drawVotes)
        // Reloading the poll shows the vote was kept server-side as this user's vote, not only
        // echoed back by voteMatchPoll.
        assertEquals(MatchPollOption.DRAW, polls.loadMatchPoll("m3").userVote)
    }

    @Test
    fun matchesTabsPageTheirMatches() = runBlocking {
        val source = network.tagTabMatchesNetworkSource()
        // A past-matches football query for the "bundesliga" tournament.
        val tournament = source.loadTournamentMatches(
            MatchesQuery("bundesliga", 1, 20, GetMatchesIntent.MatchStatus.PAST, null, TournamentQuery(null, "FOOTBALL")),
        )
        val team = source.loadTeamMatches(MatchesRequest(listOf("m1", "m3"), "northbridge", null))

        // single() also asserts that exactly one group comes back.
        assertEquals(listOf("m1", "m2", "m3", "m4"), tournament.matchesList.single().matches.map { it.id })
        // Only the matches asked, by season; a season none of them is in is left out.
        assertEquals(listOf(listOf("m1", "m3")), team.matchesList.map { group -> group.matches.map { it.id } })
        // The result filter: the team's draws among them.
        val draws = source.loadTeamMatches(MatchesRequest(listOf("m6", "m1", "m3", "m5"), "bayern_munich", MatchResultState.DRAW))
        // flatMap drops the grouping, so the draw filter is checked across all seasons: of m6, m1,
        // m3 and m5, only m6 remains.
        assertEquals(listOf("m6"), draws.matchesList.flatMap { group -> group.matches.map { it.id } })
    }
}

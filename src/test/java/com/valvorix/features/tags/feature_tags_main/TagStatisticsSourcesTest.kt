/*
 * Runs the real network sources against the Apollo client from ContentServerRule, so each test
 * checks the served content together with its mapping into domain models. One test maps a club
 * tag's tabs through TagsTabMapper. The other two load seasons through SeasonNetworkSourceImpl,
 * once for a team and once for a player's statistic.
 */
package com.valvorix.features.tags.feature_tags_main

import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.core.core_network.ContentServerRule
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.SeasonMapper
import com.valvorix.core.core_network.mapper.StatRankingMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.models.TeamNetworkRequest
import com.valvorix.core.core_network.source.impl.SeasonNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagInformationNetworkSourceImpl
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TagsTabMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * The club page's Statistics header opens the squad page on its statistics; the squad and player
 * statistics season pickers list seasons that each load their own statistics.
 */
class TagStatisticsSourcesTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own rule and client.
     */
    @get:Rule
    val server = ContentServerRule()

    @Test
    fun clubPageHoldsTheSquadPageItsStatisticsHeaderOpens() = runBlocking {
        val source = TagInformationNetworkSourceImpl(server.apolloClient, TagMapper(NetworkDomainMapper()), LanguageMapper())

        val tag = source.loadTagInformation("1044515", "Europe/Berlin")
        // filterIsInstance drops any tab entry that is not a TagTabType; containsAll ignores the
        // order and any extra tabs.
        val tabs = TagsTabMapper().mapTabs(tag.tabs.filterIsInstance<TagTabType>())

        assertTrue(tabs.containsAll(listOf(TagsTab.STATISTICS, TagsTab.SQUAD)))
    }

    @Test
    fun squadSeasonPickerListsTheTeamsSeasonsWithTheirLeagueSeason() = runBlocking {
        val source = SeasonNetworkSourceImpl(server.apolloClient, SeasonMapper(DateFormatterImpl()), StatRankingMapper())

        val seasons = source.loadTeamSeasons(TeamNetworkRequest(teamId = "bayern_munich"), "1044515")

        // Season names must come back in this order, newest first.
        assertEquals(listOf("2026/2027", "2025/2026"), seasons.map { it.name })
        // seasons[1] is the older season, and it must list exactly this one tournament id.
        assertEquals(listOf("s-bundesliga-2025"), seasons[1].tournaments.map { it.id })
    }

    @Test
    fun playerSeasonPickerGivesEachSeasonOfTheLeagueItsOwnId() = runBlocking {
        val source = SeasonNetworkSourceImpl(server.apolloClient, SeasonMapper(DateFormatterImpl()), StatRankingMapper())

        // single fails unless the player's statistic has exactly one league.
        val league = source.loadPlayerSeasonsForStat("p9").tournamentsAndSeasons.single()

        // Each season of that league must carry its own tournament id, in this order.
        assertEquals(listOf("s-bundesliga", "s-bundesliga-2025"), league.seasons.map { it.tournamentId })
    }
}

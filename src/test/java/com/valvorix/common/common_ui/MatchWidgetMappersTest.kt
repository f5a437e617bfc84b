/*
 * Runs several match widget mappers against a ResourceManager with fixed output, so expected text
 * can be built from string ids instead of real resources. The tests cover best-player tabs, green
 * marking in average stats, the events widget with an unknown card kind and a half-time event, and
 * the aggregate line of a live match teaser. Each mapper is built fresh per test, and the only
 * shared state is the fixed resources and the two team infos.
 */
package com.valvorix.common.common_ui

import com.valvorix.common.common_models.domain.match.MatchInfo
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.CardEvent
import com.valvorix.common.common_models.domain.match.match_events.HalfTimeEvent
import com.valvorix.common.common_models.domain.match_new.BestPlayerEntry
import com.valvorix.common.common_models.domain.match_new.BestPlayersStats
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStats
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStatsItem
import com.valvorix.common.common_models.domain.match_new.MatchAvgGameStatsItemType
import com.valvorix.common.common_models.domain.match_new.MatchBestPlayersStatsType
import com.valvorix.common.common_models.domain.match_new.MatchEventsData
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.common.common_models.domain.match_new.PlayerStatValue
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.mapper.match.MatchAvgGameStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBestPlayersStatsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchEventsMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsItemsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventsWidgetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.ThreeButtonsItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MatchWidgetMappersTest {

    /**
     * A string comes out as "s" plus its id and a plural as "q" plus its quantity, so
     * match_half_time renders as "s" followed by that id.
     */
    private val resources = object : ResourceManager {
        override fun getString(resId: Int, vararg formatArgs: Any) = "s$resId"
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any) = "q$quantity"
    }
    private val home = MatchTeamInfo(name = "Home", id = "h")
    private val away = MatchTeamInfo(name = "Away", id = "a")

    /**
     * The first player's figure goes in as the string value and the second side's as the Int
     * count, so each test sets both sides of one row.
     */
    private fun entry(homeValue: String, awayValue: Int) = BestPlayerEntry(
        firstPlayer = PlayerStatValue("A", "", "A"),
        secondPlayer = PlayerStatValue("B", "", "B"),
        value = homeValue,
        count = awayValue,
        type = MatchBestPlayersStatsType.GOALS,
    )

    @Test
    fun bestPlayersNeedSeasonStats() {
        val stats = BestPlayersStats(home, away, middle = listOf(entry("1", 0)), bottom = emptyList(), top = emptyList())

        // Only the middle set has an entry, bottom and top are empty, and the second argument is
        // null: in that case the mapper builds no items at all.
        assertTrue(MatchBestPlayersStatsUIMapper(resources).buildBestPlayersItems(stats, null).isEmpty())
    }

    @Test
    fun allThreeSetsOpenOnTenMatchesAndBoldTheHigherSide() {
        val stats = BestPlayersStats(
            home, away,
            middle = listOf(entry("1", 1)),
            bottom = listOf(entry("3", 1)),
            top = listOf(entry("0", 0)),
        )

        val items = MatchBestPlayersStatsUIMapper(resources).buildBestPlayersItems(stats, null)

        // With all three sets filled there is exactly one ThreeButtonsItem, and its selection
        // starts on position 0.
        assertEquals(0, items.filterIsInstance<ThreeButtonsItem>().single().getSelectedPosition)
        // Only bottom's entry has the first figure above the second (3 against 1), while middle's
        // and top's are ties. The single row with homeValueGreater set is therefore that one.
        val row = items.filterIsInstance<MatchBestPlayersStatsItemsUIModel>().single().stats.single()
        assertTrue(row.homeValueGreater)
        assertFalse(row.awayValueGreater)
    }

    @Test
    fun fewerCardsIsTheBetterSide() {
        val stats = MatchAvgGameStats(
            teamHome = home,
            teamAway = away,
            mainStats = listOf(
                MatchAvgGameStatsItem(MatchAvgGameStatsItemType.TOTAL_YELLOW_CARD, "", "2.5", "1.0", null),
                MatchAvgGameStatsItem(MatchAvgGameStatsItemType.CORNER_TAKEN, "", "6", "4", null),
            ),
            homeStats = emptyList(),
            awayStats = emptyList(),
            seasonName = "",
        )

        // filterIsInstance drops any rows of other types, so the destructuring takes the first two
        // stat rows in mainStats order: cards, then corners.
        val (cards, corners) = MatchAvgGameStatsMapper(resources).map(stats, null).filterIsInstance<AvgGameStatsItemUiModel>()

        assertEquals("2.5", cards.firstTeamValue)
        // For yellow cards, 2.5 is more than 1.0, so the first team is not green and the second,
        // with fewer cards, is.
        assertFalse(cards.firstTeamValueGreen)
        assertTrue(cards.secondTeamValueGreen)
        // For corners, the higher value (6 against 4) is the green one, the reverse of the card
        // rule.
        assertTrue(corners.firstTeamValueGreen)
    }

    @Test
    fun aLatestCardOfNoKnownKindShowsTheEventsWithoutADetail() {
        val data = MatchEventsData(
            events = listOf(
                CardEvent("c1", TeamSide.HOME, 10, PlayerCard.YELLOW),
                CardEvent("c2", TeamSide.AWAY, 50, PlayerCard.ELSE),
            ),
            homeTeamIcon = "", awayTeamIcon = "", homeTeamName = "Home", awayTeamName = "Away", isReversed = false,
        )

        // The cast fixes the return type for this input; any other widget type would throw
        // ClassCastException.
        val widget = MatchEventsMapper(resources).mapMatchEvents(data, "") as MatchEventsWidgetItem

        // The later card (minute 50) is ELSE, and with it no detailed event is built, and only one
        // of the two card events reaches eventItems.
        assertNull(widget.detailedEvent)
        assertEquals(1, widget.eventItems.size)
    }

    @Test
    fun halfTimeShowsAsAHalfTimeMarker() {
        val data = MatchEventsData(
            events = listOf(HalfTimeEvent("h1")),
            homeTeamIcon = "", awayTeamIcon = "", homeTeamName = "Home", awayTeamName = "Away", isReversed = false,
        )

        // single() fails unless a lone HalfTimeEvent produces exactly one row.
        val row = (MatchEventsMapper(resources).mapMatchEvents(data, "") as MatchEventsWidgetItem).eventItems.single()

        assertEquals(MatchEventUIModel.Type.BREAK, row.type)
        // The title comes from match_half_time through the fixed resources, giving "s" plus that
        // id.
        assertEquals("s${CommonStringIds.match_half_time}", row.title)
    }

    @Test
    fun aTeaserShowsBothAggregatesAwayFirstLikeItsScore() {
        // Delegates everything to resources except getString, which also appends each format
        // argument after a comma.
        val args = object : ResourceManager by resources {
            // For example, id X with arguments 1 and 2 yields "sX,1,2", so the test can check
            // argument order.
            override fun getString(resId: Int, vararg formatArgs: Any) = "s$resId" + formatArgs.joinToString("") { ",$it" }
        }
        val match = MatchInfo(
            "m1", MatchState.MATCH_LIVE, MatchStage.SECOND_HALF, 0L, false,
            MatchInfo.TeamInfo("h", "Home", ""), MatchInfo.TeamInfo("a", "Away", ""), 1, 0,
            homeAggregateScore = 2, awayAggregateScore = 1,
        )

        // mapMatchShortTeaser returns a nullable model, and !! asserts this live match produces
        // one.
        val teaser = MatchShortTeaserUIMapper(args, DateFormatter)
            .mapMatchShortTeaser(match, BackgroundType.SINGLE, true, "", 0, emptySet(), emptySet(), emptySet())!!

        // The arguments arrive as awayAggregateScore (1) then homeAggregateScore (2), and the live
        // minute slot carries this aggregate text.
        assertEquals("s${CommonStringIds.aggregateScore},1,2", teaser.liveMinute)
    }
}

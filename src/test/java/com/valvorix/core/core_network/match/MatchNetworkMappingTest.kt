/*
 * Drives the match mappers from two kinds of input. One is JSON text parsed by Apollo's generated
 * response adapters, as a server reply would be read; the other is generated fragment classes
 * built by hand. Each test then checks one rule of the mapped model: match state, start time and
 * tabs, event sides and order, squad ids, team short names and logos.
 */
package com.valvorix.core.core_network.match

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.parseJsonResponse
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.GoalEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchStartEvent
import com.valvorix.common.common_models.domain.match.match_events.SkippedMatchEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.core.core_network.GetMatchShortInfoQuery
import com.valvorix.core.core_network.MatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.ClubFragment
import com.valvorix.core.core_network.fragment.MatchDetailsFragment
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchEventsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.MatchFragment2
import com.valvorix.core.core_network.fragment.MatchTeamFragment
import com.valvorix.core.core_network.fragment.MatchTeamFragment2
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PlayerFragment
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment
import com.valvorix.core.core_network.fragment.TeamBaseFragment
import com.valvorix.core.core_network.fragment.MatchTeamsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.mapper.BodyMapper
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.LineUpMapper
import com.valvorix.core.core_network.mapper.MatchEventsMapper2
import com.valvorix.core.core_network.mapper.MatchMapper2
import com.valvorix.core.core_network.mapper.MatchMapper
import com.valvorix.core.core_network.mapper.MatchNewsMapper
import com.valvorix.core.core_network.mapper.MatchTabMapper
import com.valvorix.core.core_network.mapper.MatchTeamsMapper
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PostMapper2
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TeamMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatTypePlayer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MatchNetworkMappingTest {

    private val commonMapper = NetworkDomainMapper()

    /**
     * Builds one team's JSON. The id doubles as tag id and logo path, and the upper-cased id
     * becomes the interface title, so "riverside" gives "RIVERSIDE".
     */
    private fun team(id: String, name: String) =
        """{"__typename":"statTeamLite","id":"$id","name":"$name","logo":"/img/$id.png","tag":{"__typename":"Tag","id":"$id","title":{"defaultValue":"$name"},"logo":{"url":"/img/$id.png"},"extra":{"__typename":"TagTeamExtra","interfaceTitle":{"defaultValue":"${id.uppercase()}"}}}}"""

    /**
     * Home is northbridge and away is riverside. The events test reads this object as the match's
     * teams.
     */
    private val teams = """{"home":${team("northbridge", "Northbridge FC")},"away":${team("riverside", "Riverside United")}}"""

    /** The match screen's short info: the server's response as the app reads it, mapped to the model. */
    @Test
    fun matchShortInfoIsReadAndMapped() {
        // The response is split over two literals: the first closes stat_match_lite with "}," and
        // the second opens stat_match. The VIDEO tab and the broadcasters in stat_match drive the
        // tab check below.
        val json = """{"data":{"stat":{"football":{"stat_match_lite":{"__typename":"statMatchLite","home":${team("northbridge", "Northbridge FC")},"away":${team("riverside", "Riverside United")}},""" +
            """"stat_match":{"id":"m1","status":"ENDED","scheduledAtStamp":1797096600,"tabs":[{"__typename":"MatchTab","type":"MAIN"},{"__typename":"MatchTab","type":"STAT"},{"__typename":"MatchTab","type":"VIDEO"}],"broadcasters":{"cardText":"Live on Channel One"}}}}}}"""
        // Optional.Absent leaves the second variable unset, and parsing uses no custom scalar
        // adapters. data!! fails at once if the JSON yields no data.
        val data = GetMatchShortInfoQuery("m1", Optional.Absent)
            .parseJsonResponse(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty).data!!

        val model = MatchMapper(MatchTabMapper(), NetworkModelMapper(commonMapper), commonMapper)
            .mapMatch(data.stat.football.stat_match, data.stat.football.stat_match_lite)!!

        assertEquals(MatchState.MATCH_ENDED, model.matchState)
        // scheduledAtStamp 1797096600 times 1000 gives 1797096600000, the start time in
        // milliseconds.
        assertEquals(1797096600L * 1000, model.startTime)
        // VIDEO has no tab; the broadcast tab joins third because the match has broadcasters.
        assertEquals(listOf(MatchTab.MAIN, MatchTab.STATISTICS, MatchTab.BROADCAST), model.tabs)
        assertEquals("Northbridge FC", model.homeTeamName)
    }

    /** Goals, cards and kicks keep their side; an event without a known side is kept as skipped. */
    @Test
    fun matchEventsKeepSidesAndSkipUnknownOnes() {
        val player = """{"id":"p9","name":"Jonas Weber","firstName":"Jonas","lastName":"Weber","avatar":"/img/p9.png","tag":{"id":"p9"}}"""
        // Three events: e1 is a match start, e2 a HOME penalty goal by p9 at minute 70 plus 2, and
        // e3 a yellow card whose team is null.
        val eventsJson = """{"events":[""" +
            """{"id":"e1","type":"MATCH_STARTED","outcome":null,"value":{"__typename":"statMatchStarted"}},""" +
            """{"id":"e2","type":"SCORE_CHANGE","outcome":"1:0","value":{"__typename":"statScoreChange","goalScorer":$player,"assist":null,"team":"HOME","matchTime":70,"stoppageMin":2,"methodScore":"PENALTY"}},""" +
            """{"id":"e3","type":"YELLOW_CARD","outcome":null,"value":{"__typename":"statYellowCard","player":$player,"team":null,"matchTime":30,"stoppageMin":null}}]}"""
        // Both fragments are read straight from their adapters, without a wrapping query response.
        val events = MatchEventsFragmentImpl_ResponseAdapter.MatchEventsFragment.obj(true)
            .fromJson(Buffer().writeUtf8(eventsJson).jsonReader(), CustomScalarAdapters.Empty)
        val matchTeams = MatchTeamsFragmentImpl_ResponseAdapter.MatchTeamsFragment.obj(true)
            .fromJson(Buffer().writeUtf8(teams).jsonReader(), CustomScalarAdapters.Empty)

        // isLive is passed false while the status is LIVE, yet isReversed is expected true below.
        val data = MatchEventsMapper2(commonMapper).buildMatchEvents(events, matchTeams, MatchStatus.LIVE, isLive = false)

        assertTrue(data.events[0] is MatchStartEvent)
        val goal = data.events[1] as GoalEvent
        assertEquals(TeamSide.HOME, goal.side)
        // matchTime becomes minute and stoppageMin becomes addedMinute; methodScore PENALTY sets
        // isPenalty.
        assertEquals(70, goal.minute)
        assertEquals(2, goal.addedMinute)
        assertTrue(goal.isPenalty)
        assertEquals("p9", goal.player1.id)
        // The card with a null team keeps index 2 as a SkippedMatchEvent instead of being dropped,
        // so later indexes do not shift.
        assertTrue(data.events[2] is SkippedMatchEvent)
        // A live match lists its events newest first.
        assertTrue(data.isReversed)
        assertEquals("Riverside United", data.awayTeamName)
    }

    /** A squad player keeps his own id, which a tap opens, and is listed once however often he comes. */
    @Test
    fun squadPlayersKeepTheirIds() {
        // Local builders. Each player's stat id and tag id are the same string, and the link
        // "/player/<id>" is the last field.
        fun player(id: String) = MatchFragment2.PlayerInfo("statPlayer", id, "9", "PLAYER", "Player $id", null, PlayerFragment(id, null), null, "/player/$id")
        fun entry(id: String) = MatchFragment2.Entry(MatchFragment2.EntryPlayer(player(id)), 9, StatTypePlayer.FORWARD, false, null, emptyList(), null, emptyList(), false)
        // The starting list holds p1 once, while the entries list p1 twice and then p2.
        val squad = MatchFragment2(listOf(MatchFragment2.Player(player("p1"), Position.FORWARD)), listOf(entry("p1"), entry("p1"), entry("p2")), null, null)
        // The same details, and below the same club, serve as both home and away; only homeTeam is
        // checked.
        val details = MatchDetailsFragment(MatchDetailsFragment.Details(true, MatchDetailsFragment.DetailsMatch("statTeamSquad", squad), null))
        val club = ClubFragment("nb", "Northbridge FC", null, null)

        val team = MatchMapper2(commonMapper, LineUpMapper(commonMapper), MatchEventsMapper2(commonMapper))
            .mapMatch(details, details, club, club, 1, false, MatchEventsFragment(null))!!.homeTeam

        // The lineup id is the plain "p1", not the "/player/p1" link built alongside it.
        assertEquals("p1", team.startingSquad!!.single().lineup.id)
        // Duplicates collapse in first-seen order: p1, p1, p2 becomes p1, p2.
        assertEquals(listOf("p1", "p2"), team.distinctSquad!!.map { it.lineup.id })
    }

    /** A match row names its team as the team's tag does, not by the tag's address (hru). */
    @Test
    fun matchTeamIsNamedByItsTag() {
        // The tag's extra carries the interface title "NBF".
        val extra = TagTeamInfoFragment.Extra("TagTeamExtra", TagTeamInfoFragment.OnTagTeamExtra(TagTeamInfoFragment.InterfaceTitle("NBF")))
        val tag = TagTeamInfoFragment("1044515", TagTeamInfoFragment.Title("Northbridge FC"), null, extra)
        // The side's name info holds "northbridge" next to the tag. The short name must come from
        // the tag's interface title, not from that string or from "Northbridge FC".
        val side = MatchTeamFragment(MatchTeamFragment.Team("nb", "Northbridge FC", MatchTeamFragment.NameInfo("Tag", "northbridge", tag), null), 3, 3)

        assertEquals("NBF", NetworkModelMapper(commonMapper).mapMatchTeam(side).team.shortName)
    }

    /** The match news' team rows show each team's logo, and none for a team without one. */
    @Test
    fun matchNewsTeamsShowTheirLogos() {
        // Shadows the class-level team JSON builder. The logo fills both logo fields, and the tag
        // has no team extra.
        fun team(id: String, name: String, logo: String?): MatchTeamFragment2 {
            val tag = TagTeamInfoFragment(id, TagTeamInfoFragment.Title(name), null, TagTeamInfoFragment.Extra("TagTeamExtra", null))
            return MatchTeamFragment2(name, name, MatchTeamFragment2.ShortName(name), logo, logo, null, MatchTeamFragment2.Link("Tag", name, tag), MatchTeamFragment2.TeamName(id))
        }
        val news = NewsContentFeedFragment("n1", NewsContentFeedFragment.Headline("Derby day"), 0, 1797000000, false, false, null, null, null)
        val tagMapper = TagMapper(commonMapper)
        val mapper = MatchNewsMapper(
            NewsMapper(tagMapper, UserMapper(), BodyMapper()),
            PostMapper2(tagMapper, UserMapper(), commonMapper, ContentSubscriptionMapper(), BodyMapper(), BooleanFlagMapper()),
            commonMapper,
        )

        // One news item and two teams, the second with no logo; the first argument is null.
        val content = mapper.mapMatchNews(
            null,
            listOf(MatchHomeTabDataQuery.Item(MatchHomeTabDataQuery.ItemNews("News", news), null)),
            team("northbridge", "Northbridge FC", "/img/northbridge.png"),
            team("riverside", "Riverside United", null),
        )!!

        // team1 keeps its path and team2 stays null.
        assertEquals(listOf("/img/northbridge.png", null), listOf(content.team1.logo, content.team2.logo))
    }

    /** The match header's team without a logo has none, not its name. */
    @Test
    fun matchHeaderTeamWithoutLogoHasNoLogo() {
        // Here the team's id is also its name, and the tag goes in the Info field with no Link.
        fun team(id: String, logo: String?): MatchTeamFragment2 {
            val tag = TagTeamInfoFragment(id, TagTeamInfoFragment.Title(id), null, TagTeamInfoFragment.Extra("TagTeamExtra", null))
            return MatchTeamFragment2(id, id, MatchTeamFragment2.ShortName(id), logo, logo, MatchTeamFragment2.Info("Tag", id, tag), null, MatchTeamFragment2.TeamName(id))
        }
        // Club rows with ids "1" and "2" and empty lists.
        fun club(id: String) = TeamBaseFragment(id, id, null, TeamBaseFragment.Score(0, 0), emptyList(), emptyList(), null, emptyList())

        val teams = MatchTeamsMapper(TeamMapper(commonMapper), commonMapper).mapMatchTeams(
            MatchHomeTabDataQuery.HomeTeam("statTeam", team("Northbridge FC", "/img/northbridge.png"), club("1")),
            MatchHomeTabDataQuery.AwayTeam("statTeam", team("Riverside United", null), club("2")),
        )!!

        // Both sides pass their names as ids. The away side passes null for both logo fields, and
        // null must come out.
        assertEquals(listOf("/img/northbridge.png", null), listOf(teams.homeTeam.logoUrl, teams.awayTeam.logoUrl))
    }
}

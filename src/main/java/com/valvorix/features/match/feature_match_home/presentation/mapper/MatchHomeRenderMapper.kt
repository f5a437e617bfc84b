/*
 * Builds the ordered list of render items for the match home screen from a MatchHomeScreenState.
 * buildRenderItems picks one of three fixed layouts by match state: ended, live, or any other
 * value, which includes a missing match. It then asks each injected widget mapper for its items in
 * that layout's order, and adds SpaceItem gaps and ad banners only around widgets that produced
 * content. The finished list goes through removeSpaceAfterAdHeader, which drops the gap right
 * after the first AdHeaderItem. The toMeetingsHistory extension turns a tournament's previous
 * meetings into the win and draw counts that the meeting-history widget is given.
 */
package com.valvorix.features.match.feature_match_home.presentation.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.match_new.MatchMeetingsHistory
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.match_new.MatchTableModel
import com.valvorix.common.common_models.domain.match_new.TournamentMatchesModel
import com.valvorix.common.common_ui.presentation.mapper.match.MatchAboutUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchAvgGameStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBestPlayersStatsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBettingOddsMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchContentFeedUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchEventsMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchFactoidsMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchHistoryUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatisticsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchTeamsInformationUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.PenaltyShootoutMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadWidgetUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.BannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeScreenState
import com.valvorix.features.match.feature_match_home.presentation.ui_models.MatchAvgGameStatFooterUiModel

/**
 * Holds only injected mappers and no mutable state, so each buildRenderItems call builds a new
 * list from the state it is given and nothing carries over between calls.
 */
internal class MatchHomeRenderMapper(
    private val penaltyShootLineUIMapper: PenaltyShootoutMapper,
    private val meetingHistoryUIMapper: MatchHistoryUIMapper,
    private val matchEventsWidgetUIMapper: MatchEventsMapper,
    private val matchStatisticsWidgetUIMapper: MatchStatisticsWidgetUIMapper,
    private val aboutTeamsWidgetUIMapper: MatchTeamsInformationUIMapper,
    private val aboutMatchWidgetUIMapper: MatchAboutUIMapper,
    private val matchHomeTabTableUIMapper: TableWidgetMapper,
    private val broadcastWidgetUIMapper: BroadcastWidgetMapper,
    private val matchSquadMainUIMapper: MatchSquadWidgetUIMapper,
    private val matchBettingOddsUIMapper: MatchBettingOddsMapper,
    private val matchFactoidsUIMapper: MatchFactoidsMapper,
    private val matchContentFeedUIMapper: MatchContentFeedUIMapper,
    private val matchBestPlayersStatsWidgetUIMapper: MatchBestPlayersStatsUIMapper,
    private val matchChatWidgetUIMapper: ChatWidgetMapper,
    private val matchAvgGameStatsWidgetUIMapper: MatchAvgGameStatsMapper
) {

    /**
     * True only when matchData and its tabs both exist and the tabs contain BROADCAST. A null
     * anywhere on the way compares as null == true and gives false. The result is passed to the
     * broadcast mapper as isFull.
     */
    private fun hasBroadcastTab(state: MatchHomeScreenState): Boolean =
        state.matchData?.tabs?.contains(MatchTab.BROADCAST) == true

    /**
     * Same null handling as hasBroadcastTab, but checks for the TABLE tab. The result is passed to
     * the table mapper as showAllItems.
     */
    private fun hasTableTab(state: MatchHomeScreenState): Boolean =
        state.matchData?.tabs?.contains(MatchTab.TABLE) == true

    /**
     * The list is typed MutableList<Any> because it mixes SpaceItem, banners, widgets and whatever
     * the mappers return. Items keep the order in which they are added, so moving a block here
     * moves it on screen for that match state.
     */
    fun buildRenderItems(state: MatchHomeScreenState): ViewRenderItems {
        // When matchData is null the subject is null, and it falls to the else layout together
        // with every state other than ended or live.
        val items: MutableList<Any> = when (state.matchData?.matchState) {
            MatchState.MATCH_ENDED -> mutableListOf<Any>().apply {
                // Every layout starts with this 16 gap and ends with a 16 bottom gap.
                add(SpaceItem("top_space_match_screen_item_id", 16))
                // The header ad is optional and sits right after the top gap. If it is an
                // AdHeaderItem, removeSpaceAfterAdHeader later removes whatever SpaceItem directly
                // follows it.
                if (state.adsHeaderBannerUIModel != null) {
                    add(state.adsHeaderBannerUIModel)
                }
                // A null chat widget adds nothing, not even its gap, so no empty space is left
                // when there is no chat.
                val chatWidget = matchChatWidgetUIMapper.toChatWidget(state.matchChatModel)
                if (chatWidget != null) {
                    add(SpaceItem(" match_chat_widget_top_space_item_id", 16))
                    add(chatWidget)
                }
                // For a finished match the shootout shots are shown in reverse order
                val penaltyShootout = state.matchData?.penaltyShootoutData?.let {
                    // The copy leaves the shootout held in the state untouched. A null shootout
                    // stays null and is passed to the mapper as is.
                    it.copy(results = it.results.reversed())
                }
                // The mapper gets the reversed copy here. In the live and else layouts it gets the
                // shootout in its stored order. Its result is a list added as is, so an empty list
                // adds nothing.
                val penaltyLine = penaltyShootLineUIMapper.map(penaltyShootout)
                addAll(penaltyLine)
                val eventsWidget = matchEventsWidgetUIMapper.mapMatchEvents(
                    state.matchData?.matchEventsData,
                    state.matchEventSelectedId
                )
                // The events widget and its 16 gap are added together or not at all.
                if (eventsWidget != null) {
                    addAll(
                        listOf(
                            SpaceItem(
                                " match_events_widget_top_space_item_id",
                                16
                            ),
                            eventsWidget
                        )
                    )
                }
                // The match state passed is always MATCH_ENDED inside this branch. isFull depends
                // only on whether the match has a broadcast tab.
                val matchBroadcastWidgetList = broadcastWidgetUIMapper.toBroadcastWidget(
                    messages = state.matchData?.broadcasts,
                    state = state.matchData?.matchState,
                    isFull = hasBroadcastTab(state)
                )
                if (matchBroadcastWidgetList != null) {
                    addAll(
                        listOf(
                            SpaceItem(" match_broadcast_widget_top_space_item_id", 16),
                            matchBroadcastWidgetList
                        )
                    )
                }
                // isLive is false only in this branch. The live layout passes true, and the else
                // layout does not build statistics at all.
                val statsWidget = matchStatisticsWidgetUIMapper.map(
                    statistics = state.matchData?.statistics,
                    isLive = false
                )
                // The gap goes before the statistics items only when the mapper returned some, so
                // a match without statistics leaves no stray space.
                if (statsWidget.isNotEmpty()) {
                    add(SpaceItem(" match_home_stats_widget_top_space_item_id", 16))
                    addAll(statsWidget)
                }
                // The ended and live layouts use buildWidgetItemsWithSpaceImpl, while the else
                // layout calls buildWidgetItems with the same four arguments.
                val squadWidget = matchSquadMainUIMapper.buildWidgetItemsWithSpaceImpl(
                    state.matchData?.matchSquad,
                    state.squadSelectedViewType,
                    state.squadSelectedTeamId,
                    state.squadExpandedGroupType
                )
                if (squadWidget.isNotEmpty()) {
                    // The squad banner depends on two things: the squad must have items, and the
                    // state must hold an adsBannerModel. With no squad there is never a banner,
                    // even if ad data exists. This layout sets topPadding to 16.
                    state.adsBannerModel?.let { adsData ->
                        add(
                            BannerAdUIModel(
                                id = "match_home_squad_banner_ad_item_id",
                                imageUrl = adsData.url,
                                topPadding = 16
                            )
                        )
                    }
                    // The squad uses an 8 gap, smaller than the 16 used before the other widgets.
                    // It is added whether or not the banner was.
                    add(SpaceItem(" match_squad_widget_top_space_item_id", 8))
                    addAll(squadWidget)
                }
                // A null tournamentTable gives a null model, and the tournament id and season name
                // fall back through orEmpty. hasPartnerLink is false in all three layouts.
                // showAllItems follows whether the match has a table tab.
                val tableWidget = matchHomeTabTableUIMapper.createTableItems(
                    showAllItems = hasTableTab(state),
                    matchTableModel = state.matchData?.tournamentTable?.let { MatchTableModel(it.team, it.teams, "", "") },
                    hasPartnerLink = false,
                    tournamentId = state.matchData?.tournamentTable?.id.orEmpty(),
                    seasonName = state.matchData?.tournamentTable?.title.orEmpty(),
                )
                // Table, best players, about-match, history, feed, factoids and team info are
                // added as the mappers return them, with no gap of their own. Any spacing inside
                // them comes from the mappers.
                addAll(tableWidget)
                val bestPlayersWidget = matchBestPlayersStatsWidgetUIMapper.buildBestPlayersItems(
                    state.matchData?.bestPlayersStats,
                    state.bestPlayersStatsButtonSelected
                )
                addAll(bestPlayersWidget)
                val matchInfoWidgets =
                    aboutMatchWidgetUIMapper.buildAboutMatchWidgets(
                        state.matchData?.matchData,
                        state.matchData?.broadcastersData
                    )
                addAll(matchInfoWidgets)
                // showButton is true only for an ended match. isSelected is false in every layout.
                // A missing matchTeamMeetings passes null instead of a computed history.
                val meetingHistoryWidget = meetingHistoryUIMapper.mapMeetingsHistory(
                    isSelected = false,
                    meetingsHistory = state.matchData?.matchTeamMeetings?.toMeetingsHistory(),
                    showButton = true
                )
                addAll(meetingHistoryWidget)
                // The current user's roles go to the feed mapper with the content.
                val feed = matchContentFeedUIMapper.mapContentFeed(
                    content = state.matchData?.matchContentFeed,
                    roles = state.currentUserRoles
                )
                addAll(feed)
                val factoidsWidget =
                    matchFactoidsUIMapper.mapFactoids(state.matchData?.bettingFactoids)
                addAll(factoidsWidget)
                val teamsInformationWidget = aboutTeamsWidgetUIMapper.mapTeamsInformation(
                    state.matchData?.matchTeams,
                    state.infoWidgetSelectedTeamId
                )
                addAll(teamsInformationWidget)
                // This bottom gap closes the layout even when every widget above it was empty.
                add(SpaceItem(" screen_bottom_space_item_id", 16))
            }

            // Compared with the ended layout, this one adds betting odds right after the header
            // ad, keeps the shootout in stored order, maps statistics as live and hides the
            // meeting-history button.
            MatchState.MATCH_LIVE -> mutableListOf<Any>().apply {
                add(SpaceItem("top_space_match_screen_item_id", 16))
                if (state.adsHeaderBannerUIModel != null) {
                    add(state.adsHeaderBannerUIModel)
                }
                // Only the AdsBannerModel entries of adsBettingOdds reach the mapper. A null
                // adsBettingOdds stays null through the safe call.
                val matchBettingOddsWidget =
                    matchBettingOddsUIMapper.mapBettingOdds(
                        state.matchData?.bettingOdds,
                        state.adsBettingOdds?.filterIsInstance<AdsBannerModel>()
                    )
                // The odds mapper's result can hold nulls, and they are dropped here so only real
                // items enter the list.
                addAll(matchBettingOddsWidget.filterNotNull())
                val chatWidget = matchChatWidgetUIMapper.toChatWidget(state.matchChatModel)
                if (chatWidget != null) {
                    add(SpaceItem(" match_chat_widget_top_space_item_id", 16))
                    add(chatWidget)
                }
                // Unlike the ended layout, the shootout is passed as stored, without a reversed
                // copy.
                val penaltyLine = penaltyShootLineUIMapper.map(state.matchData?.penaltyShootoutData)
                addAll(penaltyLine)
                val eventsWidget = matchEventsWidgetUIMapper.mapMatchEvents(
                    state.matchData?.matchEventsData,
                    state.matchEventSelectedId
                )
                if (eventsWidget != null) {
                    addAll(
                        listOf(
                            SpaceItem(
                                " match_events_widget_top_space_item_id",
                                16
                            ),
                            eventsWidget
                        )
                    )
                }
                val broadcastWidgetList = broadcastWidgetUIMapper.toBroadcastWidget(
                    messages = state.matchData?.broadcasts,
                    state = state.matchData?.matchState,
                    isFull = hasBroadcastTab(state)
                )
                if (broadcastWidgetList != null) {
                    addAll(
                        listOf(
                            SpaceItem(" match_broadcast_widget_top_space_item_id", 16),
                            broadcastWidgetList
                        )
                    )
                }
                // The same statistics mapper as the ended layout, but with isLive set to true.
                val statsWidget = matchStatisticsWidgetUIMapper.map(
                    statistics = state.matchData?.statistics,
                    isLive = true
                )
                if (statsWidget.isNotEmpty()) {
                    add(SpaceItem(" match_home_stats_widget_top_space_item_id", 16))
                    addAll(statsWidget)
                }
                val squadWidget = matchSquadMainUIMapper.buildWidgetItemsWithSpaceImpl(
                    state.matchData?.matchSquad,
                    state.squadSelectedViewType,
                    state.squadSelectedTeamId,
                    state.squadExpandedGroupType
                )
                if (squadWidget.isNotEmpty()) {
                    // Only id and imageUrl are set, so padding comes from the BannerAdUIModel
                    // defaults. The ended layout uses topPadding 16 and the else layout uses 8 and
                    // 0.
                    state.adsBannerModel?.let {
                        add(BannerAdUIModel(id = "match_home_squad_banner_ad_item_id", imageUrl = it.url))
                    }
                    add(SpaceItem(" match_squad_widget_top_space_item_id", 8))
                    addAll(squadWidget)
                }
                val tableWidget = matchHomeTabTableUIMapper.createTableItems(
                    showAllItems = hasTableTab(state),
                    matchTableModel = state.matchData?.tournamentTable?.let { MatchTableModel(it.team, it.teams, "", "") },
                    hasPartnerLink = false,
                    tournamentId = state.matchData?.tournamentTable?.id.orEmpty(),
                    seasonName = state.matchData?.tournamentTable?.title.orEmpty(),
                )
                addAll(tableWidget)
                val bestPlayersWidget = matchBestPlayersStatsWidgetUIMapper.buildBestPlayersItems(
                    state.matchData?.bestPlayersStats,
                    state.bestPlayersStatsButtonSelected
                )
                addAll(bestPlayersWidget)
                val matchInfoWidgets =
                    aboutMatchWidgetUIMapper.buildAboutMatchWidgets(
                        state.matchData?.matchData,
                        state.matchData?.broadcastersData
                    )
                addAll(matchInfoWidgets)
                // showButton is false here, unlike the ended layout.
                val meetingHistoryWidget = meetingHistoryUIMapper.mapMeetingsHistory(
                    isSelected = false,
                    meetingsHistory = state.matchData?.matchTeamMeetings?.toMeetingsHistory(),
                    showButton = false
                )
                addAll(meetingHistoryWidget)
                val feed = matchContentFeedUIMapper.mapContentFeed(
                    content = state.matchData?.matchContentFeed,
                    roles = state.currentUserRoles
                )
                addAll(feed)
                val factoidsWidget =
                    matchFactoidsUIMapper.mapFactoids(state.matchData?.bettingFactoids)
                addAll(factoidsWidget)
                val teamsInformationWidget = aboutTeamsWidgetUIMapper.mapTeamsInformation(
                    state.matchData?.matchTeams,
                    state.infoWidgetSelectedTeamId
                )
                addAll(teamsInformationWidget)
                add(SpaceItem(" screen_bottom_space_item_id", 16))
            }

            else -> mutableListOf<Any>().apply {
                // Covers every state other than ended and live, and also a missing match. It is
                // the only layout that shows average game stats. It moves about-match and factoids
                // above events and uses a different squad builder.
                add(SpaceItem("top_space_match_screen_item_id", 16))
                if (state.adsHeaderBannerUIModel != null) {
                    add(state.adsHeaderBannerUIModel)
                }
                val matchBettingOddsWidget =
                    matchBettingOddsUIMapper.mapBettingOdds(
                        state.matchData?.bettingOdds,
                        state.adsBettingOdds?.filterIsInstance<AdsBannerModel>()
                    )
                addAll(matchBettingOddsWidget.filterNotNull())
                val chatWidget = matchChatWidgetUIMapper.toChatWidget(state.matchChatModel)
                if (chatWidget != null) {
                    add(SpaceItem(" match_chat_widget_top_space_item_id", 16))
                    add(chatWidget)
                }
                // In this layout the about-match widgets come right after the chat and before the
                // shootout and events. The other two layouts put them after best players.
                val matchInfoWidgets =
                    aboutMatchWidgetUIMapper.buildAboutMatchWidgets(
                        state.matchData?.matchData,
                        state.matchData?.broadcastersData
                    )
                addAll(matchInfoWidgets)
                val penaltyLine = penaltyShootLineUIMapper.map(state.matchData?.penaltyShootoutData)
                addAll(penaltyLine)
                // Factoids come before events here. In the ended and live layouts they come after
                // the content feed.
                val factoidsWidget =
                    matchFactoidsUIMapper.mapFactoids(state.matchData?.bettingFactoids)
                addAll(factoidsWidget)
                val eventsWidget = matchEventsWidgetUIMapper.mapMatchEvents(
                    state.matchData?.matchEventsData,
                    state.matchEventSelectedId
                )
                if (eventsWidget != null) {
                    addAll(
                        listOf(
                            SpaceItem(
                                " match_events_widget_top_space_item_id",
                                16
                            ),
                            eventsWidget
                        )
                    )
                }
                val matchBroadcastWidgetList = broadcastWidgetUIMapper.toBroadcastWidget(
                    messages = state.matchData?.broadcasts,
                    state = state.matchData?.matchState,
                    isFull = hasBroadcastTab(state)
                )
                if (matchBroadcastWidgetList != null) {
                    addAll(
                        listOf(
                            SpaceItem(" match_broadcast_widget_top_space_item_id", 16),
                            matchBroadcastWidgetList
                        )
                    )
                }
                // The average-stats tab is always SEASON here and is not read from the state, so
                // each rebuild shows the season view.
                val avgGameStatsWidgetList = matchAvgGameStatsWidgetUIMapper.map(
                    avgGameStats = state.matchData?.matchStats,
                    selectedTabType = MatchAvgGameStatsButtonType.SEASON,
                )
                // The footer and the bottom gap are added only with the stats items, so there is
                // never a footer without stats above it.
                if (avgGameStatsWidgetList.isNotEmpty()) {
                    addAll(avgGameStatsWidgetList)
                    add(MatchAvgGameStatFooterUiModel("match_avg_game_stats_footer_item_id"))
                    add(SpaceItem("match_avg_game_stats_block_bottom_space_item_id", 16))
                }
                // This layout uses buildWidgetItems, while the ended and live layouts use
                // buildWidgetItemsWithSpaceImpl.
                val squadWidget = matchSquadMainUIMapper.buildWidgetItems(
                    state.matchData?.matchSquad,
                    state.squadSelectedViewType,
                    state.squadSelectedTeamId,
                    state.squadExpandedGroupType
                )
                if (squadWidget.isNotEmpty()) {
                    state.adsBannerModel?.let {
                        // The banner sets both paddings, topPadding 8 and bottomPadding 0, before
                        // the 8 gap that follows.
                        add(
                            BannerAdUIModel(
                                id = "match_home_squad_banner_ad_item_id",
                                imageUrl = it.url,
                                topPadding = 8,
                                bottomPadding = 0
                            )
                        )
                    }
                    add(SpaceItem(" match_squad_widget_top_space_item_id", 8))
                    addAll(squadWidget)
                }
                val tableWidget = matchHomeTabTableUIMapper.createTableItems(
                    showAllItems = hasTableTab(state),
                    matchTableModel = state.matchData?.tournamentTable?.let { MatchTableModel(it.team, it.teams, "", "") },
                    hasPartnerLink = false,
                    tournamentId = state.matchData?.tournamentTable?.id.orEmpty(),
                    seasonName = state.matchData?.tournamentTable?.title.orEmpty(),
                )
                addAll(tableWidget)
                val bestPlayersWidget = matchBestPlayersStatsWidgetUIMapper.buildBestPlayersItems(
                    state.matchData?.bestPlayersStats,
                    state.bestPlayersStatsButtonSelected
                )
                addAll(bestPlayersWidget)
                val meetingHistoryWidget = meetingHistoryUIMapper.mapMeetingsHistory(
                    isSelected = false,
                    meetingsHistory = state.matchData?.matchTeamMeetings?.toMeetingsHistory(),
                    showButton = false
                )
                addAll(meetingHistoryWidget)
                val feed = matchContentFeedUIMapper.mapContentFeed(
                    content = state.matchData?.matchContentFeed,
                    roles = state.currentUserRoles
                )
                addAll(feed)
                val teamsInformationWidget = aboutTeamsWidgetUIMapper.mapTeamsInformation(
                    state.matchData?.matchTeams,
                    state.infoWidgetSelectedTeamId
                )
                addAll(teamsInformationWidget)
                add(SpaceItem(" screen_bottom_space_item_id", 16))
            }
        }
        // Post-processing runs once on the finished list, whichever layout built it.
        return removeSpaceAfterAdHeader(ViewRenderItems(items))
    }

    // Drops the space item that directly follows the first ad header item, if any
    private fun removeSpaceAfterAdHeader(renderItems: ViewRenderItems): ViewRenderItems {
        // Only the first AdHeaderItem is looked at. A value of -1 means there is none, and the
        // input is returned untouched.
        val adIndex = renderItems.items.indexOfFirst { it is AdHeaderItem }
        if (adIndex != -1) {
            // The changes are made on a mutable copy, so the list inside the incoming
            // ViewRenderItems is not modified.
            val list = renderItems.items.toMutableList()
            val nextIndex = adIndex + 1
            // getOrNull covers a header that is the last item: null is not a SpaceItem, so nothing
            // is removed. For example, [top gap, ad header, chat gap, chat] becomes [top gap, ad
            // header, chat], which removes only the item at index 2.
            if (list.getOrNull(nextIndex) is SpaceItem) {
                list.removeAt(nextIndex)
                return ViewRenderItems(list)
            }
        }
        // The same instance is returned when there is no ad header or no SpaceItem directly after
        // it.
        return renderItems
    }
}

// Sums up the past meetings: wins of each team by winner id, and meetings without a winner as
// draws. The teams are taken from a meeting they played in. The statistics tab reads it too.
internal fun TournamentMatchesModel.toMeetingsHistory(): MatchMeetingsHistory {
    // The list holds the home and away team of every previous meeting, in meeting order. It is
    // empty when there are no previous meetings, and then both teams below are null.
    val teams = previousMeetings.flatMap { listOf(it.homeTeam, it.awayTeam) }
    // The first team whose statId matches each side's id is used, so duplicates across meetings do
    // not matter. For example, three meetings won by teamFirst.id, by no one (null) and by
    // teamSecond.id give homeWins 1, draws 1 and awayWins 1. An empty winner id also counts as a
    // draw. With no meetings, all three counts are 0.
    return MatchMeetingsHistory(
        meetings = previousMeetings,
        awayTeam = teams.firstOrNull { it.statId == teamSecond.id },
        homeTeam = teams.firstOrNull { it.statId == teamFirst.id },
        homeWins = previousMeetings.count { it.winnerTeamId == teamFirst.id },
        draws = previousMeetings.count { it.winnerTeamId.isNullOrEmpty() },
        awayWins = previousMeetings.count { it.winnerTeamId == teamSecond.id },
    )
}

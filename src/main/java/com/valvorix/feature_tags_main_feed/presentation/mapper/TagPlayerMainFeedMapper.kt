/*
 * Builds the feed for a player tag from the screen state. The header banner, when present, goes
 * first. Then loadAdditionalWidgets picks one of two layouts: a widget-first list in a set order,
 * or the content list with widgets placed at fixed indices. An empty result becomes a single empty
 * item. Each build helper returns an empty list when its data is missing, so the layouts
 * concatenate or insert results without null checks.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.PlayerStats
import com.valvorix.common.common_models.domain.player.PlayerStatsModel
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.player.PlayHistoryUIMapper
import com.valvorix.common.common_ui.presentation.mapper.player.TransferHistoryListUIMapper
import com.valvorix.common.common_ui.presentation.mapper.tag.PlayerInfoTagMapper
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState

class TagPlayerMainFeedMapper(
    private val matchTeaserUIMapper: MatchTeaserMapper,
    private val keyStatisticUIMapper: PlayerStatsUIMapper,
    private val playerLastMatchStatsWidgetUIMapper: PlayerLastMatchStatsMapper,
    private val tagPlayerInformationUIMapper: PlayerInfoTagMapper,
    private val playHistoryUIMapper: PlayHistoryUIMapper,
    private val transferHistoryListUIMapper: TransferHistoryListUIMapper,
    private val playersRecommendationsUIMapper: TeammatesRecommendationMapper,
    private val tagMainFeedCommonUIMapper: FeedItemsMapper,
) {

    fun map(state: MainFeedScreenState): List<FeedItem> {
        val places = mutableListOf<FeedItem>()
        state.adsHeaderBannerModel?.banner?.let { adItem ->
            places.add(AdBannerUIModel(id = HEADER_BANNER_ITEM_ID, adItem, 16))
        }
        // Both layouts are built without the banner, so their fixed insertion indices count from
        // the first item after it.
        val preparedList = if (state.loadAdditionalWidgets) {
            buildFeatureList(state)
        } else {
            buildStandardList(state)
        }
        places.addAll(preparedList)
        if (places.isEmpty()) {
            places.add(EmptyItem())
        }
        return places
    }

    /**
     * Empty when the player has no last-match stats or the widget mapper returns null.
     */
    private fun buildPlayerLastMatchStats(state: MainFeedScreenState): List<FeedItem> {
        val lastMatchStats = state.playerInfoState
            ?.lastMatchStats
            ?: return emptyList()

        val statsWidget = playerLastMatchStatsWidgetUIMapper
            .buildLastMatchStats(lastMatchStats)
            ?: return emptyList()

        return listOf(statsWidget)
    }

    /**
     * Adds a 16-high spacer above the teasers, and with no teasers neither the spacer nor the
     * teasers appear. Club id and club tag id fall back to empty strings when player information
     * is missing.
     */
    private fun buildMatchTeasers(state: MainFeedScreenState): List<FeedItem> {
        val playerInformation = state.playerInfoState?.information
        val teasers = state.playerInfoState
            ?.teaserMatches
            ?.takeIf { it.isNotEmpty() }
            ?: return emptyList()

        val topOffset = SpaceItem(
            id = PLAYER_TEASER_MATCHES_TOP_OFFSET_ITEM_ID,
            height = 16,
        )

        val matchItems = matchTeaserUIMapper.mapWithBottomButton(
            matches = teasers,
            favoriteMatchesIds = state.favoriteMatchesIds,
            currentTeamObjectId = playerInformation?.clubId.orEmpty(),
            allMatchesRedirectTagId = playerInformation?.clubTagId.orEmpty(),
        )

        // Mapper output is filtered to FeedItem, so non-feed entries are dropped.
        return listOf(topOffset) + matchItems.filterIsInstance<FeedItem>()
    }

    /**
     * Passes player information even when it is null; a null tag model from the mapper yields an
     * empty list.
     */
    private fun buildTagInformation(state: MainFeedScreenState): List<FeedItem> {
        val tagInformation = tagPlayerInformationUIMapper
            .createPlayerTags(state.playerInfoState?.information)
            ?: return emptyList()

        return listOf(tagInformation)
    }

    private fun buildLastMatchStats(state: MainFeedScreenState): List<FeedItem> {
        val keyStatistic = state.playerInfoState?.keyStatistic

        // The check model carries only the position, with saves and conceded null, so a goalkeeper
        // is always dropped here. Other positions are converted and are still dropped when the UI
        // model reports noStats.
        val uiModel = keyStatistic
            ?.takeIf { !hasNoGoalkeeperStats(PlayerStatsModel(it.networkPlayerStatsModel.playerPosition, null, null)) }
            ?.let { PlayerStats(it.networkPlayerStatsModel.playerPosition, it.networkPlayerStatsModel.matchCount, it.networkPlayerStatsModel.goalCount, it.networkPlayerStatsModel.assistCount, null, null, it.playerModel.name) }
            ?.let(keyStatisticUIMapper::toUiModel)
            ?.takeIf { !it.noStats }
            ?: return emptyList()

        return listOf(uiModel)
    }

    private fun buildRecommendations(state: MainFeedScreenState): List<FeedItem> {
        return playersRecommendationsUIMapper.toRecommendationItems(
            teammates = state.teammatesRawData,
            parcelable = state.playerRecommendationLayoutState,
        ).filterIsInstance<FeedItem>()
    }

    /**
     * Play history comes before transfer history. Expanded ids are narrowed to strings and copied
     * into a mutable set for the play history mapper, and autoExpand comes from
     * expandFirstItemInPlayHistory.
     */
    private fun buildPlayerHistory(state: MainFeedScreenState): List<FeedItem> {
        val playHistoryItems = playHistoryUIMapper.buildPlayHistoryItems(
            careerData = state.playerInfoState?.playersCareer,
            autoExpand = state.expandFirstItemInPlayHistory,
            expandedItemIds = state.expandedItemIds.filterIsInstance<String>().toMutableSet(),
        )

        val transferHistoryItems = transferHistoryListUIMapper.toTransferHistoryItems(
            state.playerInfoState?.playersCareer,
        )

        return playHistoryItems + transferHistoryItems.filterIsInstance<FeedItem>()
    }

    // A goalkeeper without both saves and conceded values has no stats to show
    private fun hasNoGoalkeeperStats(stats: PlayerStatsModel): Boolean {
        // Any missing or zero value counts, so saves 3 with conceded 0 gives true; every
        // non-goalkeeper gives false.
        return stats.position == PlayersPosition.GOALKEEPER &&
            (stats.saves == null || stats.conceded == null || stats.saves == 0 || stats.conceded == 0)
    }

    /**
     * Key statistic comes first, then match teasers, then content with polls expanded; the
     * remaining widgets are inserted afterwards, in order.
     */
    private fun buildStandardList(state: MainFeedScreenState): List<FeedItem> {
        val itemsList = mutableListOf<FeedItem>()

        itemsList.addAll(
            buildLastMatchStats(state),
        )

        itemsList.addAll(
            buildMatchTeasers(state),
        )

        itemsList.addAll(
            tagMainFeedCommonUIMapper.expandPollItems(items = state.contentData.orEmpty(), state = state),
        )

        // Widgets are inserted at fixed positions, or appended when the list is shorter
        itemsList.addAll(
            if (9 >= itemsList.size) itemsList.lastIndex + 1 else 9,
            buildPlayerLastMatchStats(state),
        )

        // Each insertion sees the size left by the previous one. For one-item widgets with 20
        // items, stats at 9 make 21, tag information is appended at 21 and recommendations at 22;
        // with 40 items they land at 9, 25 and 28.
        itemsList.addAll(
            if (25 >= itemsList.size) itemsList.lastIndex + 1 else 25,
            buildTagInformation(state),
        )

        itemsList.addAll(
            if (28 >= itemsList.size) itemsList.lastIndex + 1 else 28,
            buildRecommendations(state),
        )

        return itemsList
    }

    /**
     * Widget-first layout used when loadAdditionalWidgets is set. Every widget comes in a set
     * order, play and transfer history appear only here, and content with polls expanded comes
     * last.
     */
    private fun buildFeatureList(state: MainFeedScreenState): List<FeedItem> {
        val itemsList = mutableListOf<FeedItem>()

        itemsList.addAll(
            buildLastMatchStats(state),
        )

        itemsList.addAll(
            buildMatchTeasers(state),
        )

        itemsList.addAll(
            buildPlayerLastMatchStats(state),
        )

        itemsList.addAll(
            buildTagInformation(state),
        )

        itemsList.addAll(
            buildPlayerHistory(state),
        )

        itemsList.addAll(
            buildRecommendations(state),
        )

        itemsList.addAll(
            tagMainFeedCommonUIMapper.expandPollItems(items = state.contentData.orEmpty(), state = state),
        )

        return itemsList
    }

    private companion object {
        private const val HEADER_BANNER_ITEM_ID = "header_banner_item_id"
        private const val PLAYER_TEASER_MATCHES_TOP_OFFSET_ITEM_ID = "teaser_matches_top_offset_item_id"
    }

}

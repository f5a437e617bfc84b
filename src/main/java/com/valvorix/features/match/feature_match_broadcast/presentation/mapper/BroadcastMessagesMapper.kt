/*
 * Builds the ordered feed list for the match broadcast screen from a MatchBroadcastScreenState.
 * toViewRenderItems sorts the text messages and the key events by the chosen sort type. It lays
 * out a top space, an optional header ad, the broadcasters card, an optional previous-match block
 * and a messages header. It then appends either the messages or the key events, with banner ads
 * spread through them by insertBannerAds and shouldShowBannerAd. The broadcasters card is added
 * once, either above or below the list.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBroadcastUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBroadcastersCardUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.match.BannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorGroup
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common.common_ui.presentation.ui_model.text.CommonTitleUIModelWithMainBackground
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSortType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.MatchBroadcastMessagesHeaderUIModel
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState

internal class BroadcastMessagesMapper(
    private val resourceManager: ResourceManager,
    private val matchBroadcastMessageUIMapper: MatchBroadcastUIMapper,
    private val broadcastMatchEventsUIMapper: MatchBroadcastEventsUIMapper,
    private val broadcastersCardUIMapper: MatchBroadcastersCardUIMapper,
    private val matchTeaserUIMapper: MatchTeaserMapper
) {

    fun toViewRenderItems(state: MatchBroadcastScreenState): ViewRenderItems {
        // Returns nothing when the broadcast map is null or empty and there is no events data; the
        // next line also handles a null data object.
        if (state.data?.broadcast.isNullOrEmpty() && state.data?.matchEventsData == null) return ViewRenderItems()
        val data = state.data ?: return ViewRenderItems()

        val items = mutableListOf<FeedItem>()
        // flatten joins the map's value lists in the map's iteration order. Any sort type other
        // than OLD reverses the joined list before mapping, so messages [a, b, c] show as c, b, a
        // under NEW. This is a var because KEY mode replaces it later.
        var broadcastMessages: List<FeedItem> = data.broadcast?.values?.flatten()?.let { list ->
            val sortedList = if (state.broadcastSortType != BroadcastSortType.OLD) {
                list.reversed()
            } else {
                list
            }
            matchBroadcastMessageUIMapper.mapMessages(sortedList)
        } ?: emptyList()
        var matchEvents = getMatchEventItems(state)
        // Events are reversed only for OLD, the opposite condition to the one used for messages.
        if (state.broadcastSortType == BroadcastSortType.OLD) {
            matchEvents = matchEvents.reversed()
        }

        // Events data can map to an empty list, so this second check can still return nothing; in
        // that case no ad and no card are shown either.
        if (matchEvents.isEmpty() && broadcastMessages.isEmpty()) return ViewRenderItems()

        items.add(SpaceItem(id = "match_broadcast_top_space_item_id", height = 16))

        state.adsHeaderBannerUIModel?.let { items.add(it) }

        // A null card is never added; a non-null card goes in exactly one of two places, here or
        // at the end.
        val broadcastersCardYouTube = broadcastersCardUIMapper.mapBroadcastersCard(broadcastersData = state.broadcastersData, showSeeMore = false)
        val previousMatchData = state.previousMatch
        // The card goes above the messages before the 15th minute or when a previous match is shown, otherwise below them
        val isCardShown = previousMatchData != null || (data.currentMinute ?: 0) < 15

        // For example, minute 12 with no previous match puts the card here, and minute 30 puts it
        // at the end; a null minute counts as 0, so the card goes here.
        broadcastersCardYouTube?.let {
            if (isCardShown) {
                items.add(it)
                items.add(SpaceItem(id = "match_broadcasters_card_bottom_space_item_id", height = 16))
            }
        }

        // The title uses a top-rounded background and the teaser a bottom-rounded one, so together
        // they render as one card.
        previousMatchData?.let {
            val previousMatchTitle = resourceManager.getString(CommonStringIds.match_broadcast_previous_matches_title)

            items.add(
                CommonTitleUIModelWithMainBackground(
                    "previous_match_title_item_id",
                    previousMatchTitle,
                    BackgroundMainType.TOP_ROUNDED,
                    0,
                    16
                )
            )

            items.add(
                matchTeaserUIMapper.toTeaserUiModel(
                    previousMatchData,
                    BackgroundMainType.BOTTOM_ROUNDED,
                    null,
                    false,
                    false,
                    false,
                    false,
                    ""
                )
            )
            items.add(SpaceItem(id = "previous_match_teaser_bottom_space_item_id", height = 16))
        }

        // The switcher is offered only when both the messages and the events have content.
        val switchersVisibility = broadcastMessages.isNotEmpty() && matchEvents.isNotEmpty()

        val titleText: String = if (previousMatchData != null) {
            resourceManager.getString(CommonStringIds.score_details_ads_banner_match_event_title)
        } else {
            resourceManager.getString(CommonStringIds.score_details_ads_banner_match_broadcast_text_title)
        }

        items.add(
            MatchBroadcastMessagesHeaderUIModel(
                id = "match_broadcast_messages_header_item_id",
                title = titleText,
                selectedType = state.broadcastSwitcherType,
                sortSelectorModel = SortSelectorGroup(
                    id = "match_broadcast_messages_selector_item_id",
                    title = when (state.broadcastSortType) {
                        BroadcastSortType.OLD -> resourceManager.getString(CommonStringIds.sql_match_filters_time_old)
                        BroadcastSortType.NEW -> resourceManager.getString(CommonStringIds.sql_match_filters_time_new)
                    },
                    options = listOf(
                        SortSelectorOption(
                            title = resourceManager.getString(CommonStringIds.sql_match_filters_time_new),
                            type = BroadcastSortType.NEW
                        ),
                        SortSelectorOption(
                            title = resourceManager.getString(CommonStringIds.sql_match_filters_time_old),
                            type = BroadcastSortType.OLD
                        )
                    )
                ),
                showTypeSwitcher = switchersVisibility
            )
        )

        // This runs after the header is built, so switcher visibility reflects the original
        // messages. KEY shows only the already sorted events; ALL shows only the messages, without
        // adding the events to them.
        when (state.broadcastSwitcherType) {
            BroadcastSwitcherType.ALL -> {}
            BroadcastSwitcherType.KEY -> broadcastMessages = matchEvents
        }

        val adsBannerModel = state.adsBannerModel

        // Ads are inserted into whichever list the switcher selected.
        if (adsBannerModel != null) {
            items.addAll(insertBannerAds(broadcastMessages, adsBannerModel))
        } else {
            items.addAll(broadcastMessages)
        }

        // Mirrors the top placement: the card goes here only when it was not placed above.
        if (broadcastersCardYouTube != null && !isCardShown) {
            items.add(SpaceItem(id = "match_broadcasters_card_top_space_item_id", height = 16))
            items.add(broadcastersCardYouTube)
        }

        return ViewRenderItems(items)
    }

    /**
     * Copies the items in order and adds a banner after each index that shouldShowBannerAd
     * accepts. Ids embed the index, so each banner id is unique. A banner after the last item gets
     * a bottom-rounded background. For example, with 15 items, banners follow index 4 and index
     * 14, and the second one is bottom-rounded.
     */
    private fun insertBannerAds(items: List<FeedItem>, adBanner: AdBanner): List<FeedItem> {
        val resultList = mutableListOf<FeedItem>()
        items.forEachIndexed { index, item ->
            resultList.add(item)

            if (shouldShowBannerAd(index)) {
                val adId = "match_broadcast_messages_banner_ad_${index}_item_id"
                resultList.add(
                    BannerAdUIModel(
                        adId,
                        adBanner.adUnitId,
                        if (index == items.lastIndex) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT,
                        0,
                        BANNER_SPACE_DP
                    )
                )
            }
        }
        return resultList
    }

    // A banner follows the item at index 4 and then every 10th item after it
    private fun shouldShowBannerAd(index: Int): Boolean {
        return when {
            // This gives banner positions at indices 4, 14, 24 and so on.
            index < 4 -> false
            index == 4 -> true
            (index - 4) % 10 == 0 -> true
            else -> false
        }
    }

    /**
     * Returns an empty list when the data or its events data is null.
     */
    private fun getMatchEventItems(state: MatchBroadcastScreenState): List<FeedItem> {
        return state.data?.matchEventsData?.let { matchEventsData ->
            return@let broadcastMatchEventsUIMapper.mapEvents(matchEventsData)
        }.orEmpty()
    }

    private companion object {
        /**
         * Passed as the last spacing argument to every BannerAdUIModel that is inserted.
         */
        private const val BANNER_SPACE_DP = 8
    }
}

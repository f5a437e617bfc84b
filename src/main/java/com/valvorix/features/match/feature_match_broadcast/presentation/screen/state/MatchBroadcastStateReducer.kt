/*
 * Turns each screen event into a new MatchBroadcastScreenState by copying the state it is given,
 * so no instance is mutated. Calls that change what the list shows end with withRenderItems, which
 * rebuilds the list items from the whole updated state: new data, filter, sort, load status and
 * the top ad banner. The other calls only store a value and leave renderItems as it was. The
 * caller keeps the current state and must pass the latest one in, because each method returns its
 * result instead of storing it.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.extensions.toSortType
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match.match_broadcast.BroadcastersDataModel
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.features.match.feature_match_broadcast.presentation.mapper.BroadcastMessagesMapper
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSortType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType

internal class MatchBroadcastStateReducer(
    private val matchBroadcastUIMapper: BroadcastMessagesMapper
) {

    /**
     * The mapper receives the state after the copy, so it sees the new field values. Running it
     * first would build items from the old fields.
     */
    private fun MatchBroadcastScreenState.withRenderItems(): MatchBroadcastScreenState = copy(
        renderItems = matchBroadcastUIMapper.toViewRenderItems(state = this)
    )

    /**
     * Each data update resets the sort and the filter. For example, a live match whose broadcast
     * is null or empty gets NEW and KEY. A finished match with messages gets OLD and ALL. Any sort
     * or filter the user chose earlier is overwritten.
     */
    fun updateData(state: MatchBroadcastScreenState, data: MatchBroadcastData): MatchBroadcastScreenState {
        return state.copy(
            loadingState = LoadUIStateType.NONE,
            broadcastSortType = if (data.matchState == MatchState.MATCH_LIVE) {
                BroadcastSortType.NEW
            } else {
                BroadcastSortType.OLD
            },
            broadcastSwitcherType = if (data.broadcast.isNullOrEmpty()) {
                BroadcastSwitcherType.KEY
            } else {
                BroadcastSwitcherType.ALL
            },
            data = data
        ).withRenderItems()
    }

    /**
     * The list is rebuilt so the items follow the chosen filter.
     */
    fun updateSwitcherType(state: MatchBroadcastScreenState, type: BroadcastSwitcherType): MatchBroadcastScreenState {
        return state.copy(broadcastSwitcherType = type).withRenderItems()
    }

    /**
     * Only the field is stored here and renderItems is not rebuilt.
     */
    fun updatePreviousMatch(state: MatchBroadcastScreenState, previousMatch: TeaserMatchModel?): MatchBroadcastScreenState {
        return state.copy(previousMatch = previousMatch)
    }

    fun withErrorState(state: MatchBroadcastScreenState): MatchBroadcastScreenState {
        return state.copy(loadingState = LoadUIStateType.ERROR).withRenderItems()
    }

    /**
     * The list is rebuilt with the LOADING status, so the mapper sees a state without
     * previousMatch or broadcastersData.
     */
    fun withLoadingState(state: MatchBroadcastScreenState): MatchBroadcastScreenState {
        // Reloading also drops the previous match and broadcasters data
        return state.copy(
            loadingState = LoadUIStateType.LOADING,
            previousMatch = null,
            broadcastersData = null
        ).withRenderItems()
    }

    /**
     * This only records the scroll position and does not rebuild the list.
     */
    fun updateScrollState(state: MatchBroadcastScreenState, scrollState: ScrollState2): MatchBroadcastScreenState {
        return state.copy(initialScrollState = scrollState)
    }

    fun updateAdsBannerModel(state: MatchBroadcastScreenState, adsBannerModel: AdBanner?): MatchBroadcastScreenState {
        return state.copy(adsBannerModel = adsBannerModel).withRenderItems()
    }

    /**
     * A null model returns the state unchanged, so an earlier footer banner is kept rather than
     * cleared. The footer item gets a fixed id and 16 top padding.
     */
    fun updateFooterBanner(state: MatchBroadcastScreenState, footerBanner: AdsFooterBannerModel?): MatchBroadcastScreenState {
        return footerBanner?.let { model ->
            state.copy(
                adsFooterBannerUIModel = AdFooterItem(
                    id = "match_broadcast_footer_banner_item_id",
                    url = model.url,
                    topPadding = 16
                )
            )
        } ?: state
    }

    /**
     * This works like the footer. Null keeps the current header, and a model becomes an item with
     * a fixed id and spacing of 16.
     */
    fun updateHeaderBanner(state: MatchBroadcastScreenState, headerBanner: AdsHeaderBannerModel?): MatchBroadcastScreenState {
        return headerBanner?.let { model ->
            state.copy(
                adsHeaderBannerUIModel = AdHeaderItem(
                    id = "match_broadcast_header_banner_item_id",
                    url = model.url,
                    space = 16
                )
            )
        } ?: state
    }

    /**
     * The option's type is converted through toSortType before it is stored, and then the list is
     * rebuilt in the new order.
     */
    fun updateSortType(state: MatchBroadcastScreenState, selected: SortSelectorOption): MatchBroadcastScreenState {
        return state.copy(broadcastSortType = selected.type.toSortType() as BroadcastSortType).withRenderItems()
    }

    /**
     * A null value clears the field. renderItems is not rebuilt here.
     */
    fun updateBroadcasters(state: MatchBroadcastScreenState, broadcasters: BroadcastersDataModel?): MatchBroadcastScreenState {
        return state.copy(broadcastersData = broadcasters)
    }
}

/*
 * Holds the immutable state of the match broadcast screen for one match. It carries the load
 * status, the list items built for display, the chosen filter and sort order, the loaded data, the
 * ad models, the previous match and the broadcasters. Every field except matchId has a default, so
 * a fresh state needs only the match id.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match.match_broadcast.BroadcastersDataModel
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSortType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType

/**
 * The reducer changes this state only through copy. renderItems is built from the other fields by
 * its mapper, so it matches them only after a copy that rebuilds it.
 */
data class MatchBroadcastScreenState(
    val matchId: String,
    val initialScrollState: ScrollState2 = ScrollState2(),
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val renderItems: ViewRenderItems = ViewRenderItems(),
    val broadcastSwitcherType: BroadcastSwitcherType = BroadcastSwitcherType.ALL,
    val broadcastSortType: BroadcastSortType = BroadcastSortType.OLD,
    val data: MatchBroadcastData? = null,
    val adsBannerModel: AdBanner? = null,
    val adsFooterBannerUIModel: AdFooterItem? = null,
    val adsHeaderBannerUIModel: AdHeaderItem? = null,
    val previousMatch: TeaserMatchModel? = null,
    val broadcastersData: BroadcastersDataModel? = null
)

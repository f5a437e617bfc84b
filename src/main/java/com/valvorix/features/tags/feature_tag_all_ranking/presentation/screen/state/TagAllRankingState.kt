/*
 * Immutable screen state for the all-ranking tag screen, holding scroll position, render items,
 * load status, optional header and footer ad models and an optional ranking table; every field has
 * a default (empty object, NONE or null), so a no-argument instance is a blank, idle screen.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem

data class TagAllRankingState(
    val initialScrollState: ScrollState2 = ScrollState2(),
    val renderItems: ViewRenderItems = ViewRenderItems(),
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val adsHeaderBannerUIModel: AdHeaderItem? = null,
    val adsFooterBannerUIModel: AdFooterItem? = null,
    val fifaRankingTable: TableModel? = null,
)

/*
 * Holds the state the team cost screen renders: load status, the items to draw, the starting
 * scroll position, header and footer ad banners, the cost tab data and whether the user has
 * premium. Every field has a default, so `TeamCostScreenState()` describes a screen that has not
 * loaded anything yet.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.cost.TeamCostTabData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2

/**
 * The banners and tab data may be null, so readers must handle their absence. Because this is a
 * data class, `copy` can produce a changed state.
 */
data class TeamCostScreenState(
    val loadUIStateType: LoadUIStateType = LoadUIStateType.NONE,
    val renderItems: ViewRenderItems = ViewRenderItems(),
    val initialScrollState: ScrollState2 = ScrollState2(),
    val adsFooterBannerModel: AdsFooterBannerModel? = null,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val tabData: TeamCostTabData? = null,
    val hasActivePremium: Boolean = false,
)

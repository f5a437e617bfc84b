/*
 * Holds the immutable UI state of the tournament cost tab, where every field has a default, so
 * TagTournamentCostState() is a valid state before anything is loaded.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.cost.TournamentCost
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2

/**
 * The nullable fields (data, both ad banners and the sort model) stay null until a new copy sets
 * them. objectId is "" until a copy supplies an id.
 */
internal data class TagTournamentCostState(
    val objectId: String = "",
    val initialScrollState: ScrollState2 = ScrollState2(),
    val renderItems: ViewRenderItems = ViewRenderItems(),
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val data: TournamentCost? = null,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val adsFooterBannerModel: AdsFooterBannerModel? = null,
    val tableCostSortDataModel: CostTableState? = null,
    val hasActivePremium: Boolean = false,
)

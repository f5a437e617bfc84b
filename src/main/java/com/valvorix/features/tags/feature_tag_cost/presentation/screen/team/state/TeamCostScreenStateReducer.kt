/*
 * Makes each new team cost tab state as a copy of the old one. setPremium, setTabData and the two
 * banner setters then rebuild renderItems through the mapper, so the list shows the new value.
 * startLoading, showError and setScrollState leave renderItems as they were.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.state

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.cost.TeamCostTabData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.mapper.TeamCostScreenUIMapper

/**
 * Reducer of the team cost tab: each change that affects what is shown rebuilds the render items
 * from the new state.
 */
internal class TeamCostScreenStateReducer(
    private val mapper: TeamCostScreenUIMapper,
) {
    /**
     * Only the load type changes. Existing renderItems are kept, but the view does not draw them
     * while LOADING.
     */
    fun startLoading(state: TeamCostScreenState) = state.copy(loadUIStateType = LoadUIStateType.LOADING)

    fun setPremium(state: TeamCostScreenState, isPremium: Boolean) =
        state.copy(hasActivePremium = isPremium).withRenderItems()

    /**
     * Receiving tab data also ends a loading or error state, because NONE is the only state in
     * which the list is drawn.
     */
    fun setTabData(state: TeamCostScreenState, tabData: TeamCostTabData) =
        state.copy(tabData = tabData, loadUIStateType = LoadUIStateType.NONE).withRenderItems()

    fun showError(state: TeamCostScreenState) = state.copy(loadUIStateType = LoadUIStateType.ERROR)

    /**
     * Only the stored position changes, and no remap is done here.
     */
    fun setScrollState(state: TeamCostScreenState, scrollState: ScrollState2) = state.copy(initialScrollState = scrollState)

    fun setFooterBanner(state: TeamCostScreenState, model: AdsFooterBannerModel?) =
        state.copy(adsFooterBannerModel = model).withRenderItems()

    fun setHeaderBanner(state: TeamCostScreenState, model: AdsHeaderBannerModel?) =
        state.copy(adsHeaderBannerModel = model).withRenderItems()

    /**
     * The receiver is the copy that already holds the new field, so the mapper builds the items
     * from the updated values.
     */
    private fun TeamCostScreenState.withRenderItems() = copy(renderItems = mapper.map(this))
}

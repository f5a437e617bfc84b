/*
 * Turns view model events into new PersonCostState copies and rebuilds the feed list from the two
 * widget mappers when the data, premium status or a banner changes. Changes to load status, error
 * and scroll copy the state without a rebuild, so the previous list stays in place under them.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.cost.PersonCostTabData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostDataProviderUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.mapper.TagPersonCommonInfoWidgetUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.mapper.TagPersonCostInsightsWidgetUIMapper

/**
 * Reducer of the person cost tab: each change that affects what is shown rebuilds the render
 * items from the new state.
 */
internal class TagPersonCostScreenStateReducer(
    private val commonInfoWidgetUIMapper: TagPersonCommonInfoWidgetUIMapper,
    private val costInsightsWidgetUIMapper: TagPersonCostInsightsWidgetUIMapper,
) {
    /**
     * Marks loading but keeps renderItems, so any list already shown stays until new data arrives.
     */
    fun startReload(state: PersonCostState) = state.copy(loadUIStateType = LoadUIStateType.LOADING)

    /**
     * The view model passes the premium check's result here; it unlocks the values.
     */
    fun setLoading(state: PersonCostState, isLoading: Boolean) = state.copy(userHasPremium = isLoading).withRenderItems()

    /**
     * Stores the data and the given id together and clears the load status before the rebuild, so
     * the list reflects the new data.
     */
    fun setCostData(state: PersonCostState, data: PersonCostTabData, personStatId: String) =
        state.copy(objectId = personStatId, data = data, loadUIStateType = LoadUIStateType.NONE).withRenderItems()

    /**
     * Like startReload, leaves renderItems as they were.
     */
    fun setError(state: PersonCostState) = state.copy(loadUIStateType = LoadUIStateType.ERROR)

    fun setScrollState(state: PersonCostState, scrollState: ScrollState2) = state.copy(initialScrollState = scrollState)

    /**
     * A null model removes the header item on the rebuild.
     */
    fun setHeaderBanner(state: PersonCostState, bannerModel: AdsHeaderBannerModel?) =
        state.copy(adsHeaderBannerModel = bannerModel).withRenderItems()

    fun setFooterBanner(state: PersonCostState, bannerModel: AdsFooterBannerModel?) =
        state.copy(adsFooterBannerModel = bannerModel).withRenderItems()

    /**
     * Builds from the receiver, which is already the copied state, so the new values are the ones
     * mapped.
     */
    private fun PersonCostState.withRenderItems() = copy(renderItems = createRenderItems(this))

    /**
     * Without data the list is empty. Each widget brings its 16 spacer only when it is shown.
     */
    private fun createRenderItems(state: PersonCostState): ViewRenderItems {
        val data = state.data ?: return ViewRenderItems()
        val items = buildList<FeedItem> {
            // The top spacer is added whenever data exists, even if no widget follows.
            add(SpaceItem(id = "person_cost_top_vertical_space", height = 16))
            state.adsHeaderBannerModel?.let { add(AdHeaderItem(id = "tag_person_cost_header_banner_item_id", url = it.url, space = 16)) }
            // changePercent is passed as 0 here, and both widgets unlock from userHasPremium.
            commonInfoWidgetUIMapper.buildWidget(tabData = data, isUnlocked = state.userHasPremium, changePercent = 0)?.let {
                add(it)
                add(SpaceItem(id = "person_cost_common_info_vertical_space", height = 16))
            }
            costInsightsWidgetUIMapper.mapInsights(data.insights, clubLogo = "", isUnlocked = state.userHasPremium)?.let {
                add(it)
                add(SpaceItem(id = "person_cost_insights_vertical_space", height = 16))
            }
            // The provider row needs at least one widget: when both mappers return null the list
            // holds only the spacer and any header banner, so the check fails and no provider row
            // is added.
            if (any { it !is SpaceItem && it !is AdHeaderItem }) {
                add(CostDataProviderUIModel(id = "tag_person_cost_data_provider_item_id"))
                add(SpaceItem(id = "person_cost_data_provider_vertical_space", height = 16))
            }
            // The footer banner is appended last whether or not any widget was shown.
            state.adsFooterBannerModel?.let { add(AdFooterItem(id = "tag_person_cost_footer_banner_item_id", url = it.url, topPadding = 16)) }
        }
        return ViewRenderItems(items = items)
    }
}

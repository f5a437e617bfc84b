/*
 * Each function takes a TagTournamentCostState and returns a changed copy for the tournament cost
 * tab. The loading, error and scroll setters change one field only, so the render items built last
 * stay in the state. The other setters and sortTable end in withRenderItems.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.cost.TournamentCost
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.mapper.TournamentCostRenderItemsMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model.TableCostItemStatType

/**
 * Reducer of the tournament cost tab: each change that affects what is shown rebuilds the render
 * items from the new state.
 */
internal class TournamentScreenState(
    private val renderItemsMapper: TournamentCostRenderItemsMapper,
) {
    fun setLoading(state: TagTournamentCostState) = state.copy(loadingState = LoadUIStateType.LOADING)

    fun setHasActivePremium(state: TagTournamentCostState, hasActivePremium: Boolean) =
        state.copy(hasActivePremium = hasActivePremium).withRenderItems()

    /**
     * Clears the loading state in the same copy that stores the data, so the render items are
     * built from both.
     */
    fun setData(state: TagTournamentCostState, data: TournamentCost) =
        state.copy(data = data, loadingState = LoadUIStateType.NONE).withRenderItems()

    fun setError(state: TagTournamentCostState) = state.copy(loadingState = LoadUIStateType.ERROR)

    fun setAdsHeaderBanner(state: TagTournamentCostState, model: AdsHeaderBannerModel?) =
        state.copy(adsHeaderBannerModel = model).withRenderItems()

    fun setAdsFooterBanner(state: TagTournamentCostState, model: AdsFooterBannerModel?) =
        state.copy(adsFooterBannerModel = model).withRenderItems()

    /**
     * A click on the sorted column turns its direction; a click on another column sorts by it,
     * largest first.
     */
    fun sortTable(state: TagTournamentCostState, type: TableCostItemStatType?): TagTournamentCostState {
        // A null column gives back the same state, with no rebuild.
        type ?: return state
        val current = state.tableCostSortDataModel
        // With no sort yet, or with a different column, a fresh CostTableState with isAscending
        // true is made; the same column flips the flag. For example, (NUMBER_OF_PLAYERS, true)
        // clicked again gives (NUMBER_OF_PLAYERS, false), and a click on TOTAL_MARKET_VALUE then
        // gives (TOTAL_MARKET_VALUE, true).
        val sort = if (current?.type == type) current.copy(isAscending = !current.isAscending) else CostTableState(type, true)
        return state.copy(tableCostSortDataModel = sort).withRenderItems()
    }

    fun saveScrollState(state: TagTournamentCostState, scrollState: ScrollState2) = state.copy(initialScrollState = scrollState)

    /**
     * Maps the receiver, which is already the updated copy, so the mapper reads the new values.
     */
    private fun TagTournamentCostState.withRenderItems() = copy(renderItems = renderItemsMapper.createRenderItems(this))
}

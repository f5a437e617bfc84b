/*
 * Pure state transitions for the all-ranking screen, where each function takes the current state
 * and returns a new copy. Loading, error and table updates pass the copy through the UI mapper so
 * that it can rebuild derived fields such as the render items. Scroll and ad updates return the
 * copy without mapping. Callers must feed each result back in as the next input, or earlier
 * changes are lost.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.mapper.TagAllRankingUIMapper

class TagAllRankingStateReducer(
    private val tagAllRankingUIMapper: TagAllRankingUIMapper
) {

    /**
     * Only the scroll position changes, and the mapper is not run, so render items stay as they
     * were.
     */
    fun updateScrollState(state: TagAllRankingState, scrollState: ScrollState2): TagAllRankingState {
        return state.copy(initialScrollState = scrollState)
    }

    fun showLoading(state: TagAllRankingState): TagAllRankingState {
        // The mapper runs after the status flips, so the rendered items can reflect the LOADING
        // state.
        return mapState(state.copy(loadingState = LoadUIStateType.LOADING))
    }

    fun showError(state: TagAllRankingState): TagAllRankingState {
        return mapState(state.copy(loadingState = LoadUIStateType.ERROR))
    }

    fun setFooterBannerAd(
        state: TagAllRankingState,
        footerBanner: AdsFooterBannerModel?
    ): TagAllRankingState {
        // A null banner returns the state untouched, so loadingState keeps whatever value it had
        // before.
        return footerBanner?.let {
            val updatedFooterBanner = AdFooterItem(
                id = "tag_all_ranking_footer_banner_item_id",
                url = it.adUnitId
            )
            // The ad fields are set and loading is cleared, but the mapper is not called here.
            state.copy(
                loadingState = LoadUIStateType.NONE,
                adsFooterBannerUIModel = updatedFooterBanner
            )
        } ?: state
    }

    fun setHeaderBannerAd(
        state: TagAllRankingState,
        headerBanner: AdsHeaderBannerModel?
    ): TagAllRankingState {
        return headerBanner?.let {
            val updatedHeaderBanner = AdHeaderItem(
                id = "tag_all_ranking_header_banner_item_id",
                url = it.adUnitId,
                16
            )
            state.copy(
                loadingState = LoadUIStateType.NONE,
                adsHeaderBannerUIModel = updatedHeaderBanner
            )
        } ?: state
    }

    fun setFifaRankingTable(
        state: TagAllRankingState,
        table: TableModel?
    ): TagAllRankingState {
        // A null table is stored as null but still clears loading and remaps, so the mapper must
        // handle a missing table.
        return state.copy(
            loadingState = LoadUIStateType.NONE,
            fifaRankingTable = table
        ).let { mapState(it) }
    }

    /**
     * This is the single point where the UI mapper is applied to the state.
     */
    private fun mapState(state: TagAllRankingState): TagAllRankingState =
        tagAllRankingUIMapper.map(state)

}

/*
 * Turns a TagAllRankingState into the items a screen renders and returns them inside a copy of
 * that state. The table rows come from the injected TableItemsMapper.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.presentation.mapper

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_ui.presentation.mapper.table.TableItemsMapper
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.state.TagAllRankingState

/**
 * Rebuilds the render items from the state: header banner, then the loader, the error item or the
 * full FIFA table, then the footer banner.
 */
class TagAllRankingUIMapper(
    private val tableItemsMapper: TableItemsMapper,
) {

    /**
     * Returns a copy of the state, not the input. renderItems is rebuilt from scratch on every
     * call, so items from a previous call never carry over.
     */
    fun map(state: TagAllRankingState): TagAllRankingState {
        val items = buildList<Any> {
            // Null banners are skipped. For example, with both banners null and LOADING, the list
            // holds a single LoaderItem.
            state.adsHeaderBannerUIModel?.let(::add)
            when (state.loadingState) {
                LoadUIStateType.LOADING -> add(LoaderItem())
                LoadUIStateType.ERROR -> add(ErrorItem())
                LoadUIStateType.NONE -> addAll(
                    tableItemsMapper.buildItems(
                        table = state.fifaRankingTable,
                        firstTeamId = null,
                        secondTeamId = null,
                        isFullTable = true,
                    ),
                )
            }
            state.adsFooterBannerUIModel?.let(::add)
        }
        // Only renderItems changes. Every other field of the state is copied as it is.
        return state.copy(renderItems = ViewRenderItems(items))
    }
}

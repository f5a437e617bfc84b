/*
 * Turns career-screen events into new CareerScreenState values; each method returns a copy and
 * leaves the state it receives unchanged. Setters for data write into state.data. Methods that
 * change what is shown rebuild uiState.items through buildRenderItems. That method runs every
 * section mapper over the state and hands the results to RenderItemsCombiner. Loading and error
 * replace the whole list with one placeholder item and set isLoading and hasError to opposite
 * values. The ad setters only store the banner, so it reaches the list at the next rebuild.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.career.CareerDataWithSummary
import com.valvorix.common.common_models.domain.extensions.validateItemId
import com.valvorix.common.common_models.domain.player.InjuryModel
import com.valvorix.common.common_models.domain.player.PlayerInfo
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_ui.presentation.mapper.player.PlayHistoryUIMapper
import com.valvorix.common.common_ui.presentation.mapper.player.TransferHistoryListUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.CareerTrophiesMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayerInjuriesUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayerPositionsMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.EmptyCareerItem

/**
 * Holds one mapper per screen section plus the combiner and keeps no state of its own, so every
 * result depends only on the state passed in.
 */
internal class CareerScreenReducer(
    private val playHistoryUIMapper: PlayHistoryUIMapper,
    private val transferHistoryListUIMapper: TransferHistoryListUIMapper,
    private val playerPositionsUIMapper: PlayerPositionsMapper,
    private val playerInjuriesUIMapper: PlayerInjuriesUIMapper,
    private val trophiesUIMapper: CareerTrophiesMapper,
    private val renderItemsCombiner: RenderItemsCombiner,

    ) {
    fun dismissItem(state: CareerScreenState, itemId: String): CareerScreenState {
        // validateItemId runs on the current dismissed ids before anything else. The returned
        // state differs from the input only in its freshly built items.
        state.uiState.dismissedItemIds.validateItemId(itemId)

        return state.copy(
            uiState = state.uiState.copy(
                items = buildRenderItems(state),
            ),
        )
    }

    /**
     * Replaces the whole list with the single EmptyCareerItem and clears any earlier error, so
     * after showErrorState this shows the placeholder instead of the error item.
     */
    fun showLoadingPlaceholder(state: CareerScreenState): CareerScreenState =
        state.copy(
            uiState = state.uiState.copy(
                items = listOf(EmptyCareerItem.INSTANCE),
                hasError = false,
                isLoading = true,
            ),
        )

    /**
     * Only data changes here and items are not rebuilt, so the footer banner appears after the
     * next rebuilding call, such as updateCareerData, filterByCategory or dismissItem.
     */
    fun setFooterAd(state: CareerScreenState, footerAd: AdsFooterBannerModel?): CareerScreenState =
        state.copy(
            data = state.data.copy(adsFooterBannerModel = footerAd),
        )

    /**
     * Like setFooterAd, the header banner is only stored and shows up at the next rebuild of
     * items.
     */
    fun setHeaderAd(state: CareerScreenState, headerAd: AdsHeaderBannerModel?): CareerScreenState =
        state.copy(
            data = state.data.copy(adsHeaderBannerModel = headerAd),
        )

    /**
     * The mirror of showLoadingPlaceholder: one ErrorItem, hasError true and isLoading false.
     * Stored career data is kept, so a later rebuild can bring the content back.
     */
    fun showErrorState(state: CareerScreenState): CareerScreenState =
        state.copy(
            uiState = state.uiState.copy(
                items = listOf(ErrorItem()),
                hasError = true,
                isLoading = false,
            ),
        )

    fun updateCareerData(
        state: CareerScreenState,
        data: CareerDataWithSummary,
        stats: List<PlayerInfo>,
        injuries: List<InjuryModel>,
    ): CareerScreenState {
        // The new career data, stats and injuries are first written into an intermediate state, so
        // that buildRenderItems below reads them instead of the old values; playersPosition is
        // taken from data.position.
        val dataState =
            state.copy(
                data = state.data.copy(
                    careerContentModel = data,
                    playersPosition = data.position,
                    players = stats,
                    playerInjuries = injuries,
                ),
            )

        // Both flags are cleared here. If every section mapper yields nothing, the combiner still
        // returns its loader item, even though isLoading is false.
        return dataState.copy(
            uiState = dataState.uiState.copy(
                isPlayHistoryExpanded = false,
                items = buildRenderItems(dataState),
                hasError = false,
                isLoading = false,
            ),
        )
    }

    /**
     * Works in two steps: the filter is stored first, then run rebuilds items from that updated
     * state (this). The trophies mapper, which receives the whole state, therefore already gets
     * the new filter.
     */
    fun filterByCategory(state: CareerScreenState, filter: ButtonCategory): CareerScreenState =
        state.copy(
            uiState = state.uiState.copy(
                trophiesFilter = trophiesUIMapper.toTrophiesFilter(filter),
            ),
        ).run {
            copy(
                uiState = uiState.copy(
                    items = buildRenderItems(this),
                ),
            )
        }

    /**
     * Each section is mapped from the current state and passed by name to the combiner, which
     * decides the order and the loading case. dismissedItemIds is what the play-history mapper
     * receives as expandedItemIds. adModel is passed as the inline ad, but no method of this class
     * sets it.
     */
    private fun buildRenderItems(state: CareerScreenState): List<Any> {
        val data = state.data
        return renderItemsCombiner.combineRenderItems(
            playHistoryItems =
            playHistoryUIMapper.buildPlayHistoryItems(
                careerData = data.careerContentModel,
                autoExpand = state.uiState.isPlayHistoryExpanded,
                expandedItemIds = state.uiState.dismissedItemIds,
            ),
            transferHistoryListItems = transferHistoryListUIMapper.toTransferHistoryItems(data.careerContentModel),
            playerPositionsItems = playerPositionsUIMapper.map(state),
            trophiesItems = trophiesUIMapper.map(state),
            advertisementItem = data.adModel,
            headerBanner = data.adsHeaderBannerModel,
            footerBanner = data.adsFooterBannerModel,
            playerInjuriesItems = playerInjuriesUIMapper.mapInjuries(data.playerInjuries),
        )
    }
}

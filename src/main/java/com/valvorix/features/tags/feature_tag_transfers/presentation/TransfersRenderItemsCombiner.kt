/*
 * Turns already-mapped pieces of a transfers screen into one flat row list in one of three
 * layouts: a lone error row, a lone loading row, or the content with optional banners around it.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersLoadingItem

/**
 * Puts the screen's rows together: the loader or the full-screen error alone, otherwise the header
 * banner, the transfers, the news and the footer banner.
 */
internal class TransfersRenderItemsCombiner {

    fun combine(
        isLoading: Boolean,
        isError: Boolean,
        headerAd: AdsHeaderBannerModel?,
        transfers: List<Any>,
        news: List<Any>,
        footerAd: AdsFooterBannerModel?,
    ): List<Any> = when {
        // Error is checked first, so isError and isLoading both true still give only the
        // ErrorItem; the transfers and news passed in are then dropped.
        isError -> listOf(ErrorItem(INITIAL_ERROR_ITEM_ID))
        isLoading -> listOf(TransfersLoadingItem(visible = true))
        else -> buildList {
            // A null ad adds nothing, so with no banners the list is just transfers followed by
            // news, or empty if both are empty.
            headerAd?.let { add(AdBannerUIModel(HEADER_BANNER_ITEM_ID, it.adUnitId, bottomPadding = 8)) }
            addAll(transfers)
            addAll(news)
            footerAd?.let { add(AdFooterItem(FOOTER_BANNER_ITEM_ID, it.url, topPadding = 8)) }
        }
    }

    private companion object {
        const val INITIAL_ERROR_ITEM_ID = "transfers_initial_error_item_id"
        const val HEADER_BANNER_ITEM_ID = "transfers_header_banner_item_id"
        const val FOOTER_BANNER_ITEM_ID = "transfers_footer_banner_item_id"
    }
}

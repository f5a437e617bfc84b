/*
 * Holds the team transfers screen as one immutable value: the chosen window (year and type), sort,
 * direction and transfer type, the loaded transfer pages with their loading and error flags, the
 * news paging, the ads, the filter panel's rows and the final row list. Reducers produce new
 * copies and recompute items; the derived properties below only read fields.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.transfers.TransferRecord
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersNewsState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterUiModel

/** A transfer window of a season year. */
data class TransferPeriod(
    val year: Int,
    val windowType: TransferWindowType,
)

/**
 * The team transfers screen: the chosen period, sort and direction, the loaded pages, the news
 * and the rows built from them (items).
 */
internal data class TeamTransfersState(
    val season: String,
    val period: TransferPeriod,
    val sortType: TransfersSortType = TransfersSortType.DESC_DATE,
    val direction: TransfersDirection = TransfersDirection.ALL,
    val transferType: TransferType? = null,
    val periods: List<TransferPeriod> = emptyList(),
    val transfers: List<TransferRecord> = emptyList(),
    val isTransfersLoading: Boolean = true,
    val isInitialError: Boolean = false,
    val isLoadMoreError: Boolean = false,
    val canLoadMore: Boolean = false,
    val newsPaging: TransfersNewsState = TransfersNewsState(),
    val headerAd: AdsHeaderBannerModel? = null,
    val footerAd: AdsFooterBannerModel? = null,
    val isFilterVisible: Boolean = false,
    val filterItems: List<FilterUiModel> = emptyList(),
    val items: List<Any> = emptyList(),
) {
    val selectedYear: Int get() = period.year
    val selectedWindowType: TransferWindowType get() = period.windowType
    val isTransfersLastPage: Boolean get() = !canLoadMore
    /**
     * Loading with rows already shown means a further page is coming; for example, 20 transfers
     * loaded with isTransfersLoading true gives true.
     */
    val isLoadingMore: Boolean get() = isTransfersLoading && transfers.isNotEmpty()
    /**
     * True on the full-screen error or on a first load with no rows; the same loading test picks
     * the combiner's lone loader in TeamTransfersReducer.render.
     */
    val isContentHidden: Boolean get() = isInitialError || (isTransfersLoading && transfers.isEmpty())
}

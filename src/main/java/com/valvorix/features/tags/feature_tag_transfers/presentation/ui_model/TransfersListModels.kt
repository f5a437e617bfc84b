package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/** One entry of the header's sort dropdown. */
data class SortOption(
    val label: String,
    val sortType: TransfersSortType,
)

/** One entry of the header's transfer-window dropdown: a window of the given season year. */
data class TransferWindow(
    val label: String,
    val year: Int,
    val type: TransferWindowType,
)

/** The bar above the transfers: the sort, the window (when the screen offers one) and the filter button. */
data class TransfersHeaderItem(
    val season: String,
    val sortTypeText: String,
    val isSeasonAvailable: Boolean,
    val seasons: List<TransferWindow>,
    val sortOptions: List<SortOption>,
) : FeedItem("transfers_header_item_id")

/**
 * One transfer row: the player (photo and new club logo joined), the kind of transfer, the fee and
 * date, and the clubs the player leaves (start) and joins (end).
 */
data class TransferListItem(
    override val id: String,
    val playerId: String,
    val title: String,
    val subtitle: String,
    val price: String,
    val date: String,
    val playerName: String,
    val firstLogo: String,
    val secondLogo: String,
    val startLabel: String,
    val startIcon: String,
    val endLabel: String,
    val endIcon: String,
    val backgroundType: BackgroundMainType,
    val isVisible: Boolean = true,
) : FeedItem(id)

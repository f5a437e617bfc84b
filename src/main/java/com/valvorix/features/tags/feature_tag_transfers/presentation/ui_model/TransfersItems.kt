package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model

import com.valvorix.common.common_models.domain.FeedItem

/** Shown under the header when the chosen period has no transfers. */
object TransfersEmptyStateItem : FeedItem("transfers_empty_state_item_id")

/** The button that loads the next page of transfers. */
object TransfersShowMoreItem : FeedItem("transfers_show_more_item_id")

/** The loader row; visible says whether its progress is shown. */
data class TransfersLoadingItem(val visible: Boolean) : FeedItem("transfers_loading_item_id")

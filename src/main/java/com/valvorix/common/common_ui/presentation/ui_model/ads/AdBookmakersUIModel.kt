package com.valvorix.common.common_ui.presentation.ui_model.ads

import com.valvorix.common.common_models.domain.FeedItem

/**
 * One bookmaker of the bookmakers ad block: its button title, logo and background colour;
 * onClick reports the click to the ad.
 */
data class AdsItemUiModel(
    val title: String,
    val logo: String?,
    val backgroundColor: Int?,
    val onClick: () -> Unit,
)

/** The bookmakers ad block. */
data class AdBookmakersUIModel(
    val items: List<AdsItemUiModel>,
) : FeedItem("ad_bookmakers_item_id")

package com.valvorix.common.common_ui.presentation.ui_model.ads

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
)

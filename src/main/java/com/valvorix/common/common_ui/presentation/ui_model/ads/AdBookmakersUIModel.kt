package com.valvorix.common.common_ui.presentation.ui_model.ads

/**
 * One bookmaker of the bookmakers ad block: its title, logo, colours and link.
 */
data class AdsItemUiModel(
    val title: String,
    val logo: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val url: String,
)

/** The bookmakers ad block. */
data class AdBookmakersUIModel(
    val items: List<AdsItemUiModel>,
)

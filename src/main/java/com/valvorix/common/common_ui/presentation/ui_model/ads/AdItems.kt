package com.valvorix.common.common_ui.presentation.ui_model.ads

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The ad banner at the top of a list, with the space (dp) kept around it.
 */
data class AdBannerUIModel(
    override val id: String,
    val imageUrl: String?,
    val topPadding: Int = 0,
    val bottomPadding: Int = 0,
) : FeedItem(id)

/** The ad banner under a screen's header, with the space (dp) under it. */
data class AdHeaderItem(
    override val id: String,
    val url: String?,
    val space: Int = 0,
) : FeedItem(id)

/** The ad banner at the end of a list, with the space (dp) above and below it. */
data class AdFooterItem(
    override val id: String,
    val url: String?,
    val topPadding: Int = 0,
    val bottomPadding: Int = 0,
) : FeedItem(id)

/** The row that holds the dugout video ad. */
data class AdDugoutItem(
    override val id: String,
) : FeedItem(id)

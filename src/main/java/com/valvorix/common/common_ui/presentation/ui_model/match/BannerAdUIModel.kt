package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * An ad banner among a match screen's blocks, with the space (dp) above and below it.
 */
data class BannerAdUIModel(
    override val id: String,
    val imageUrl: String?,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
    val topPadding: Int = 0,
    val bottomPadding: Int = 0,
) : FeedItem(id)

/*
 * Holds what an ad shown among match teasers needs: link, logo, background and text styling,
 * label, and its click action.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Data class equality includes onClickAd, so two models built with separate lambdas compare
 * unequal.
 */
data class AdMatchTeaserUIModel(
    override val id: String,
    val url: String,
    val logo: String,
    val backgroundMainType: BackgroundMainType,
    val backgroundColor: Int?,
    val textColor: Int?,
    val text: String,
    val onClickAd: () -> Unit,
) : FeedItem(id)

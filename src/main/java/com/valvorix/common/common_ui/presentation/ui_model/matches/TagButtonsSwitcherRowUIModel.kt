/*
 * Feed row of tag buttons with a share flag.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * backgroundMainType defaults to ROUNDED; though private, it still counts in the data class's
 * equals, hashCode and copy.
 */
data class TagButtonsSwitcherRowUIModel(
    override val id: String,
    private val backgroundMainType: BackgroundMainType = BackgroundMainType.ROUNDED,
    val buttons: List<*>,
    val shareEnabled: Boolean
) : FeedItem(id)

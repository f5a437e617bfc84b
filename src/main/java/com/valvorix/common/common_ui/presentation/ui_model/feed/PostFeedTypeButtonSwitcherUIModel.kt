/*
 * Feed item holding the filter buttons for picking the post feed type, plus a background style.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_ui.presentation.ui_model.squad.FilterButtonItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Background defaults to ROUNDED when not passed, and the internal constructor limits creation to
 * this module.
 */
data class PostFeedTypeButtonSwitcherUIModel internal constructor(
    override val id: String,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.ROUNDED,
    val buttons: List<FilterButtonItem>,
) : FeedItem(id)

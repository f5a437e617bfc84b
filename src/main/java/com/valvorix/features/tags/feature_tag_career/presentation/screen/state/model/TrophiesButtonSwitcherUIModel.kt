/*
 * Feed item holding a row of FilterButtonItem buttons and a background type that defaults to
 * ROUNDED.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.FilterButtonItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * A caller who leaves out backgroundMainType must pass buttons by name.
 */
data class TrophiesButtonSwitcherUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.ROUNDED,
    val buttons: List<FilterButtonItem>,
) : FeedItem(id)

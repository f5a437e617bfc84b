/*
 * Holds a custom tab screen's load status, NONE at first, and its feed items, empty at first.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

data class TagCustomTabState(
    val loadUIState: LoadUIStateType = LoadUIStateType.NONE,
    val items: List<FeedItem> = emptyList(),
)

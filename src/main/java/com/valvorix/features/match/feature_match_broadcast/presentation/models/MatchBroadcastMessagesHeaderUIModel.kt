/*
 * Holds the feed item for the broadcast messages header: its title, the selected message type, the
 * sort selector, and whether the type switcher is shown.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorGroup

data class MatchBroadcastMessagesHeaderUIModel(
    override val id: String,
    val title: String,
    val selectedType: BroadcastSwitcherType,
    val sortSelectorModel: SortSelectorGroup,
    val showTypeSwitcher: Boolean
) : FeedItem(id)

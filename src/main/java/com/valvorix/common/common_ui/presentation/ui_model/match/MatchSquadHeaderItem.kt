package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Title row of the match squad widget; the field/line-up toggles show when isTabVisible.
 */
data class MatchSquadHeaderItem(
    override val id: String,
    val currentViewType: MatchSquadViewType,
    val title: String,
    val isTabVisible: Boolean,
) : FeedItem(id)

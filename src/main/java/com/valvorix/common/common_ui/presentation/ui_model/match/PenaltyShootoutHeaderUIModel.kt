/*
 * Carries home and away icons and tag ids for a penalty shootout header entry.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

data class PenaltyShootoutHeaderUIModel(
    override val id: String,
    val homeIcon: String,
    val awayIcon: String,
    val homeTagId: String,
    val awayTagId: String,
) : FeedItem(id)

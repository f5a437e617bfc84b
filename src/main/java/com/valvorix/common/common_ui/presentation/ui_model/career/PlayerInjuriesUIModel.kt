/*
 * Bundles injury rows and their table columns into one feed item, and every instance passes
 * FeedItem the same fixed id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.career

import com.valvorix.common.common_models.domain.FeedItem

data class PlayerInjuriesUIModel constructor(
    val injuries: List<PlayerInjuryUIModel>,
    val tableColumnItems: List<TableColumnItem>
) : FeedItem("player_injuries_item_id")

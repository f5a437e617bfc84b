package com.valvorix.features.match.feature_match_home.presentation.ui_models

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Closes a table widget: spacing when a partner link follows the table, otherwise the rounded
 * bottom edge.
 */
object TableBottomSpacing : FeedItem("table_bottom_spacing_item_id")

object TableBottomDivider : FeedItem("table_bottom_divider_item_id")

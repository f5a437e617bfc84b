/*
 * A titled FeedItem for a match widget, with image-capture options and a TOP_ROUNDED default
 * background.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * An empty itemId makes the id "match_statistics_widget_title " plus the title, so two titles with
 * the same text share one id.
 */
data class MatchWidgetTitleUIModel(
    private val itemId: String = "",
    val title: String,
    val preventImageCapturing: Boolean = false,
    val captureWidgetKey: String = "",
    val backgroundMainType: BackgroundMainType = BackgroundMainType.TOP_ROUNDED,
) : FeedItem(itemId.ifEmpty { "match_statistics_widget_title $title" })

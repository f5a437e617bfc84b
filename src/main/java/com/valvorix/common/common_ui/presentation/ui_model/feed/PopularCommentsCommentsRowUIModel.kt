/*
 * Holds one feed row of popular comment items, with the viewer's authorization flag and a saved
 * scroll state for that list.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState

data class PopularCommentsCommentsRowUIModel(
    override val id: String,
    val comments: List<PopularCommentsItemUIModel>,
    val userAuthorized: Boolean,
    val commentsScrollState: ScrollState,
) : FeedItem(id), FeedItemMarker

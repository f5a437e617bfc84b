/*
 * Feed item with nothing but an id, for the popular comments title.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.FeedItem

data class PopularCommentsTitleUIModel(
    override val id: String,
) : FeedItem(id), FeedItemMarker

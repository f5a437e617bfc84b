package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

/** A section title of the line-up with its space above (start) and below (end) in dp. */
data class CountedTitleUIModel(
    override val id: String,
    val startOffsetDp: Int,
    val endOffsetDp: Int,
    val title: String,
) : FeedItem(id) {
    val testTag: String get() = id
}

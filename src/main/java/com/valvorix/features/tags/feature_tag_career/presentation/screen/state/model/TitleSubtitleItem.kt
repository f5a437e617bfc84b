package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A title with a subtitle under it; there is one per list, so the id is the class name.
 */
data class TitleSubtitleItem(
    val title: String,
    val subtitle: String,
) : FeedItem(TitleSubtitleItem::class.simpleName.toString())

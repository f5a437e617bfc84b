package com.valvorix.features.content.feature_content_core.domain.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.tags.TagModel

/**
 * The tags of a piece of content, shown together in one cell.
 */
data class ItemGroup(
    override val id: String,
    val tags: List<TagModel>,
) : FeedItem(id)

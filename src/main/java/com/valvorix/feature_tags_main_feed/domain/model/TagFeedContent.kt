/*
 * Holds one tag feed result: its feed items, a show-all flag, and optional tag details that
 * default to null.
 */
package com.valvorix.feature_tags_main_feed.domain.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.tags.TagWithLastResults

class TagFeedContent(
    val content: List<FeedItem>,
    val showAll: Boolean,
    val tagDetails: TagWithLastResults? = null,
)

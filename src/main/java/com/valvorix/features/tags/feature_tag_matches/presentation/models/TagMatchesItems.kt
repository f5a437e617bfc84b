package com.valvorix.features.tags.feature_tag_matches.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

/** Stands in for the list when no match passes the filters. */
object EmptyTagMatchesItem : FeedItem("tag_matches_empty_item_id")

/** Replaces the whole list while the screen loads. */
object LoadingTagMatchesItem : FeedItem("tag_matches_loading_item_id")

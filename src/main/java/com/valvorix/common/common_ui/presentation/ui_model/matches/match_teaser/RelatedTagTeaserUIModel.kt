/*
 * Holds a related-tag row for a feed, with its tag id and expanded state.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser

import com.valvorix.common.common_models.domain.FeedItem

class RelatedTagTeaserUIModel(
    override val id: String,
    val expanded: Boolean,
    val relatedTagId: String
) : FeedItem(id)

package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A section title of the career list.
 */
data class HeaderItem(
    override val id: String,
    val title: String,
) : FeedItem(id)

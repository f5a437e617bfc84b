package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

/** A plain title row of the squad list. */
data class TitledUIModel(
    override val id: String,
    val title: String,
) : FeedItem(id) {
    val testTag: String get() = id
}

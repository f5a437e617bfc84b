package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

/** The row shown when the squad statistics have no players. */
object SquadEmptyState {
    val item: FeedItem = SquadTitleEmptyItem("squad_empty_state_item_id")
}

data class SquadTitleEmptyItem(override val id: String) : FeedItem(id)

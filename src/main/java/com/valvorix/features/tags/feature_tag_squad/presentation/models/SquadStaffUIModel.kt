package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

/** The row of staff cards (coaches and the captain) above the line-up. */
data class SquadStaffUIModel(
    val persons: List<StaffPerson>,
    override val id: String = "squad_staff_item_id",
) : FeedItem(id) {
    val testTag: String get() = id
}

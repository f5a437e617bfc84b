package com.valvorix.features.tags.feature_tags_header.presentation.model

import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * What a header tag opens on click: the tag with this id and category, or, for ids such as
 * "open_cost", "open_table" or "open_calendar", that page of the tag screen. payload carries what
 * the action needs (a country, a round, an anchor on the career tab).
 */
data class TagPayload(
    val id: String,
    val category: TagCategory,
    val icon: String = "",
    val title: String = "",
    val tournamentId: String = "",
    val payload: Any? = null,
)

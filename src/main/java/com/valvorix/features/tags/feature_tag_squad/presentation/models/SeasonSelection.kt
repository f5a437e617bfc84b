package com.valvorix.features.tags.feature_tag_squad.presentation.models

/**
 * The payload of a season option in the squad's season selector.
 */
data class SeasonSelection(
    val name: String,
    val startDate: String,
    val endDate: String,
)

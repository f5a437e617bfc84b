package com.valvorix.features.tags.feature_tag_squad.presentation.models

/**
 * The payload of a year option in the line-up's year selector.
 */
data class YearSelection(
    val year: String,
    val endDate: String,
)

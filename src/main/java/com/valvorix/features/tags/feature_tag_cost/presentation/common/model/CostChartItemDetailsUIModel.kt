package com.valvorix.features.tags.feature_tag_cost.presentation.common.model

/**
 * Only title and subtitles are required; salary and teamCrestUrl default to empty and
 * emblemPlaceholder to null.
 */
data class CostChartItemDetailsUIModel(
    val title: String,
    val subtitles: List<String>,
    val salary: String = "",
    val emblemPlaceholder: Int? = null,
    val teamCrestUrl: String = "",
)

package com.valvorix.common.common_models.domain.match

data class MatchFiltersData(
    val groups: List<Unit>,
    val tournaments: String,
)

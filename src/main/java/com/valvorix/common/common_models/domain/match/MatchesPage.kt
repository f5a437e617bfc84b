package com.valvorix.common.common_models.domain.match

data class MatchesPage(
    val lastMatchId: String,
    val months: List<Unit>,
)

package com.valvorix.common.common_models.domain.match

data class MatchOddsModel(
    val bookmarkerId: String,
    val bookmakerName: String,
    val home: Float,
    val draw: Float,
    val away: Float,
)

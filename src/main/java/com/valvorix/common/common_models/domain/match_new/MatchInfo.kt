package com.valvorix.common.common_models.domain.match_new

data class MatchInfo(
    val stadium: Unit?,
    val city: Unit?,
    val country: Int,
)

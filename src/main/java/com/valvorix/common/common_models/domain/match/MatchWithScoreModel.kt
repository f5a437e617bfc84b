package com.valvorix.common.common_models.domain.match

data class MatchWithScoreModel(
    val id: String,
    val _p1: Unit?,
    val _p2: Unit?,
    val minute: Int,
    val addedTime: String,
    val _p5: Unit?,
    val homeTeam: Any,
    val awayTeam: Any,
    val _p8: Int,
    val _p9: Int,
    val homePenaltyScore: String,
    val awayPenaltyScore: String,
    val isLive: Boolean,
    val _p13: String,
)

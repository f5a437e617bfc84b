package com.valvorix.common.common_models.domain.line_up

data class PlayerWithStatistics(
    val _p0: String,
    val _p1: String,
    val _p2: Unit?,
    val lineUpPlayerName: LineUpPlayerName,
    val _p4: List<Unit>?,
    val _p5: Boolean,
)

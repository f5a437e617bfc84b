package com.valvorix.common.common_models.domain.line_up

data class LineUpPlayerName(
    val _p0: Unit?,
    val _p1: Unit?,
    val _p2: Unit?,
)

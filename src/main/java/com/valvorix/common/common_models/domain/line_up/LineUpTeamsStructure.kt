package com.valvorix.common.common_models.domain.line_up

data class LineUpTeamsStructure(
    val _p0: List<Unit>,
    val _p1: Unit?,
)

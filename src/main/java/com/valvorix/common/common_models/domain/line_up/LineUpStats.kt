package com.valvorix.common.common_models.domain.line_up

data class LineUpStats(
    val matches: List<Unit>,
    val starts: List<Unit>,
    val firstOrNull: Unit?,
)

package com.valvorix.common.common_models.domain.match

data class MatchesGroup(
    val month: Unit?,
    val isCurrentMonth: Boolean?,
    val matches: List<Unit>,
)

package com.valvorix.common.common_models.domain.player

data class PlayerGroup(
    val _p0: String,
    val _p1: List<Unit>,
)

package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.country.Country

data class DetailedPlayer(
    val _p0: String,
    val _p1: String,
    val _p2: Unit?,
    val lineUpPlayerName: LineUpPlayerName,
    val _p4: List<Country>?,
    val _p5: Boolean,
)

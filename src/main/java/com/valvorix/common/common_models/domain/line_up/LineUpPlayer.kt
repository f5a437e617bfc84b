package com.valvorix.common.common_models.domain.line_up

data class LineUpPlayer(
    val _p0: String? = null,
    val _p1: String? = null,
    val _p2: String? = null,
    val id: String = "",
    val number: Int = 0,
    val role: Unit? = null,
    val name: String = "",
    val photo: Unit? = null,
    val position: Int = 0,
)

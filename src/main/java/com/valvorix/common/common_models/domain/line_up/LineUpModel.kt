package com.valvorix.common.common_models.domain.line_up

data class LineUpModel(
    val _p0: List<Unit>,
)

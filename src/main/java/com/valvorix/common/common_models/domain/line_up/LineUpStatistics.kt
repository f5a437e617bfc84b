package com.valvorix.common.common_models.domain.line_up

data class LineUpStatistics(
    val _p0: Unit?,
    val _p1: Unit?,
    val _p2: Unit?,
    val _p3: Unit?,
    val _p4: Unit?,
    val _p5: Unit?,
    val _p6: Unit?,
    val _p7: Unit?,
    val _p8: Unit?,
    val _p9: Unit?,
    val _p10: Unit?,
)

package com.valvorix.common.common_models.domain.line_up

data class PlayerStructure(
    val _p0: String,
    val _p1: String,
    val _p2: Unit?,
    val lineUpPlayerName: LineUpPlayerName,
    val _p4: List<Unit>?,
    val _p5: Boolean,
    val _p6: String,
    val _p7: Unit?,
    val _p8: Unit?,
    val _p9: Unit?,
    val _p10: Unit?,
    val _p11: Unit?,
    val _p12: Unit?,
    val _p13: Unit?,
)

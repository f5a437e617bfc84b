package com.valvorix.common.common_models.domain.statistics

data class PlayerStatGroup(
    val attribute: PlayerStatAttribute,
    val stats: List<Unit>,
    val _p2: Unit?,
    val _p3: Unit?,
    val _p4: Int,
    val _p5: Int,
    val _p6: Unit?,
    val _p7: Int,
    val _p8: Unit?,
    val _p9: Unit?,
    val _p10: Unit?,
    val _p11: Unit?,
    val _p12: Unit?,
)

package com.valvorix.common.common_models.domain.career

data class CareerTotalStats(
    val goals: Int = 0,
    val assists: List<Unit> = emptyList(),
    val yellowCards: List<Unit> = emptyList(),
    val redCards: List<Unit> = emptyList(),
    val minutes: Int = 0,
    val _p5: Int = 0,
    val _p6: Int = 0,
    val _p7: Int = 0,
    val _p8: Int = 0,
    val rating: Unit? = null,
    val goalsConceded: Int = 0,
    val saves: List<Unit> = emptyList(),
    val matches: List<Unit> = emptyList(),
)

package com.valvorix.common.common_models.domain.team

data class MatchScore(
    val main: Unit? = null,
    val additional: Unit? = null,
    val first: Unit? = null,
    val second: Unit? = null,
)

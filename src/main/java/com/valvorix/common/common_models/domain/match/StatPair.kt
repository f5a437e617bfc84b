package com.valvorix.common.common_models.domain.match

data class StatPair(
    val first: Unit?,
    val second: Unit?,
)

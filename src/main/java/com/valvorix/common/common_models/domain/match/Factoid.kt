package com.valvorix.common.common_models.domain.match

data class Factoid(
    val text: String,
    val info: Unit?,
    val value: String,
)

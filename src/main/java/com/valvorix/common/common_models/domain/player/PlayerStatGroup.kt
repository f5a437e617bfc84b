package com.valvorix.common.common_models.domain.player

data class PlayerStatGroup(
    val title: String,
    val items: List<Unit>,
)

package com.valvorix.common.common_models.domain.player

data class PlayerTransfer(
    val transferType: Unit?,
    val fee: Unit?,
    val currency: Unit?,
    val date: String,
)

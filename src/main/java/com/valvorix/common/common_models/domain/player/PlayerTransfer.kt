package com.valvorix.common.common_models.domain.player

import com.valvorix.common.common_models.domain.transfers.TransferType

/**
 * A transfer of a player to a club: type, fee and its currency, and date.
 */
data class PlayerTransfer(
    val id: String,
    val clubName: String,
    val transferType: TransferType,
    val fee: Long,
    val currency: String,
    val date: String,
)

/*
 * A transfer window's type and how many transfers it holds.
 */
package com.valvorix.common.common_models.domain.transfers

data class TransferWindow(
    val type: TransferWindowType,
    val transfersCount: Int,
)

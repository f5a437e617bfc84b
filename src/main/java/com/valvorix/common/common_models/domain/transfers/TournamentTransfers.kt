/*
 * A tournament's season with its transfer windows, each carrying its own transfer count.
 */
package com.valvorix.common.common_models.domain.transfers

data class TournamentTransfers(
    val id: String,
    val logoUrl: String,
    val name: String,
    val seasonName: String,
    val transferWindows: List<TransferWindow>,
)

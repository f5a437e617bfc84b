/*
 * Maps transfer window fragments to domain windows with their type and transfer count, and drops
 * any window whose type this client does not recognise.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.core.core_network.fragment.TransferWindowFragment
import com.valvorix.core.core_network.type.StatWindowTransfers

class TransferWindowMapper {
    private fun mapWindowType(transfers: StatWindowTransfers): TransferWindowType? {
        return when (transfers) {
            StatWindowTransfers.WINTER -> TransferWindowType.WINTER
            StatWindowTransfers.SUMMER -> TransferWindowType.SUMMER
            // UNKNOWN__ is Apollo's value for enum entries this client does not know. Returning
            // null here makes mapTransferWindows skip that window.
            StatWindowTransfers.UNKNOWN__ -> null
        }
    }

    fun mapTransferWindows(transferWindows: List<TransferWindowFragment>): List<TransferWindow> {
        return transferWindows.mapNotNull { window ->
            mapWindowType(window.type)?.let { type ->
                TransferWindow(
                    type = type,
                    transfersCount = window.transfersCount
                )
            }
        }
    }
}

/*
 * Holds a transfer window's type and its number of transfers, as read from a response.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatWindowTransfers

data class TransferWindowFragment(
    val type: StatWindowTransfers,
    val transfersCount: Int,
) : Fragment.Data

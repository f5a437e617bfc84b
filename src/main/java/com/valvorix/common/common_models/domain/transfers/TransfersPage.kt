/*
 * One page of transfer records with its currency; hasMore defaults to false when not given.
 */
package com.valvorix.common.common_models.domain.transfers

data class TransfersPage(
    val currency: String,
    val isNational: Boolean,
    val items: List<TransferRecord>,
    val hasMore: Boolean = false,
)

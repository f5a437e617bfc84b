/*
 * A club in a transfer: id, logo URL, name and a nullable type.
 */
package com.valvorix.common.common_models.domain.transfers

data class TransferClub(
    val id: String,
    val logoUrl: String,
    val name: String,
    val type: String?,
)

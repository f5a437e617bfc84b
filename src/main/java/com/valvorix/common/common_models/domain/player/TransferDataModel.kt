/*
 * Id and name of a transfer entry.
 */
package com.valvorix.common.common_models.domain.player

data class TransferDataModel(
    val id: String,
    val name: String,
)

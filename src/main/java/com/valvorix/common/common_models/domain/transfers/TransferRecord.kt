/*
 * One transfer: the person, their team, an optional club, currency, operation id, date as a Long,
 * nullable price and its type.
 */
package com.valvorix.common.common_models.domain.transfers

data class TransferRecord(
    val person: TransferPerson,
    val team: TransferClub,
    val club: TransferClub?,
    val currency: String,
    val operationId: String,
    val date: Long,
    val price: Long?,
    val transferType: TransferType,
)

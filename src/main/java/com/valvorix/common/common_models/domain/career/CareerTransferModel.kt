package com.valvorix.common.common_models.domain.career

/**
 * The price is a whole-number Long in transferCurrency, and the dates stay strings.
 */
data class CareerTransferModel(
    val id: String,
    val startDate: String,
    val endDate: String,
    val price: Long,
    val transferCurrency: String,
    val transferType: CareerTransferType
)

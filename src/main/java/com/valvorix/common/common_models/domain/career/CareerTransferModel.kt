package com.valvorix.common.common_models.domain.career

/**
 * The price is a whole-number Long in currency, and the dates stay strings.
 */
data class CareerTransferModel(
    val id: String,
    val from: String,
    val to: String,
    val price: Long,
    val currency: String,
    val type: CareerTransferType
)

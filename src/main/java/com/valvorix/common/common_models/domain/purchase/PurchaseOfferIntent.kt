/*
 * Holds whether an offer should be shown and which placement id it belongs to.
 */
package com.valvorix.common.common_models.domain.purchase

data class PurchaseOfferIntent(
    val showOffer: Boolean,
    val placementId: String
)

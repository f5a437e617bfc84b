package com.valvorix.common.common_models.domain.subscriptions

/**
 * An active subscription of the billing profile.
 */
data class ProfileModel(
    val vendorProductId: String,
    val isActive: Boolean,
)

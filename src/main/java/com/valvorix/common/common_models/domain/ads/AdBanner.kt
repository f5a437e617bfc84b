package com.valvorix.common.common_models.domain.ads

/**
 * A banner ad of the given ad unit; url is the unit the banner view loads.
 */
data class AdBanner(
    val adUnitId: String,
) {
    val url: String get() = adUnitId
}

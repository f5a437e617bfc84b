package com.valvorix.common.common_models.domain.ads

/**
 * The header banner ad of a screen; banner and url are the unit the banner view loads.
 */
data class AdsHeaderBannerModel(
    val adUnitId: String,
) {
    val banner: String get() = adUnitId
    val url: String get() = adUnitId
}

/*
 * A footer banner ad; url is just another name for adUnitId.
 */
package com.valvorix.common.common_models.domain.ads

data class AdsFooterBannerModel(
    val adUnitId: String,
) {
    val url: String get() = adUnitId
}

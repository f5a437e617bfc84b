package com.valvorix.common.common_models.domain.ads

/**
 * A betting-odds banner from a native custom-format ad; onClick reports the click to the ad.
 */
data class AdsBannerModel(
    val adUnitId: String,
    val url: String,
    val imageLightThemeUrl: String,
    val imageDarkThemeUrl: String,
    val backgroundColorLightTheme: Int?,
    val backgroundColorDarkTheme: Int?,
    val onClick: () -> Unit,
)

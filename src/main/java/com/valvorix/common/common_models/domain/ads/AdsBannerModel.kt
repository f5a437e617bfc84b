package com.valvorix.common.common_models.domain.ads

data class AdsBannerModel(
    val adUnitId: String,
    val url: String,
    val imageLightThemeUrl: String,
    val imageDarkThemeUrl: String,
    val backgroundColorLightTheme: Int?,
    val backgroundColorDarkTheme: Int?,
    val _p6: Unit?,
    val onClick: Unit? = null,
)

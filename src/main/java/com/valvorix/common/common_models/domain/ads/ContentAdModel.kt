package com.valvorix.common.common_models.domain.ads

data class ContentAdModel(
    val nativeAdId: String,
    val nativeLargeAdUnitId: String,
    val nativeLowAdUnitId: String? = null,
    val adRequest: AdRequest? = null,
)

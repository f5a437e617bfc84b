package com.valvorix.common.common_models.domain.ads

data class ContentAdModel(
    val nativeAdId: String,
    val nativeLargeAdUnitId: String,
    val nativeLowAdUnitId: Unit? = null,
    val adRequest: Unit? = null,
)

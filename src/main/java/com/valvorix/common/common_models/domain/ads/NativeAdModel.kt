package com.valvorix.common.common_models.domain.ads

data class NativeAdModel(
    val nativeAdId: String,
    val userAgent: Unit?,
    val adRequest: AdRequest,
)

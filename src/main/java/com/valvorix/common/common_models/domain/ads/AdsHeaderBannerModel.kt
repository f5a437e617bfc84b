package com.valvorix.common.common_models.domain.ads

data class AdsHeaderBannerModel(
    val adUnitId: String,
)

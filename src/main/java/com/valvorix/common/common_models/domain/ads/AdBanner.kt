package com.valvorix.common.common_models.domain.ads

data class AdBanner(
    val adUnitId: String,
)

package com.valvorix.common.common_models.domain.ads

data class AdsData(
    val delta: Unit?,
    val adUnitId: String,
    val imageUrl: String,
    val targetUrl: String,
    val title: String,
    val description: String,
    val commentId: String,
    val result: Unit?,
)

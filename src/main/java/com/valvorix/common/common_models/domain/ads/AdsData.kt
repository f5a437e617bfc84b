package com.valvorix.common.common_models.domain.ads

/**
 * A native banner ad shown between chat messages or comments.
 */
data class AdsData(
    val adUnitId: String,
    val imageUrl: String,
    val targetUrl: String,
    val title: String,
    val description: String,
)

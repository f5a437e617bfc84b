package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A native ad placed in a feed; the request says where it shows.
 */
data class NativeAdModel(
    val nativeAdId: String,
    val userAgent: String,
    val adRequest: AdRequest,
) : FeedItem(nativeAdId)

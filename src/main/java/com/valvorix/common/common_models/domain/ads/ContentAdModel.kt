package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.FeedItem

/**
 * An in-read ad placed in content, with a large and a small ad unit.
 */
data class ContentAdModel(
    val nativeAdId: String,
    val nativeLargeAdUnitId: String,
    val nativeLowAdUnitId: String,
    val adRequest: AdRequest,
) : FeedItem(nativeAdId)

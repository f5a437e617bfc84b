package com.valvorix.common.common_models.domain.ads

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A teaser ad, also shown as a row of a list. The list places it with its offsets around it (dp),
 * hasFlatBottom joins it to the block below, withDivider draws a divider under it, withBackground
 * and withHorizontalPadding put it on the main background with inner side padding; showAdLabel
 * shows the ad label, and openLinkOnClick opens url on a tap.
 */
data class TeaserAd(
    val adUnitId: String,
    val url: String,
    val imageUrl: String,
    val backgroundColor: Int?,
    val buttonTextColor: Int?,
    val buttonText: String,
    val onClick: () -> Unit,
    val topDp: Int = 0,
    val bottomDp: Int = 0,
    val startDp: Int = 0,
    val endDp: Int = 0,
    val hasFlatBottom: Boolean = false,
    val withDivider: Boolean = false,
    val withBackground: Boolean = false,
    val withHorizontalPadding: Boolean = false,
    val showAdLabel: Boolean = true,
    val openLinkOnClick: Boolean = false,
) : FeedItem(adUnitId)

/*
 * Invokes the callback with the header banner only when one is present; a null banner is skipped
 * without any call.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

internal suspend fun notifyAdHeaderBannerLoaded(
    banner: AdsHeaderBannerModel?,
    onLoaded: suspend (AdsHeaderBannerModel) -> Unit,
) {
    banner?.let { onLoaded(it) }
}

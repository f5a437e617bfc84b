/*
 * Draws the footer ad banner as one full-width lazy list item, using the ad model given at
 * construction and the same screen name the match item content uses for its header and banner ads.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.core.core_ads.presentation.compose.footer.AdFooterBannerView

internal class MatchScreenAdsItemContent(
    private val adFooterItem: AdFooterItem,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AdFooterBannerView(
            modifier = Modifier.fillMaxWidth(),
            screenName = "Match Home",
            item = adFooterItem,
        )
    }
}

package com.valvorix.features.clubs.club_feed.presentation.header.state

import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel

/**
 * State of the matches teaser above the club feed. timestamp is when the matches were last
 * loaded, 0 before the first load.
 */
data class ClubFeedHeaderState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val matches: List<ShortTeaserMatchModel>? = null,
    val teaserAd: TeaserAd? = null,
    val teaser: MatchShortTeaserContainerUIModel? = null,
    val timestamp: Long = 0L,
)

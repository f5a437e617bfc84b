package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.core.core_network.wrapper.Sports

// The loaded ads only trigger this step; their value is not used.
private suspend fun ClubFeedMainViewModel.loadPopularComments(
    ads: AdsHeaderBannerModel?
): PopularComments? {
    // The sport id is read from Sports on every call, so comments follow the current sport.
    return commentsPopularInteractor.getPopularComments(Sports.Companion.sportId())
}

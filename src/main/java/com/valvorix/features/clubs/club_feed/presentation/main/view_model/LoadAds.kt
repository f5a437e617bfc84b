package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.comments.PopularComments

// The loaded comments only trigger this step; their value is not used.
private suspend fun ClubFeedMainViewModel.loadAds(commentsPopular: PopularComments?): AdsHeaderBannerModel? {
    // The interactor's result, null included, goes to the caller unchanged, with no fallback
    // banner.
    return bookmakersWidgetAdInteractor.getAdsHeaderBanner()
}

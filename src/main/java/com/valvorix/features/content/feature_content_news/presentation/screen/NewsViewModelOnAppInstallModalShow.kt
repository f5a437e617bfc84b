/*
 * Records that an app install modal was shown, for the current news item and badge type, only when
 * an analytics key is present; a null or empty key skips tracking.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.AppBadgeModel

internal fun onAppInstallModalShow(
    viewModel: NewsViewModel,
    analyticsKey: String?,
    badgeModel: AppBadgeModel,
) {
    if (!analyticsKey.isNullOrEmpty()) {
        viewModel.commentsAnalyticsInteractor.trackInstallModal(
            appName = badgeModel.type,
            parentContentId = viewModel.newsId,
            analyticsKey = analyticsKey,
        )
    }
}

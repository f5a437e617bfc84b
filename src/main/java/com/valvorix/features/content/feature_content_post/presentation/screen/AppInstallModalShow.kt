/*
 * Reports that the app install modal was shown, pairing the badge's analyticsId with the current
 * post.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.AppBadgeModel

internal fun PostViewModel.onAppInstallModalShow(analyticsKey: String?, badgeModel: AppBadgeModel) {
    // Null or empty keys skip tracking entirely.
    if (!analyticsKey.isNullOrEmpty()) {
        commentsAnalytics.trackInstallModal(
            badgeModel.analyticsId,
            currentPostId,
            analyticsKey
        )
    }
}

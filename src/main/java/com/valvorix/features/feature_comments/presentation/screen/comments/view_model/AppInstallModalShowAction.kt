/*
 * Records an analytics event when the app-install modal for a badge is shown.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.AppBadgeModel
import org.orbitmvi.orbit.syntax.simple.intent

internal fun CommentsScreenViewModel.appInstallModalShowAction(
    badgeModel: AppBadgeModel,
    analyticsKey: String?,
) = intent {
    // A null or empty key skips tracking; otherwise the badge's analytics name, the current config
    // and the key are sent together.
    if (!analyticsKey.isNullOrEmpty()) {
        analyticsInteractor.track(
            badgeModel.analyticsName(),
            configProvider.getCurrentConfig(),
            analyticsKey
        )
    }
}

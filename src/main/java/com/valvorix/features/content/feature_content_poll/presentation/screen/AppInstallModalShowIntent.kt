/*
 * Records analytics for showing the app-install modal by sending the badge id, the poll id and the
 * analytics key to the comments analytics interactor.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class AppInstallModalShowIntent(
    private val analyticsKey: String?,
    private val viewModel: PollContentViewModel,
    private val badgeModel: AppBadgeModel,
) {
    operator fun invoke(intentContext: SimpleSyntax<ContentScreenState, PollScreenAction>) {
        // Tracking is skipped when the key is null or empty, so a blank key never reaches
        // analytics.
        if (!analyticsKey.isNullOrEmpty()) {
            viewModel.commentsAnalyticsInteractor.trackInstallModal(
                badgeModel.id,
                viewModel.pollId,
                analyticsKey,
            )
        }
    }
}

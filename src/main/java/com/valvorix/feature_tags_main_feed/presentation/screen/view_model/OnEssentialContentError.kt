/*
 * Handles the essential content error path solely by reloading transfers on the view model.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

internal suspend fun MainFeedViewModel.onEssentialContentError() {
    reloadTransfers()
}

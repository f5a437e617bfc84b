/*
 * A failed update check simply schedules another one, so polling continues.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

internal fun onScheduleCheckError(viewModel: NewsFeedViewModel) {
    viewModel.scheduleCheckNewsUpdates()
}

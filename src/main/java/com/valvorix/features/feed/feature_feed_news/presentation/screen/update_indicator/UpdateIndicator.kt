package com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator

import android.view.View

/**
 * The "new items" pill shown over the news list when newer news are available.
 */
interface UpdateIndicator {
    fun show(parent: View, indicatorText: Int, onClick: () -> Unit)

    fun hide()
}

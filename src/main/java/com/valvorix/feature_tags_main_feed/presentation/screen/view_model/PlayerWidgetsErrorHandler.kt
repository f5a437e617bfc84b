/*
 * Reacts to a failure in the player widgets flow by asking the view model to reload matches,
 * taking a collector and error the way a Flow catch block does.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerWidgetsErrorHandler(private val model: MainFeedViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        model.reloadMatches()
    }
}

/*
 * Produces the optional teaser for a sport and pushes it into a flow collector, emitting null when
 * the sport has none.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_utils.result_api.getOrThrow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MainFeedSportsViewModel.getTeaserOptional(
    collector: FlowCollector<Any?>,
    sportModel: SportModel
) {
    // Sports without a teaser skip the interactor call, but the collector still gets exactly one
    // value.
    if (sportModel.hasTeaser()) {
        // The teaser request is parameterized by the device timezone offset taken from
        // DateFormatter.
        val teaser = matchesInteractor
            .getTeaser(DateFormatter.getTimezoneOffset())
            .getOrThrow()
        collector.emit(teaser)
    } else {
        collector.emit(null)
    }
}

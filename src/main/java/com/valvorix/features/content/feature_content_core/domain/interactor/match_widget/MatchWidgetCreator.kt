package com.valvorix.features.content.feature_content_core.domain.interactor.match_widget

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel

/**
 * The body items of the match a piece of content is about: its widget, or none without a match.
 */
class MatchWidgetCreator {

    fun create(currentMatch: MatchWidgetModel?): List<FeedItem> = listOfNotNull(currentMatch)
}

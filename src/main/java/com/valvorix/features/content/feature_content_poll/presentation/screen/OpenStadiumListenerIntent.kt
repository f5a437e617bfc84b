/*
 * Opens the tag screen for the match's stadium, found by its tag id. It passes the fixed screen
 * type "CUSTOM" and, by position, the stadium's name, image URL and subtitle.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel

internal fun PollContentViewModel.openStadiumListenerIntent(
    matchWidgetModel: MatchWidgetModel
) {
    appNavigator.openTag(
        tagId = TagIdModel(
            id = matchWidgetModel.stadiumTagId,
            type = TagIdModel.Type.ID
        ),
        screenType = "CUSTOM",
        matchWidgetModel.stadiumName,
        matchWidgetModel.stadiumImageUrl,
        matchWidgetModel.stadiumSubtitle
    )
}

/*
 * Turns a click on a tag information widget item into an ActionEvent sent through the view model's
 * event mediator.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.ActionEvent
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationItemType

internal suspend fun informationWidgetItemClick(
    model: MainFeedViewModel,
    payload: Any?
) {
    // A null payload, or one that is not a TagInformationItemType, falls to the else branch and
    // sends nothing.
    when (payload as? TagInformationItemType) {
        TagInformationItemType.SQUAD -> model.eventMediator.send(ActionEvent("open_squad"))
        TagInformationItemType.CALENDAR -> model.eventMediator.send(ActionEvent("open_calendar"))
        TagInformationItemType.CAREER -> model.eventMediator.send(ActionEvent("open_career"))
        else -> Unit
    }
}

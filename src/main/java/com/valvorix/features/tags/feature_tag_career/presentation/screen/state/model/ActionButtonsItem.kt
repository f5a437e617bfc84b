package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.extensions.ColoredText

/**
 * The legend under the trophies: text chunks, each in its own colour; one per list, so the id is
 * the class name.
 */
data class ActionButtonsItem(
    val title: List<ColoredText>,
) : FeedItem(ActionButtonsItem::class.simpleName.toString())

/*
 * Feed entry wrapping a list of TagGroup components under a single id passed to FeedItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_ui.presentation.ui_model.tag.TagGroup
import com.valvorix.common.common_models.domain.FeedItem

data class MatchTeamsInfoWidgetComponentsUIModel(
    override val id: String,
    val components: List<TagGroup>,
) : FeedItem(id)

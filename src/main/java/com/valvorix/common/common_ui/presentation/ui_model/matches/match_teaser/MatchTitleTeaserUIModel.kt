/*
 * Holds a heading row for a feed, a title and background type, with its id passed up to FeedItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class MatchTitleTeaserUIModel(
    override val id: String,
    val title: String,
    val backgroundMainType: BackgroundMainType
) : FeedItem(id)

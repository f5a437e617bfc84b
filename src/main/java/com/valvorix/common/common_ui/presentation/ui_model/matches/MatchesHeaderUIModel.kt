/*
 * Feed item for a matches section header, holding its title and background type and passing its id
 * to FeedItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class MatchesHeaderUIModel(
    override val id: String,
    val title: String,
    val backgroundMainType: BackgroundMainType
) : FeedItem(id)

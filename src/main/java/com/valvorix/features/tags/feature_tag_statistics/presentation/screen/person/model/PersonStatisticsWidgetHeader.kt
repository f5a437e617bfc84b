/*
 * Feed item for a person statistics widget header, holding its title text and the background type
 * it is drawn on.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PersonStatisticsWidgetHeader(
    override val id: String,
    val title: String,
    val backgroundMainType: BackgroundMainType
) : FeedItem(id)

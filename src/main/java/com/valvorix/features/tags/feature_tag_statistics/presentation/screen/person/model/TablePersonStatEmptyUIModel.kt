/*
 * Feed item standing for an empty person stats table, carrying only its id and background type.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class TablePersonStatEmptyUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType
) : FeedItem(id)

/*
 * Pairs a title with a list of preformatted statistic strings in one feed item.
 */
package com.valvorix.common.common_ui.presentation.ui_model.career

import com.valvorix.common.common_models.domain.FeedItem

class TitledStatisticsUIModel constructor(
    id: String,
    val title: String,
    val statisticValues: List<String>
) : FeedItem(id)

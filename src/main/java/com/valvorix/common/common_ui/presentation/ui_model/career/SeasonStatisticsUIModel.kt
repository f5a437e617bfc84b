/*
 * Holds one season row of preformatted statistic strings, plus primary and expanded display flags.
 */
package com.valvorix.common.common_ui.presentation.ui_model.career

import com.valvorix.common.common_models.domain.FeedItem

class SeasonStatisticsUIModel constructor(
    id: String,
    val seasonName: String,
    val statisticValues: List<String>,
    val primary: Boolean,
    val expanded: Boolean
) : FeedItem(id)

package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * UI модель хедера
 *
 * @param backgroundMainType тип фона
 * @param borderDrawItemType тип отрисовки границ
 * */
data class TablePersonStatHeaderUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val itemTableStats: StatisticsCellRow,
    val allStatsAreEmpty: Boolean
) : FeedItem(id)

package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * UI модель футера
 *
 * @param backgroundMainType тип фона
 * @param borderDrawItemType тип отрисовки границ
 * @param tableLegends список сокращений
 * */
data class TablePersonStatFooterUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val tableLegends: List<PersonStatsLegends>,
) : FeedItem(id) {

    /**
     * One footer legend entry. Both icon and abbreviation default to null, so an entry may hold
     * just a name. Because this is a data class, two entries with the same name, icon and
     * abbreviation compare equal.
     */
    data class PersonStatsLegends(
        val name: String,
        val icon: Int? = null,
        val abbreviation: String? = null
    )

}

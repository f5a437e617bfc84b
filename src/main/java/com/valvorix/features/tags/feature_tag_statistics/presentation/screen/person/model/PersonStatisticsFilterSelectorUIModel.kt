/*
 * Pairs a selector title with the list of person filter items it offers.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.BaseSource

data class PersonStatisticsFilterSelectorUIModel(
    val title: String,
    val availableFilters: List<PersonFilterItem>
) : BaseSource()

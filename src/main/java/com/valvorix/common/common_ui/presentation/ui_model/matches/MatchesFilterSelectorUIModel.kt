/*
 * Carries a matches filter selector's title, its available filter items and a withFilter flag.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

import com.valvorix.common.common_models.domain.BaseSource

data class MatchesFilterSelectorUIModel(
    val title: String,
    val availableFilters: List<MatchesFilterItem>,
    val withFilter: Boolean
) : BaseSource()

package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model

/** The value of a season option in the season drop-down; seasons are matched by name. */
data class SeasonSelectorItem(val name: String)

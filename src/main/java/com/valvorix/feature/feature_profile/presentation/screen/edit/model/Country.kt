package com.valvorix.feature.feature_profile.presentation.screen.edit.model

/** A row of the country picker; the user's country is the selected one. */
data class Country(
    val id: String,
    val name: String,
    val flagUrl: String,
    val isSelected: Boolean,
)

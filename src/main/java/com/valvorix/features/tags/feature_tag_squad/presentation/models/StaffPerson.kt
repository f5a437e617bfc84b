package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableNationalityUIModel

/** One staff card: the person, the staff type, number, flags and age. */
data class StaffPerson(
    val id: String,
    val name: String,
    val type: String,
    val number: String?,
    val countryFlags: List<SquadTableNationalityUIModel>,
    val rawNumber: String?,
    val birthDate: String,
    val avatarUrl: String = "",
)

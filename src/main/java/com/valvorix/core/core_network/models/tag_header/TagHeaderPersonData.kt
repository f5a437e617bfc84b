package com.valvorix.core.core_network.models.tag_header

/**
 * Header data for a person tag. Only team, teamLoanedFrom, personType, localizedPosition and
 * annualGrossEUR are nullable, so every other field must always be supplied.
 */
data class TagHeaderPersonData(
    val title: String,
    val subtitle: String,
    val personIcon: String,
    val team: TagHeaderTeam?,
    val teamLoanedFrom: TagHeaderTeam?,
    val countryIcon: String,
    val citizenships: List<TagHeaderCountry>,
    val personType: String?,
    val role: String,
    val amplua: String,
    val injured: Boolean,
    val localizedPosition: String?,
    val dateOfBirth: String,
    val dateOfDeath: String,
    val currentClubJerseyNumber: String,
    val height: Int,
    val weight: Int,
    val roleType: TagPersonRoleType,
    val annualGrossEUR: Long?
)

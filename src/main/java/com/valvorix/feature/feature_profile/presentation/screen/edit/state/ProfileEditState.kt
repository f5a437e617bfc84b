package com.valvorix.feature.feature_profile.presentation.screen.edit.state

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.Country
import com.valvorix.common.common_models.domain.country.Country as DomainCountry

/**
 * The user as loaded (originalUser) and as edited so far, the description being written and the
 * country picker. isSaving is set while a request runs; reload and avatar changes wait for it.
 */
data class ProfileEditState(
    val isSaving: Boolean = false,
    val isLoadError: Boolean = false,
    val originalUser: UserInfo? = null,
    val editedUser: UserInfo? = null,
    val description: String = "",
    val allCountries: List<DomainCountry> = emptyList(),
    val countryFilter: String = "",
    val countries: List<Country> = emptyList(),
)

package com.valvorix.feature.feature_profile.presentation.screen.edit.mapper

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.Country
import com.valvorix.common.common_models.domain.country.Country as DomainCountry

class UserEditUIMapper {

    /** The edited user with the description written so far; null while no user is loaded. */
    fun toUserInfo(editedUser: UserInfo?, description: String): UserInfo? =
        editedUser?.copy(description = description)

    /** Countries whose name contains the filter (any case), the user's one marked selected. */
    fun toCountries(countries: List<DomainCountry>, selectedId: String?, filter: String): List<Country> =
        countries
            .filter { it.name.contains(filter, ignoreCase = true) }
            .map { Country(id = it.id, name = it.name, flagUrl = it.flagUrl, isSelected = it.id == selectedId) }
}

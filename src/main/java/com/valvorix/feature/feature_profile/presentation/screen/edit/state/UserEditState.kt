/*
 * Holds pure functions, each of which takes a ProfileEditState and returns a changed copy for the
 * view model to apply. withUpdatedUser, withCountry and withCountryFilter, along with the
 * functions that call withUpdatedUser, end in withCountries. withCountries rebuilds the picker
 * from allCountries, the edited user's location id and the filter. Name, city, description and
 * avatar changes leave the picker list as it is.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.state

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.Country
import com.valvorix.common.common_models.domain.country.Country as DomainCountry

/**
 * Reduces the edit screen's state; every change of the user or the filter rebuilds the country
 * picker.
 */
class UserEditState(
    private val userEditUIMapper: UserEditUIMapper,
) {
    /** A user saved elsewhere (or here) becomes both the original and the edited one. */
    fun withUpdatedUser(state: ProfileEditState, user: UserInfo) =
        state.copy(originalUser = user, editedUser = user, description = user.description).withCountries()

    /**
     * Clears isSaving, then makes the saved user the new original.
     */
    fun withSavedUser(state: ProfileEditState, user: UserInfo) = withUpdatedUser(state.copy(isSaving = false), user)

    fun withLoading(state: ProfileEditState) = state.copy(isSaving = true, isLoadError = false)

    /**
     * allCountries is stored before withUpdatedUser runs, so the picker is built from the loaded
     * list. data.first is the user and data.second the countries.
     */
    fun withLoadedData(state: ProfileEditState, data: Pair<UserInfo, List<DomainCountry>>) =
        withUpdatedUser(state.copy(isSaving = false, allCountries = data.second), data.first)

    /**
     * Keeps whatever user is already in the state; only the two flags change.
     */
    fun withLoadError(state: ProfileEditState) = state.copy(isSaving = false, isLoadError = true)

    /**
     * Writes one url into all three avatar fields and clears isSaving. With no edited user,
     * nothing changes except the flag.
     */
    fun withAvatar(state: ProfileEditState, avatarUrl: String) = state.copy(
        isSaving = false,
        editedUser = state.editedUser?.copy(smallAvatarUrl = avatarUrl, largeAvatarUrl = avatarUrl, photoUrl = avatarUrl),
    )

    /**
     * Leaves isSaving unchanged.
     */
    fun withAvatarCleared(state: ProfileEditState) =
        state.copy(editedUser = state.editedUser?.copy(smallAvatarUrl = "", largeAvatarUrl = "", photoUrl = ""))

    fun withCity(state: ProfileEditState, city: String) = state.copy(editedUser = state.editedUser?.copy(city = city))

    /**
     * The picker item is mapped back to the domain country by id. An id that is not in
     * allCountries sets location to null.
     */
    fun withCountry(state: ProfileEditState, country: Country) = state.copy(
        editedUser = state.editedUser?.copy(location = state.allCountries.firstOrNull { it.id == country.id }),
    ).withCountries()

    /**
     * Only the separate description changes. UserEditUIMapper.toUserInfo is what copies it into a
     * user.
     */
    fun withDescription(state: ProfileEditState, description: String) = state.copy(description = description)

    fun withCountryFilter(state: ProfileEditState, filter: String) = state.copy(countryFilter = filter).withCountries()

    fun withName(state: ProfileEditState, name: String) =
        state.copy(editedUser = state.editedUser?.copy(nickname = name))

    /**
     * For example, countries Spain and Sweden, filter "sw" and location id of Spain give a list
     * with only Sweden, unselected.
     */
    private fun ProfileEditState.withCountries() = copy(
        countries = userEditUIMapper.toCountries(allCountries, editedUser?.location?.id, countryFilter),
    )
}

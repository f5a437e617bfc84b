/*
 * Applies a successful reload of the user and the country list to state. It then posts two actions
 * read from the updated state: the loaded countries, and a CityChanged for the selected country.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.Country
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditAction
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ProfileEditState, ProfileEditAction>.reloadDataSuccess(
    model: ProfileEditViewModel,
    pair: Pair<UserInfo, List<Country>>,
) {
    reduce {
        model.stateReducer.dataLoaded(
            state = state,
            user = pair.first,
            countries = pair.second,
        )
    }
    // This runs after reduce, so state here is the result of dataLoaded and not the state the
    // intent started with.
    postSideEffect(ProfileEditAction.CountriesLoaded(state.countries()))
    postSideEffect(
        ProfileEditAction.CityChanged(
            state.selectedCountry()?.id() ?: "",
        ),
    )
}

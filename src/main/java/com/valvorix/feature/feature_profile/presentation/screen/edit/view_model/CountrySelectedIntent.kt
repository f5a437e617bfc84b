/*
 * Handles a country picked on the profile edit screen. If state is not loading, it puts the pick
 * into state through the reducer and then posts a CityChanged action carrying that country's id.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.model.Country
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditAction
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ProfileEditState, ProfileEditAction>.countrySelected(
    model: ProfileEditViewModel,
    country: Country,
) {
    // A pick made while state reports loading is dropped, so no state change happens and no action
    // is posted.
    if (state.isLoading()) return
    reduce {
        model.stateReducer.selectCountry(
            state = state,
            country = country,
        )
    }
    postSideEffect(ProfileEditAction.CityChanged(country.id()))
}

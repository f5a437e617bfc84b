/*
 * Adds one empty header entry to the end of the hidden-settings header list through an Orbit
 * reducer, leaving every other state field unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HeaderUIModel
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import java.util.UUID

internal suspend fun <SE : Any> SimpleSyntax<HiddenSettingsState, SE>.appendNewHeader() =
    reduce {
        // A random UUID string gives each new entry its own id, and + builds a new list instead of
        // changing the old one.
        state.copy(headerUIModels = state.headerUIModels + HeaderUIModel(id = UUID.randomUUID().toString()))
    }

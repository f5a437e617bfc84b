/*
 * Supplies MatchHomeViewModel to ViewModelProvider by handing construction to the injected
 * component, which gets the match id.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.features.match.feature_match_home.di.FeatureMatchHomeComponent

/**
 * Builds the view model for the match id in the fragment's arguments ("arg_match_id").
 */
internal class MatchHomeViewModelFactory(
    private val component: FeatureMatchHomeComponent,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails with IllegalArgumentException, so the unchecked cast below only
        // returns this view model.
        require(modelClass == MatchHomeViewModel::class.java)
        // A missing bundle or key gives an empty id, not null.
        val matchId = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id") ?: ""
        return component.matchHomeViewModel(matchId) as T
    }
}

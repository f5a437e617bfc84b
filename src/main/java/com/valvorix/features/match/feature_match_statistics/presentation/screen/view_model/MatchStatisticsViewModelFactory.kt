/*
 * Creates the statistics view model through the component, passing the match id read from the
 * default arguments bundle. Any other view model class fails the require with
 * IllegalArgumentException, and a missing bundle or key gives an empty id.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsComponent

/**
 * Builds the view model for the match id in the fragment's arguments ("arg_match_id").
 */
internal class MatchStatisticsViewModelFactory(
    private val component: MatchStatisticsComponent,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        require(modelClass == MatchStatisticsViewModel::class.java)
        val matchId = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id") ?: ""
        return component.matchStatisticsViewModel(matchId) as T
    }
}

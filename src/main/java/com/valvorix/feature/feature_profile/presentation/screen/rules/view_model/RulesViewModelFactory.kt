/*
 * Creates RulesViewModel through the create overload without extras, taking the url interactor
 * only when a view model is made.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.feature.feature_profile.domain.interactor.rules.GetRulesUrlInteractor
import javax.inject.Provider

internal class RulesViewModelFactory(
    private val getRulesUrlInteractor: Provider<GetRulesUrlInteractor>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class throws IllegalArgumentException, which also makes the unchecked cast
        // sound.
        require(modelClass == RulesViewModel::class.java)
        return RulesViewModel(getRulesUrlInteractor = getRulesUrlInteractor.get()) as T
    }
}

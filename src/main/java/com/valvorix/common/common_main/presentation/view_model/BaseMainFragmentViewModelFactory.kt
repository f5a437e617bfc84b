/*
 * Builds BaseMainFragmentViewModel for ViewModelProvider and takes each dependency from its
 * Provider only inside create, so the values are fetched when a view model is actually made. A
 * request for any other class fails require with an IllegalArgumentException.
 */
package com.valvorix.common.common_main.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor2
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import javax.inject.Provider

class BaseMainFragmentViewModelFactory(
    private val analyticsInteractor: Provider<AnalyticsInteractor2>,
    private val eventMediator: Provider<EventMediator>,
    private val navigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // This check is what makes the unchecked cast on the return valid; the extras are not
        // used.
        require(modelClass == BaseMainFragmentViewModel::class.java)

        // get is called on each create, so a provider that returns new instances gives each view
        // model its own.
        val analyticsInteractor = analyticsInteractor.get()
        val eventMediator = eventMediator.get()
        val navigator = navigator.get()

        return BaseMainFragmentViewModel(
            analyticsInteractor = analyticsInteractor,
            eventMediator = eventMediator,
            navigator = navigator,
        ) as T
    }
}

/*
 * Creates CustomTabViewModel from the fragment's argument bundle found in CreationExtras. Each
 * dependency is resolved from its Provider only when create runs, so every new view model gets
 * whatever instance the providers return then. The tag id and tab hru are read under keys defined
 * by CustomTabFragment.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tag_custom_tab.domain.GetTagCustomTabContentInteractor
import com.valvorix.feature_tag_custom_tab.presentation.screen.CustomTabFragment
import com.valvorix.feature_tag_custom_tab.presentation.screen.state.TagCustomTabStateMapper
import javax.inject.Provider

internal class CustomTabViewModelFactory(
    private val navigator: Provider<AppNavigator>,
    private val stateReducer: Provider<TagCustomTabStateMapper>,
    private val eventMediator: Provider<EventMediator>,
    private val getTagCustomTabContentInteractor: Provider<GetTagCustomTabContentInteractor>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with IllegalArgumentException.
        require(modelClass == CustomTabViewModel::class.java)
        // A missing argument bundle or key yields an empty string rather than null, and loading
        // still runs with it.
        val tagId = extras[DEFAULT_ARGS_KEY]?.getString(CustomTabFragment.tagIdKey()).orEmpty()
        val tabHru = extras[DEFAULT_ARGS_KEY]?.getString(CustomTabFragment.tabHruKey()).orEmpty()
        // The unchecked cast holds because the require above has already pinned T to
        // CustomTabViewModel.
        return CustomTabViewModel(
            tagId = tagId,
            tabHru = tabHru,
            navigator = navigator.get(),
            eventMediator = eventMediator.get(),
            stateReducer = stateReducer.get(),
            getTagCustomTabContentInteractor = getTagCustomTabContentInteractor.get(),
        ) as T
    }
}

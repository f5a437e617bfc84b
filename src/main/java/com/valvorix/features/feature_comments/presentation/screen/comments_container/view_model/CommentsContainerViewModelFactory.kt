/*
 * Factory for CommentsContainerViewModel that takes an AppNavigator from the provider on each
 * create; any other requested class fails the require check with IllegalArgumentException.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import javax.inject.Provider

class CommentsContainerViewModelFactory(
    private val appNavigatorProvider: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == CommentsContainerViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        return CommentsContainerViewModel(appNavigatorProvider.get()) as T
    }
}

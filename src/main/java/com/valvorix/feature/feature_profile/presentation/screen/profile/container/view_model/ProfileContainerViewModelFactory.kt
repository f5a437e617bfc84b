/*
 * Builds the ProfileContainerViewModel from eight injected providers and the creation extras that
 * the ViewModelProvider passes in. The profile user id is read through a SavedStateHandle made
 * from those extras, not from the raw arguments bundle. Every other constructor argument is one
 * instance taken from its provider with get() while create runs.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import javax.inject.Provider

/**
 * The profile's user id comes from the fragment's arguments ("arg_profile_user_id").
 */
internal class ProfileContainerViewModelFactory(
    private val authInteractor: Provider<AuthInteractor>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast to T holds only because the require below rejects every other class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any class other than ProfileContainerViewModel throws IllegalArgumentException, so this
        // factory serves just that one view model.
        require(modelClass == ProfileContainerViewModel::class.java)
        // createSavedStateHandle throws unless the extras carry both the saved-state registry
        // owner and the view model store owner. The handle it builds sees the default arguments,
        // and a missing or null id becomes "".
        return ProfileContainerViewModel(
            userId = extras.createSavedStateHandle().get<String>("arg_profile_user_id").orEmpty(),
            authInteractor = authInteractor.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            appNavigator = appNavigator.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
        ) as T
    }
}

/*
 * Creates ProfileChatMessagesViewModel for the ViewModelProvider. It reads the profile user id
 * from the creation extras and passes it in along with the dependencies. The injected Providers
 * are called only inside create, so each dependency is resolved when a view model is built, not
 * when the factory is constructed.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.chats.domen.DeleteChatMessageInteractor
import com.valvorix.common.common_bl.chats.domen.GetUserChatMessagesInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.state.ProfileChatMessagesStateReducer
import javax.inject.Provider

internal class ProfileChatMessagesViewModelFactory(
    private val getUserChatMessagesInteractor: Provider<GetUserChatMessagesInteractor>,
    private val stateReducer: Provider<ProfileChatMessagesStateReducer>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val screensCounter: Provider<ScreensCounter>,
    private val deleteChatMessageInteractor: Provider<DeleteChatMessageInteractor>
) : ViewModelProvider.Factory {

    /**
     * The cast to T cannot be checked by the compiler; the require below makes it hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Asking for any other class throws IllegalArgumentException instead of returning an
        // instance of the wrong type.
        require(modelClass == ProfileChatMessagesViewModel::class.java)

        // If the arguments Bundle or the key is missing, userId becomes an empty string rather
        // than null.
        val userId = extras[DEFAULT_ARGS_KEY]?.getString("arg_profile_user_id").orEmpty()

        return ProfileChatMessagesViewModel(
            userId = userId,
            stateReducer = stateReducer.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            navigator = appNavigator.get(),
            screensCounter = screensCounter.get(),
            getUserChatMessagesInteractor = getUserChatMessagesInteractor.get(),
            deleteChatMessageInteractor = deleteChatMessageInteractor.get()
        ) as T
    }
}

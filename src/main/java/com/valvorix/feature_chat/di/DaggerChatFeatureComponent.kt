package com.valvorix.feature_chat.di

import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment
import com.valvorix.feature_chat.presentation.screen.chat.view_model.ChatViewModelFactory
import dagger.internal.Preconditions

/**
 * Hand-kept implementation of ChatFeatureComponent. The view model factory is built once per
 * component, on its first get; every inject gets a new snackbar controller.
 */
class DaggerChatFeatureComponent private constructor() {

    class Builder internal constructor() {
        private var chatFeatureApi: ChatFeatureApi? = null

        fun chatFeatureApi(chatFeatureApi: ChatFeatureApi): Builder {
            this.chatFeatureApi = Preconditions.checkNotNull(chatFeatureApi)
            return this
        }

        fun build(): ChatFeatureComponent {
            // Throws IllegalStateException naming ChatFeatureApi when chatFeatureApi(...) was never called.
            val api = checkNotNull(chatFeatureApi) { "${ChatFeatureApi::class.java.canonicalName} must be set" }
            return ChatFeatureComponentImpl(api)
        }
    }

    private class ChatFeatureComponentImpl(chatFeatureApi: ChatFeatureApi) : ChatFeatureComponent() {
        private val viewModelFactory: ViewModelProvider.Factory by lazy { ChatViewModelFactory(chatFeatureApi) }

        override fun inject(fragment: ChatFragment) {
            fragment.composeSnackbarUIController = ComposeSnackbarUIController()
            fragment.factoryCreator = dagger.Lazy { viewModelFactory }
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

/*
 * Declares the chat room's injector and its factory, which builds one from a ChatFeatureApi.
 */
package com.valvorix.feature_chat.di

import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment

/**
 * The chat room's component; DaggerChatFeatureComponent is its hand-kept implementation.
 */
abstract class ChatFeatureComponent {
    abstract fun inject(fragment: ChatFragment)

    companion object {
        // Returns a new component on each call; ChatFeatureComponentHolder keeps a single one.
        fun create(dependencies: ChatFeatureApi): ChatFeatureComponent =
            DaggerChatFeatureComponent.builder()
                .chatFeatureApi(dependencies)
                .build()
    }
}

/*
 * Declares the injector for ChatFeedFragment; create passes the app's dependencies to the builder,
 * whose build rejects a missing value and returns the component.
 */
package com.valvorix.feature_chat_feed.di

import com.valvorix.feature_chat_feed.presentation.ChatFeedFragment

/**
 * The chats tab's component; DaggerChatFeedComponent is its hand-kept implementation.
 */
internal abstract class ChatFeedComponent {
    abstract fun inject(fragment: ChatFeedFragment)

    companion object {
        fun create(dependencies: ChatFeedFeatureApi): ChatFeedComponent =
            DaggerChatFeedComponent.builder()
                .chatFeedFeatureApi(dependencies)
                .build()
    }
}

package com.valvorix.feature_chat_feed.presentation.state

/**
 * One-off commands from ChatFeedViewModel to ChatFeedFragment.
 */
sealed interface ChatFeedEffect {
    data object ScrollToTop : ChatFeedEffect
}

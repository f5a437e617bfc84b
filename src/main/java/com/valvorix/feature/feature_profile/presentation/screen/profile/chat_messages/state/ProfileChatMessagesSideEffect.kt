/*
 * The only one-off event of the chat messages screen: a failed delete.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.state

sealed class ProfileChatMessagesSideEffect {
    /** Deleting a message failed. */
    data object DeleteError : ProfileChatMessagesSideEffect()
}

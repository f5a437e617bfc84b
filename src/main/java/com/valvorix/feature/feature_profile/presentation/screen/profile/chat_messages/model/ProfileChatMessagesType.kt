/*
 * The two chat kinds the profile list tells apart; others map to null.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model

enum class ProfileChatMessagesType {
    MATCH, CUSTOM
}

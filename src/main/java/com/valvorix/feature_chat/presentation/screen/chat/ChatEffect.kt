/*
 * ChatViewModel posts these as orbit side effects; the screen acts on each one once: scrolls,
 * failures and the report notice.
 */
package com.valvorix.feature_chat.presentation.screen.chat

/**
 * One-off events of the chat room.
 */
sealed interface ChatEffect {
    /**
     * forceScroll is set from whether the current user wrote the message.
     */
    data class ScrollToNewMessage(val forceScroll: Boolean) : ChatEffect
    object ScrollToStart : ChatEffect
    data class ScrollToPosition(val position: Int, val highlight: Boolean) : ChatEffect
    object PermanentBanFailed : ChatEffect
    object TempBanFailed : ChatEffect
    object ReportFailed : ChatEffect
    object ReportSent : ChatEffect
    object SendFailed : ChatEffect
    object DeleteFailed : ChatEffect
}

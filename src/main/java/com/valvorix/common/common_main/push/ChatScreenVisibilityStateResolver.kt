/*
 * Tracks which chat screen is shown by collecting visibility-toggle events from the event mediator
 * in a background scope. init starts collection and stop cancels it. A shown event calls the
 * callback and stores its payload, and a hidden event clears it. isChatVisible reads the stored
 * payload.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.chat.ChatVisibilityPayload
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ChatScreenVisibilityStateResolver(
    private val eventMediator: EventMediator,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Set by init and cleared by stop; stop before init does nothing.
     */
    private var scope: CoroutineScope? = null
    /**
     * Written on the io dispatcher and read by isChatVisible from any caller's thread.
     */
    @Volatile
    private var visibilityState: ChatVisibilityPayload? = null

    fun stop() {
        scope?.cancel()
        scope = null
    }

    fun init(onChatShown: (chatId: String) -> Unit) {
        // SupervisorJob keeps a failing child from cancelling the whole scope.
        scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io()).apply {
            launch {
                eventMediator.observe("chat_screen_visibility_toggle").collect { event ->
                    handleEvent(
                        event = event,
                        onChatShown = onChatShown
                    )
                }
            }
        }
    }

    private fun handleEvent(
        event: DomainEvent,
        onChatShown: (String) -> Unit
    ) {
        if (event is PayloadEvent) {
            val payload = event.payload
            if (payload is ChatVisibilityPayload) {
                // Only a shown chat is remembered; a hidden one clears the state.
                this.visibilityState = if (payload.isVisible) {
                    // Runs on the io dispatcher, before the new state is stored.
                    onChatShown(payload.chatId)
                    payload
                } else {
                    null
                }
            }
        }
    }

    fun isChatVisible(chatId: String): Boolean {
        val state = visibilityState
        // After a shown event for "a", "a" gives true and "b" false. After any hidden event, even
        // for another chat, every id gives false.
        return state?.chatId == chatId && state?.isVisible == true
    }
}

/*
 * Collects the WebSocket engine's incoming frames in its own coroutine scope and turns every text
 * frame into a payment-finished event on the event mediator. All other frame kinds are ignored.
 * Nothing is collected until startInterceptor is called, and each call launches one more
 * collector.
 */
package com.valvorix.core.core_network.ws

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class WebSocketMessageInterceptor(
    private val webSocketEngine: OkHttpWebSocketEngine,
    private val eventMediator: EventMediator,
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * With a SupervisorJob, a failing collector does not cancel the scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.dispatcher())

    fun startInterceptor() {
        coroutineScope.launch {
            webSocketEngine.incomingFrames().collect { incomingFrame ->
                when (incomingFrame) {
                    is IncomingWebSocketFrame.TextPayload -> {
                        // The text is never read, so any text frame posts the same event.
                        eventMediator.post(WebSocketPaymentEvent.PaymentFinishedEvent)
                    }

                    else -> Unit
                }
            }
        }
    }
}

/*
 * Turns request and response events from the EventMediator into log rows held in one state flow,
 * and renders that flow in a ComposeView. attachView starts collection and sets the content, and
 * dispose cancels the scope that collection runs in.
 */
package com.valvorix.common.common_main.presentation.network_log.controller

import android.view.View
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.valvorix.common.common_main.presentation.network_log.compose.NetworkLogScreen
import com.valvorix.common.common_main.presentation.network_log.mapper.NetworkLogMapper
import com.valvorix.common.common_main.presentation.network_log.state.TournamentFiltersState
import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.inner_tools.NetworkRequest
import com.valvorix.common.common_models.domain.inner_tools.NetworkResponse
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The debug network log: collects the calls the network interceptor reports and shows them in a
 * compose view, newest first.
 */
class NetworkMonitorUIController(
    private val eventMediator: EventMediator,
    private val networkLogScreenMapper: NetworkLogMapper,
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * SupervisorJob stops one failed child from cancelling the scope, and dispose is the only
     * place the scope is cancelled.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.computation())
    private val state = MutableStateFlow(TournamentFiltersState())

    private fun startMonitoring() {
        scope.launch {
            eventMediator.observe(REQUEST_EVENT, RESPONSE_EVENT).collect { event ->
                val data = (event as? AnalyticsEvent)?.data
                // A request is added at the front as a new row, which keeps the list newest first.
                // A response replaces the row whose id equals its identifier, and leaves the list
                // unchanged if no row matches. Other data, or an event that is not an
                // AnalyticsEvent, is ignored.
                when (data) {
                    is NetworkRequest -> state.update { current ->
                        current.copy(logItems = listOf(networkLogScreenMapper.mapRequest(data)) + current.logItems)
                    }
                    is NetworkResponse -> state.update { current ->
                        current.copy(logItems = current.logItems.map { item ->
                            if (item.id == data.identifier) networkLogScreenMapper.mapResponse(item, data) else item
                        })
                    }
                    else -> Unit
                }
            }
        }
    }

    fun attachView(view: ComposeView) {
        // A visible view is already showing the log.
        if (view.visibility == View.VISIBLE) return
        // Collection starts only when the view is first shown. After dispose the scope stays
        // cancelled, so a launch from here does not run.
        startMonitoring()
        view.visibility = View.VISIBLE
        view.setContent {
            // Reading collectAsState inside the content recomposes the screen on each state
            // update. Clearing replaces the state with a fresh default TournamentFiltersState.
            NetworkLogScreen(
                scrollState = rememberLazyListState(),
                state = state.collectAsState().value,
                onClearClick = { state.value = TournamentFiltersState() },
            )
        }
    }

    fun dispose() {
        scope.cancel()
    }

    private companion object {
        const val REQUEST_EVENT = "network_call_request"
        const val RESPONSE_EVENT = "network_call_response"
    }
}

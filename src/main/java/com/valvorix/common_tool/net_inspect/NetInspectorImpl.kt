/*
 * Implements NetInspectObserver, keeping an event mediator and a dispatcher provider, and declares
 * no members of its own.
 */
package com.valvorix.common_tool.net_inspect

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator

class NetInspectorImpl(
    private val eventMediator: EventMediator,
    private val dispatcherProvider: DispatcherProvider
) : NetInspectObserver

/*
 * Turns a lifecycle owner's resume transitions into app_resumed events on EventMediator, starting
 * the watch from onCreate.
 */
package com.valvorix.common.common_utils.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import kotlinx.coroutines.launch

class AppLifecycleObserver(
    private val eventMediator: EventMediator,
) : DefaultLifecycleObserver {

    // Emits an event each time the owner reaches the resumed state.
    override fun onCreate(owner: LifecycleOwner) {
        // The coroutine belongs to the owner's lifecycleScope, so it ends when the owner is
        // destroyed. repeatOnLifecycle cancels the inner block when the state drops below RESUMED
        // and restarts it on the next resume.
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                eventMediator.send(
                    MediatorEvent("app_resumed"),
                )
            }
        }
    }
}

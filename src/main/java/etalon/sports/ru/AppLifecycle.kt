/*
 * Relays an observed lifecycle's start and stop events to every registered AppStateListener as
 * foreground and background callbacks, in the order listeners were added.
 */
package etalon.sports.ru

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppLifecycle : LifecycleObserver {
    private var listeners: MutableList<AppStateListener>? = mutableListOf()

    fun addListener(listener: AppStateListener) {
        listeners?.add(listener)
    }

    /**
     * ON_STOP maps to background and ON_START maps to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        listeners?.forEach { listener -> listener.onBackground() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        listeners?.forEach { listener -> listener.onForeground() }
    }
}

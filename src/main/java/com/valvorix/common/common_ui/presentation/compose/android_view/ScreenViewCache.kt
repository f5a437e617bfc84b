/*
 * Caches views by string id so callers can reuse them instead of rebuilding them, holding each
 * view only weakly. On a hit, getOrCreate detaches the view from its old parent and returns it. On
 * a miss, it builds the view, records when it was created and then trims the cache.
 */
package com.valvorix.common.common_ui.presentation.compose.android_view

import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import java.util.WeakHashMap

internal class ScreenViewCache {
    private val views = WeakHashMap<String, WeakReference<View>>()
    private val accessTimes = WeakHashMap<String, Long>()

    companion object {
        const val MAX_CACHED_VIEWS = 20
    }

    // Drops the entry with the earliest creation time once the cache grows past its limit.
    private fun evictOldest() {
        // With the limit of 20, adding the 21st distinct view removes one entry, which brings the
        // size back to 20.
        if (views.size > MAX_CACHED_VIEWS) {
            accessTimes.entries
                .minByOrNull { it.value }
                ?.key
                ?.let { key ->
                    views.remove(key)
                    accessTimes.remove(key)
                }
        }
    }

    fun getOrCreate(id: String, create: () -> View): View {
        val cached = views[id]?.get()
        return if (cached == null) {
            val newView = create()
            views[id] = WeakReference(newView)
            accessTimes[id] = System.nanoTime()
            evictOldest()
            newView
        } else {
            // A view can have only one parent, so it is detached here to let the caller attach it
            // elsewhere.
            cached.parent?.let { parent ->
                (parent as? ViewGroup)?.removeView(cached)
            }
            cached
        }
    }

    fun clear() {
        views.forEach { (_, ref) ->
            val view = ref.get()
            (view?.parent as? ViewGroup)?.removeView(view)
        }
        views.clear()
        accessTimes.clear()
    }

    fun find(id: String): View? = views[id]?.get()
}

/*
 * Gives each screen key its own ScreenViewCache in ScreenCacheRegistry and hands out views from
 * it. The screen's cache is cleared through the lifecycle owner's onDestroy.
 */
package com.valvorix.common.common_ui.presentation.compose.android_view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.valvorix.common.common_ui.presentation.extensions.runOnDestroy

fun getOrCreateView(
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
    viewKey: String,
    onExisting: ((View) -> Unit)? = null,
    create: () -> View,
): View {
    // The cleanup callback is registered only while no cache exists for this key, so each screen
    // registers it once.
    if (!ScreenCacheRegistry.screenCaches.containsKey(screenKey)) {
        lifecycleOwner.run { runOnDestroy { clearScreen(screenKey) } }
    }
    var screenCache = ScreenCacheRegistry.screenCaches[screenKey]
    if (screenCache == null) {
        screenCache = ScreenViewCache()
        ScreenCacheRegistry.screenCaches[screenKey] = screenCache
    } else {
        // onExisting runs only when the cache already existed and the view is still alive, before
        // getOrCreate detaches it.
        screenCache.find(viewKey)?.let { cached ->
            onExisting?.invoke(cached)
        }
    }
    return screenCache.getOrCreate(viewKey, create)
}

/**
 * Detaches every cached view of the screen, then drops the cache so the next call starts fresh.
 */
private fun clearScreen(screenKey: String) {
    ScreenCacheRegistry.screenCaches[screenKey]?.clear()
    ScreenCacheRegistry.screenCaches.remove(screenKey)
}

package com.valvorix.common.common_ui.presentation.compose.android_view

/**
 * The view caches of the open screens, by screen key; getOrCreateView fills it and a screen's
 * entry goes when the screen is destroyed.
 */
internal object ScreenCacheRegistry {
    val screenCaches: MutableMap<String, ScreenViewCache> = mutableMapOf()
}
